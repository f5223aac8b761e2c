/*
 * Gson-mapped page of rooms with a page number and my_room_id, which is 0 in Kotlin calls that
 * omit it.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.bean.RoomBean

class RoomListBean(
        @SerializedName("room_list")
        val roomList: List<RoomBean>?,

        @SerializedName("page")
        val page: Int?,

        @SerializedName("my_room_id")
        val my_room_id: Long = 0L
)
