/*
 * Tells the TS side, through MessageSenderToTS, to create a CaldeVio room; the event has no
 * payload. @JvmStatic lets Java call createRoom as a static method.
 */
package com.qm.ludo.resources

import com.teldevel.libcocoscreator2dx.tsinterface.MessageSenderToTS
import com.teldevel.libcocoscreator2dx.tsinterface.bean.CaldeVioRoomEvent

object RoomCreator {
@JvmStatic
fun createRoom() {
    MessageSenderToTS.sendCaldeVioRoomEvent(
            CaldeVioRoomEvent(
                    CaldeVioRoomEvent.Code.CREATE_ROOM,
                    null
            )
    )
}
}
