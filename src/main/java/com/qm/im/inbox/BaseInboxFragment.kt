/*
 * Shows the conversation list in a RecyclerView and passes user actions to a presenter. onCreate
 * builds the multi-type adapter and runs setupViews before any view exists, and onViewCreated then
 * attaches that adapter, a linear layout manager and a divider. New data comes in through
 * showData, which replaces the items and checks whether the list end is reached; the same check
 * runs 300 ms after each scroll comes to rest. Loading, error, content and empty states are not
 * drawn here but forwarded to an optional LifecycleCallback. A MessageListener found in onAttach
 * gets the first chance to handle each click.
 */
package com.qm.im.inbox

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callback.LifecycleCallback
import app.recycler.MultiTypeAdapter
import lib.ui.recycler.animator.ListItemAnimator
import com.qm.core.ext.bindView
import com.qm.core.mvp.MVPFragment
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.rx.ActivityLifecycleTransformer
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.DrawableIds
import com.qm.im.StringIds
import com.qm.im.chat.ChatActivity
import com.qm.im.chat.loadmore.LoadMoreComponent
import com.qm.im.chat.listener.MessageListener
import com.qm.im.component.LoadingItemComponent
import com.qm.im.component.NoMoreDataComponent
import com.qm.im.inbox.category.ConversationAdapter
import com.qm.ludo.view.popup.ItemPopup
import com.qm.ludo.view.popup.MenuItem
import com.lorrenia.imsdk.entity.Category
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

abstract class BaseInboxFragment<P : BaseInboxPresenter<V>, V : InboxView> : MVPFragment<P, V>(), InboxView, ItemEventListener {
    /**
     * Resolved from the inflated layout, so it is only touched from onViewCreated onward.
     */
    private val mRecyclerView by bindView<RecyclerView>(ChatResourceIds.recycler_view)
    /**
     * Assigned in initAdapter during onCreate; a subclass that overrides initAdapter must call
     * super or assign it, or showData and onViewCreated will fail.
     */
    protected lateinit var legoAdapter: MultiTypeAdapter

    /**
     * showLoading, hideLoading, showError, showContent and showEmpty map to onCallbackStart,
     * onCallbackStop, onQuit, onRetry and onNext, and are dropped while this is null.
     */
    private var listener: LifecycleCallback? = null

    /**
     * At most one popup is kept; showPopupMenu dismisses the previous one before replacing it.
     */
    private var popupMenu: ItemPopup? = null

    private var chatCallback: MessageListener? = null

    abstract fun getPageSource(): String?

    override fun onItemClick(view: View, item: Any?, vararg extras: Any?) {
        if (item is ConversationAdapter.ConversationItem) {
            // Event code 1 is offered to the callback first; a true result consumes the click and
            // no chat opens, while a null callback gives null == true, which is false, so the chat
            // opens.
            if (chatCallback?.dispatchEvent(1, item, *extras) == true) return

            context?.let {
                // Name and profile come from item.info and are null when the mapper built no info;
                // the first extra is passed only when it is a String.
                ChatActivity.startChatWithTarget(
                    it, item.conversationId.toString(),
                    item.info?.name, item.info?.profile, item.category, 0, null, "", extras.getOrNull(0) as? String, true
                )
            }
        }
    }

    override fun onItemLongClick(view: View, item: Any?, vararg extras: Any?): Boolean {
        if (item is ConversationAdapter.ConversationItem) {
            // Callers must pass the finger-down Point as the first extra; a missing or differently
            // typed extra throws here.
            showPopupMenu(
                view, item.conversationId.toString(), item.category,
                item.pinned, extras[0] as Point
            )
        }
        // Returns false whether or not a menu was shown.
        return false
    }

    /**
     * Subclasses may override this to register more components, but must keep the assignment of
     * legoAdapter.
     */
    open fun initAdapter() {
        this.legoAdapter = MultiTypeAdapter()
        this.legoAdapter.register(LoadMoreComponent())
        this.legoAdapter.register(ConversationAdapter(this, getPageSource()))
        this.legoAdapter.register(LoadingItemComponent())
        this.legoAdapter.register(NoMoreDataComponent())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The nearest MessageListener up the parent-fragment chain wins; the activity is used only
        // if no ancestor fragment qualifies.
        var parent = this.parentFragment
        while (parent != null) {
            if (parent is MessageListener) {
                this.chatCallback = parent
                break
            }
            parent = parent.parentFragment
        }
        if (this.chatCallback == null) {
            val activity = this.activity
            if (activity is MessageListener) {
                this.chatCallback = activity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter runs before setupViews so that setupViews can rely on legoAdapter, even
        // though no view exists yet.
        this.initAdapter()
        this.setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ChatLayoutIds.fragment_inbox, container, false)
    }

    override fun onDestroyView() {
        // The presenter is released before the base class tears the view down.
        this.presenter.release()
        super.onDestroyView()
    }

    override fun onFragmentInvisible() {
        super.onFragmentInvisible()
        this.presenter.setVisibleState(false)
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        // Visible state is set to true on every call, but a refresh is requested only when the
        // fragment is visible to the user.
        this.presenter.setVisibleState(true)
        if (isVisibleToUser) {
            this.presenter.refresh(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mRecyclerView.itemAnimator = ListItemAnimator()
        this.mRecyclerView.adapter = this.legoAdapter
        this.mRecyclerView.layoutManager = LinearLayoutManager(this.context)
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager set above.
        val divider = DividerItemDecoration(this.context, 1)
        divider.setDrawable(ResourceUtils.getDrawable3(DrawableIds.inbox_divider))
        this.mRecyclerView.addItemDecoration(divider)
        this.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a scroll that has come to rest schedules a check; dragging and settling do
                // not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@BaseInboxFragment.scheduleLoadCheck()
                }
            }
        } as RecyclerView.OnScrollListener)
    }

    fun setListener(callback: LifecycleCallback?) {
        this.listener = callback
    }

    open fun setupViews() {
        // Nop
    }

    protected fun showPopupMenu(
        view: View,
        targetId: String,
        category: Category,
        sticky: Boolean,
        fingerDownPoint: Point
    ) {
        this.popupMenu?.dismiss()
        val context = view.context
        this.popupMenu = ItemPopup(context, view)
        val menuItems = ArrayList<MenuItem>()
        val deleteConversation = ResourceUtils.getString4(StringIds.delete_conversation)
        // The click handler matches on list position, so delete must stay at index 0 and sticky at
        // index 1.
        val delete = MenuItem(0, deleteConversation)
        menuItems.add(delete)
        // The label flips with the current state, and a click sends !sticky, so a pinned item
        // offers unpinning and an unpinned one offers pinning.
        val stickyConversation = ResourceUtils.getString4(if (sticky) StringIds.cancel_sticky else StringIds.sticky)
        val stickyItem = MenuItem(1, stickyConversation)
        menuItems.add(stickyItem)
        this.popupMenu?.setItemClickListener(object : ItemPopup.ItemClickListener {
            override fun onItemClick(popupView: View?, position: Int) {
                when (position) {
                    0 -> {
                        getPresenter().deleteConversation(targetId, category)
                    }
                    1 -> {
                        getPresenter().setSticky(targetId, category, !sticky)
                    }
                }
            }
        })
        this.popupMenu?.setItems(menuItems)
        this.popupMenu?.showAt(fingerDownPoint)
    }

    override fun showData(dataList: List<Any>) {
        // Checking right after new items are set lets a loading row that is already near the
        // visible end ask for the next page without a scroll; the visible position read here comes
        // from the current layout.
        this.legoAdapter.setItems(dataList)
        checkLoadMore()
    }

    override fun showLoading() {
        this.listener?.onCallbackStart()
    }

    override fun hideLoading() {
        this.listener?.onCallbackStop()
    }

    override fun showError() {
        this.listener?.onQuit()
    }

    override fun showContent() {
        this.listener?.onRetry()
    }

    override fun showEmpty() {
        this.listener?.onNext()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    // 延迟 300ms 后再检查是否需要加载更多
    private fun scheduleLoadCheck() {
        // Every idle scroll starts its own timer, so repeated stops can call checkLoadMore more
        // than once; each subscription is registered with addDispose.
        addDispose(
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .compose(ActivityLifecycleTransformer.create()).subscribe { checkLoadMore() })

    }

    /**
     * 检查是否到达底部并触发加载更多
     */
    private fun checkLoadMore() {
        // loadMore always receives true from this path.
        if (isLoadingItemAtEnd()) {
            presenter.loadMore(true)
        }
    }

    /**
     * 判断是否已滚动到列表末尾附近，且列表最后一项是 LoadingItemComponent.Model
     */
    private fun isLoadingItemAtEnd(): Boolean {
        // A value of -1 means nothing is visible or the layout manager is not supported, and in
        // that case no load happens.
        val lastVisiblePosition = findLastVisiblePosition();
        if (lastVisiblePosition >= 0) {
            // The last three positions count as the end; with 20 items the threshold is 17, so a
            // last visible position of 17, 18 or 19 qualifies, and with fewer than three items any
            // visible position passes.
            val size = legoAdapter.items.size - 3;
            if (lastVisiblePosition >= size) {
                val lastItem = legoAdapter.items.lastOrNull();
                // Loading is triggered only when the final item is a loading placeholder, whatever
                // else is near the end.
                if (lastItem is LoadingItemComponent.Model) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 查找最后一个可见项的位置
     * 支持 LinearLayoutManager 和 StaggeredGridLayoutManager
     */
    private fun findLastVisiblePosition(): Int {
        val layoutManager = mRecyclerView.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                // Passing null lets the manager allocate one slot per span; the largest slot is
                // taken, and an empty array gives -1.
                val positions = layoutManager.findLastVisibleItemPositions(null)
                positions.maxOrNull() ?: -1
            }
            else -> -1
        }
    }
}
