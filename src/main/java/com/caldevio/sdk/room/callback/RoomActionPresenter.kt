/*
 * Presenter base for RoomActionView; subclasses implement updateSeat for a seat and a user id.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.BasePresenter

abstract class RoomActionPresenter : BasePresenter<RoomActionView?>() {
    abstract fun updateSeat(seat: Long, userId: Int)
}
