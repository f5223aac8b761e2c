/*
 * Callback that receives the new TurntableSwitch status when a switch change is reported.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.bean.TurntableSwitch

interface TurntableSwitchListener {
    fun onSwitchChanged(status: TurntableSwitch)
}
