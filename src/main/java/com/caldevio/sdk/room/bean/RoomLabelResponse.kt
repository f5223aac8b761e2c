/*
 * Gson-mapped list of RoomLabelBean entries, null when absent, plus a constant CACHE_KEY string.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.bean.RoomLabelBean

class RoomLabelResponse {
    //标签列表
    @JvmField
    @SerializedName("room_label")
    var roomLabels: List<RoomLabelBean>? = null

    companion object {
        const val CACHE_KEY = "room_label_response"
    }
}
