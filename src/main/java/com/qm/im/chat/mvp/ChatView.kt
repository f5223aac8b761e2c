/*
 * Defines the callbacks a chat presenter uses to drive its screen: list, single entity, draft,
 * title, input bar visibility, scrolling and refresh state. Models pass as Any, so their types are
 * agreed between presenter and screen.
 */
package com.qm.im.chat.mvp

import com.qm.core.mvp.MvpView

/**
 * What a chat presenter drives on its screen; the calls with a body are optional for a screen.
 */
interface ChatView : MvpView {
    fun setRefreshing(success: Boolean)
    fun showList(list: List<Any>)
    fun showEntity(o: Any?)
    fun showDraft(msg: String?)
    fun showTitle(msg: String?)
    fun setSendMessageContainerVisible(visibility: Int)
    fun scrollToBottom(smooth: Boolean)
    fun scrollToModel(o1: Any?, o2: Boolean)
    fun scrollToIndex(i: Int)
    fun onPanelVisibilityChange()
    /**
     * setRefreshing2 forwards to setRefreshing unless a screen overrides it, so both calls end in
     * one method.
     */
    fun setRefreshing2(refreshing: Boolean) = setRefreshing(refreshing)
    fun setEnabled(enabled: Boolean) {}
    fun setUnreadCount(count: Int) {}
    fun updateItem(o: Any?, payload: Boolean) {}
    fun hideLoading() {}
    fun setChatMode(mode: Int) {}
}
