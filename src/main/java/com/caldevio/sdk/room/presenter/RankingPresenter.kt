/*
 * Loads a room's ranking pages and passes them to a RoomActionView, appending each non-empty page
 * to one list kept across calls. The progress indicator, empty result, warning and failure
 * messages are shown only while that list is still empty. After that, a later page that is empty
 * or fails changes nothing, and the rows already shown stay on screen.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.R
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.callback.RoomActionPresenter
import com.caldevio.sdk.room.callback.RoomActionView
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.RxSchedulers

class RankingPresenter(private val view:RoomActionView) :RoomActionPresenter() {

  private var items: MutableList<Any> = ArrayList()
  /**
   * items is never cleared here, so every successful page is appended after the pages loaded
   * before it.
   */
  override fun updateSeat(roomId: Long,page:Int){
    if (items.isEmpty()) {
      view.showProgress()
    }
    HttpClient.api.getRoomRank(roomId, page, 1)
      .compose(RxSchedulers.MainScheduler.transformer())
      .subscribe(object : ResponseObserver<RankingResponse?>() {
        override fun onSuccess(bean: RankingResponse?) {
          // A null body or a null user_list counts as an empty page.
          val list = bean?.data ?: emptyList()
          if(list.isEmpty()){
            if (items.isEmpty()) {
              view.showResult(bean?.currentUser)
            }
          }else{
            items.addAll(list)
            view.showItems(items, bean?.currentUser)
          }
        }
        override fun onFinished() {
          view.hideProgress()
        }
        override fun onBusinessError(code: Int, message: String?) {
          if (items.isEmpty()) {
            view.showWarning(ResourceUtils.getString3(R.string.sdk_party_feed_api_error))
          }
        }
        override fun onFailure(e: Throwable?) {
          if (items.isEmpty()) {
            view.showFailure(ResourceUtils.getString3(R.string.sdk_party_feed_network_error))
          }
        }
      })
  }

}
