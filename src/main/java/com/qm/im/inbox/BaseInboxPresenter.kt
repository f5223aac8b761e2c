/*
 * Declares the refresh, paging, delete, pin, visibility and release operations an inbox screen
 * calls, and reports InboxView as its view class.
 */
package com.qm.im.inbox

import com.qm.core.mvp.BasePresenter
import com.qm.core.mvp.MvpView
import com.lorrenia.imsdk.entity.Category

abstract class BaseInboxPresenter<V : MvpView> : BasePresenter<V>() {
    abstract fun refresh(checkNetwork: Boolean)
    abstract fun deleteConversation(target: String, category: Category)
    abstract fun release()
    abstract fun loadMore(refresh: Boolean)
    abstract fun setSticky(target: String, category: Category, sticky: Boolean)
    abstract fun setVisibleState(visible: Boolean)

    override fun getViewClass(): Class<*> {
        return InboxView::class.java
    }
}
