/*
 * Adds onRoomJoined to StartStopListener's calls; the room bean is required, while the cover path
 * may be null.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.dialog.StartStopListener

/**
 * Creates a room from the filled-in form and uploads its cover from coverPath.
 */
interface RoomJoinListener : StartStopListener {
    fun onRoomJoined(bean: BaseRoomBean, coverPath: String?)
}
