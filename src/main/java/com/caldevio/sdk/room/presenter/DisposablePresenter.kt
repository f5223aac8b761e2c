/*
 * Holds a CompositeDisposable that stop clears; start does nothing.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.room.callback.BaseRoomView
import com.caldevio.sdk.room.callback.RoomMarker
import io.reactivex.disposables.CompositeDisposable

class DisposablePresenter(view: RoomMarker) : BaseRoomView {
  private val disposables = CompositeDisposable()
  override fun start() {
  }

  /**
   * clear, unlike dispose, leaves the container reusable after stopping.
   */
  override fun stop() {
    disposables.clear()
  }

}
