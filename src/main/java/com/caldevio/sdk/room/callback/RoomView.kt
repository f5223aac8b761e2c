/*
 * Room view contract that adds an empty-state display to StartStopListener.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.dialog.StartStopListener

interface RoomView : StartStopListener {

    fun showEmpty()
}
