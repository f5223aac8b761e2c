/*
 * roomId is a read-only val, so callers can read the bound room but cannot reassign it through
 * this interface.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.dialog.StartStopListener

/**
 * The room page's presenter: started and stopped with the page, released once the socket join
 * succeeds, and bound to one room id.
 */
interface RoomSession : StartStopListener {
    fun release()

    val roomId: Long
}
