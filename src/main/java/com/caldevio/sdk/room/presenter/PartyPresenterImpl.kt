/*
 * Decides from the launching intent how a party room is opened, then shows the room or closes the
 * view. setIntent checks whether a full room bean came with the intent and writes that flag and
 * the room id back into the same intent as extras. It then hands the intent to the base class.
 * fromRoute and roomId are read lazily from those extras, so setIntent has to run before either is
 * used. loadRoom either fetches the room by id or shows the bean that was passed in.
 */
package com.caldevio.sdk.room.presenter

import android.content.Intent
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.callback.RoomStatusPresenter
import com.caldevio.sdk.util.RxSchedulers

internal class PartyPresenterImpl : RoomStatusPresenter() {
    override val fromRoute: Boolean by lazy { intent.getBooleanExtra("party_from_route", false) }
    override val roomId: Long by lazy { intent.getLongExtra("party_room_enter_id", 0L) }

    override fun setIntent(intent: Intent) {
        val room = intent.getParcelableExtra<RoomBean>("ktv_room_bean")
        // Without a room bean, the id comes from the roomId string extra; with neither, 0 is
        // stored.
        val enterId = if (room != null) room.id else intent.getStringExtra("roomId")?.toLong()
        intent.putExtra("party_from_route", room == null)
        intent.putExtra("party_room_enter_id", enterId ?: 0L)
        super.setIntent(intent)
    }

    override fun loadRoom() {
        if (fromRoute) {
            HttpClient.api.getRoomDetail(roomId)
                .map { extra: RoomExtraBean -> extra.room }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ResponseObserver<RoomBean>() {
                    override fun onSuccess(model: RoomBean) {
                        val streams = model.streams
                        // A room with no streams closes the view instead of being shown.
                        if (streams.isNullOrEmpty()) {
                            view?.finish()
                        } else {
                            view?.showRoom(model)
                        }
                    }

                    override fun onFailure(error: Throwable?) {
                        Logger.log(TAG, "onNetError: ")
                    }

                    override fun onBusinessError(code: Int, message: String?) {
                        Logger.log(TAG, "onApiError: " + "code = " + code + ", message = " + message)
                    }

                    override fun onFinished() {
                        if (!isReceived) {
                            view?.finish()
                        }
                    }
                })
        } else {
            val room = intent.getParcelableExtra<RoomBean>("ktv_room_bean")
            room?.let { bean -> view?.showRoom(bean) }
        }
    }

    companion object {
        private const val TAG = "PartyPresenterImpl"
    }
}
