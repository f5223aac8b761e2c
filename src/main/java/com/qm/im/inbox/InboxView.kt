/*
 * Callbacks a presenter uses to push list data and loading states.
 */
package com.qm.im.inbox

import com.qm.core.mvp.MvpView

interface InboxView : MvpView {
    fun showData(dataList: List<Any>)
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun showError()
    fun showContent()
}
