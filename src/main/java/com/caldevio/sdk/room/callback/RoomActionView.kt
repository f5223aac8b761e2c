/*
 * View contract for room actions: toggling progress, listing items with an optional bean, and
 * reporting results, warnings and failures.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.MvpView

interface RoomActionView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showItems(items: List<*>, bean: Any?)
    fun showResult(result: Any?)
    fun showWarning(warning: String)
    fun showFailure(message: String)
}
