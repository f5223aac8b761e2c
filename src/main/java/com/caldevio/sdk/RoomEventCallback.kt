/*
 * Host callback for room events and room link clicks; onRoomLinkClick returns a Boolean result.
 */
package com.caldevio.sdk

import android.content.Context
import com.caldevio.sdk.bean.RoomBean

interface RoomEventCallback {

    fun onRoomEvent(roomBean: RoomBean?)

    fun onRoomLinkClick(context: Context?, linkUri: String?):Boolean

}
