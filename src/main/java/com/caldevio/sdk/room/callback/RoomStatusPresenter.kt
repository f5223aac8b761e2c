package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.BasePresenter

/**
 * Drives a RoomDetailView and exposes the running flag, elapsed value and stop.
 */
abstract class RoomStatusPresenter : BasePresenter<RoomDetailView>() {
    abstract val fromRoute: Boolean
    abstract val roomId: Long
    abstract fun stop()
}
