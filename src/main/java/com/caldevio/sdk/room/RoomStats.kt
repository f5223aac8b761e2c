/*
 * Process-wide timing record for one party room opening, filled in by room code and sent once as a
 * page_open event. reset clears every field except enterMode and roomMode, and re-arms reported so
 * the next report sends again.
 */
package com.caldevio.sdk.room

import com.caldevio.sdk.log.EventRecorder
import java.util.HashMap

object RoomStats {
    @JvmField var enterMode = 0
    @JvmField var roomMode = 1
    @JvmField var pageStartTime = 0L
    @JvmField var uiTotalCostTime = 0L
    @JvmField var roomEnterTime = 0L
    @JvmField var socketConnectCostTime = 0L
    @JvmField var streamInfoStartTime = 0L
    @JvmField var socketStreamInfoCostTime = 0L
    @JvmField var joinRoomStartTime = 0L
    @JvmField var socketJoinRoomCostTime = 0L
    @JvmField var socketTotalCostTime = 0L

    @JvmField var mediaStartTime = 0L
    @JvmField var mediaPlayCostTime = 0L
    @JvmField var mediaTotalCostTime = 0L
    @JvmField var subRoomStartTime = 0L
    @JvmField var uiSubRoomCostTime = 0L
    @JvmField var roomId = 0L
    @JvmField var roomIndex = 0

    @JvmField var reported = false

    /**
     * Called at the start of PartyActivity.onCreate, before pageStartTime is set.
     */
    fun reset() {
        pageStartTime = 0L
        uiTotalCostTime = 0L
        roomEnterTime = 0L
        socketConnectCostTime = 0L
        streamInfoStartTime = 0L
        socketStreamInfoCostTime = 0L
        joinRoomStartTime = 0L
        socketJoinRoomCostTime = 0L
        mediaStartTime = 0L
        mediaPlayCostTime = 0L
        subRoomStartTime = 0L
        uiSubRoomCostTime = 0L

        socketTotalCostTime = 0
        mediaTotalCostTime = 0
        roomId = 0
        roomIndex = 0
        reported = false
    }

    fun report() {
        // Only the first call after a reset records anything.
        if (reported) return
        reported = true
        val options = HashMap<String, Any>()
        // Caps the play cost at 10000 and overwrites the field, so a value of 12500 is both
        // reported and kept as 10000.
        if (mediaPlayCostTime > 10 * 1000) {
            mediaPlayCostTime = 10 * 1000L
        }
        // Only cost times and room identity are sent; the start-time fields are not part of the
        // event.
        options["enter_mode"] = enterMode
        options["room_mode"] = roomMode
        options["socket_connect_cost_time"] = socketConnectCostTime
        options["socket_streaminfo_cost_time"] = socketStreamInfoCostTime
        options["socket_joinroom_cost_time"] = socketJoinRoomCostTime
        options["ui_total_cost_time"] = uiTotalCostTime
        options["ui_sub_room_cost_time"] = uiSubRoomCostTime
        options["media_play_cost_time"] = mediaPlayCostTime
        options["socket_total_cost_time"] = socketTotalCostTime
        options["media_total_cost_time"] = mediaTotalCostTime
        options["room_id"] = roomId
        options["room_index"] = roomIndex
        EventRecorder.getInstance().recordShow("party_room", "page_open", "", options)
    }
}
