package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.BasePresenter

/**
 * Drives a RoomDetailView and exposes the route flag, room id and loadRoom.
 */
abstract class RoomStatusPresenter : BasePresenter<RoomDetailView>() {
    abstract val fromRoute: Boolean
    abstract val roomId: Long
    abstract fun loadRoom()
}
