/*
 * Same page shape as RoomSearchView, but its presenter is a RoomJoinListener and onRoomUpdated
 * takes a non-null RoomBean.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.bean.RoomBean

/**
 * The create-room page: onFinish when the request starts, onMessage on failure, onRoomUpdated with
 * the created room.
 */
interface RoomStateListener {
    fun getPresenter(): RoomJoinListener

    fun onMessage(msg: String?)

    fun onFinish()

    fun onRoomUpdated(roomBean: RoomBean)

    fun getCategory(): String

    fun onVisibleChanged(visible: Boolean)
}
