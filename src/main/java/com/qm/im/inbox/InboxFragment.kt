/*
 * The concrete inbox screen, backed by InboxPresenter2. The page source is stored in the arguments
 * by newInstance and read lazily the first time getPageSource runs, which happens in initAdapter
 * during onCreate. Clicks and long clicks on anything other than a ConversationItem stop here
 * before the base handling. refreshConversations and setPaused are thin relays to the presenter.
 */
package com.qm.im.inbox

import android.view.View
import androidx.core.os.bundleOf
import com.qm.im.inbox.category.ConversationAdapter
import com.qm.im.inbox.startup.Bootstrap

class InboxFragment :
    BaseInboxFragment<InboxPresenter2, InboxView>(), Bootstrap {

    override fun onItemClick(view: View, item: Any?, vararg extras: Any?) {
        if (item !is ConversationAdapter.ConversationItem) {
            return
        }
        super.onItemClick(view, item, *extras)
    }

    override fun initAdapter() {
        super.initAdapter()
    }

    override fun createPresenter(): InboxPresenter2 {
        return InboxPresenter2()
    }

    fun refreshConversations(b: Boolean) {
        presenter.refresh(b)
    }

    fun setPaused(isPaused: Boolean) {
        // The conditional passes isPaused through unchanged.
        presenter.loadAllConversations(if (isPaused) true else false)
    }

    override fun onItemLongClick(view: View, item: Any?, vararg extras: Any?): Boolean {
        if (item !is ConversationAdapter.ConversationItem) {
            return false
        }
        super.onItemLongClick(view, item, *extras)
        // Returns false whatever the base method returns.
        return false
    }

    override fun onFragmentVisible(b: Boolean) {
        super.onFragmentVisible(b)
    }

    override fun getPageSource(): String? {
        return _pageSource
    }

    /**
     * The key must match the one written in newInstance; without those arguments this stays null.
     */
    private val _pageSource: String? by lazy { arguments?.getString("from_page_source") }

    override fun setupViews() {
        // Do nothing.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pageSource: String?): InboxFragment {
            val fragment = InboxFragment()
            fragment.arguments = bundleOf("from_page_source" to pageSource)
            return fragment
        }
    }
}
