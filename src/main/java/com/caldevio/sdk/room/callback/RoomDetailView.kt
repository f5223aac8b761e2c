/*
 * View contract that shows a RoomBean and can close itself through finish.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.MvpView
import com.caldevio.sdk.bean.RoomBean

interface RoomDetailView : MvpView {
    fun showRoom(room: RoomBean)
    fun finish()
}
