/*
 * Asks the server whether the turntable should be displayed for the current room and passes the
 * answer to a TurntableSwitchListener. The request is sent from showEmpty, the result arrives
 * through the main-scheduler transformer, and start and stop do nothing.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.bean.TurntableSwitch
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.BaseResponseBean
import com.caldevio.sdk.room.callback.RoomView
import com.caldevio.sdk.room.callback.TurntableSwitchListener
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.RxSchedulers

class TurntableSwitchPresenter(val viewer: TurntableSwitchListener) : RoomView {
  override fun showEmpty() {
    val roomBean = RoomManager.dataManager.roomBean
    // With no room loaded, no request is sent and the listener is not called.
    if (roomBean != null) {
      val roomId = roomBean.id
      HttpClient.api.getTurntableDisplay(roomId)
        .compose(RxSchedulers.MainScheduler.transformer())
        .subscribe(object : ResponseObserver<BaseResponseBean<TurntableSwitch>>() {
          override fun onFinished() {}
          override fun onSuccess(bean: BaseResponseBean<TurntableSwitch>) {
            // A response with null data is dropped without calling the listener.
            bean.data?.let {
              viewer.onSwitchChanged(it)
            }
          }

          override fun onBusinessError(code: Int, message: String?) {
            // Errors are only logged, so the listener keeps whatever state it had before.
            Logger.log("$message($code)")
          }

          override fun onFailure(e: Throwable?) {
            Logger.log("Network error")
          }
        })
    }
  }

  override fun start() {
  }

  override fun stop() {
  }
}
