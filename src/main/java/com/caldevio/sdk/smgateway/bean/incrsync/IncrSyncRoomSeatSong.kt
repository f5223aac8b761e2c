/*
 * Converts a seat-song sync message into the multichat SeatSongMsg bean with operator id,
 * operation and song item.
 */
package com.caldevio.sdk.smgateway.bean.incrsync

import com.caldevio.sdk.proto.`Smsync$SeatSongMsg`
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongItem
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongMsg

class IncrSyncRoomSeatSong(data: ByteArray) : IncrSyncData<`Smsync$SeatSongMsg`>(data) {
    var seatSongMsg: com.caldevio.sdk.smgateway.bean.multichat.SeatSongMsg? = null

    override fun handleIncrSyncData(msg: `Smsync$SeatSongMsg`?) {
        // A null message leaves seatSongMsg null.
        if (msg == null) {
            return
        }
        val result = com.caldevio.sdk.smgateway.bean.multichat.SeatSongMsg()
        result.opUid = msg.opUid
        // Stores the enum ordinal, so reordering the protobuf enum's constants changes the stored
        // value.
        result.op = msg.op.ordinal
        val parser = SeatSongItem()
        result.seatSongItem = parser.parseProto(msg.item)
        // Assigned only after the bean is fully built.
        seatSongMsg = result
    }

    override fun parseData(bytes: ByteArray?): `Smsync$SeatSongMsg` {
        val msg = `Smsync$SeatSongMsg`.parseFrom(bytes)
        return msg
    }
}
