/*
 * Keeps one in-memory list of conversation rows, unique by conversation id and category. It fills
 * the list from queryConversations a page at a time: the query runs on an io thread and results
 * are applied on the main thread. refresh subscribes to bus events once and reloads from offset 0.
 * loadMore continues from the list's size while the last page was full. Single rows are reloaded
 * from ChatHelper when a missive arrives while visible. Deletion and pinning change single rows in
 * place. Every change ends in refreshView, which sorts and adds the one trailing row.
 */
package com.qm.im.inbox

import com.qm.core.utils.ResourceUtils
import com.qm.im.ChatHelper
import com.qm.im.StringIds
import com.qm.core.utils.bus.RxBus
import com.qm.im.event.ValueHolder
import com.qm.im.component.LoadingItemComponent
import com.qm.im.component.NoMoreDataComponent
import com.qm.im.inbox.category.ConversationAdapter
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The inbox: conversations paged from the chat service, newest (and pinned) first, with a trailing
 * loading row while more pages may follow and a no-more row after the last.
 */
abstract class InboxPresenter : BaseInboxPresenter<InboxView>() {

    private val conversations = ArrayList<ConversationAdapter.ConversationItem>()
    /**
     * Guards loadPage so only one page query runs at a time; a call made meanwhile is dropped, not
     * queued.
     */
    private var loading = false
    /**
     * Stays true until a page comes back shorter than the size it asked for.
     */
    private var hasMore = true
    /**
     * Set only through setVisibleState; missives arriving while it is false trigger no reload.
     */
    private var visible = false
    /**
     * Makes subscribeEvents run once, on the first refresh.
     */
    private var subscribed = false

    abstract fun queryConversations(offset: Int, pageSize: Int): Observable<Map<SessionEntity, MissiveEntity>>

    /** A new missive reloads the conversation it belongs to, while the inbox shows; it reloads all when shown again. */
    open fun subscribeEvents() {
        // Only ValueHolders whose value is a MissiveEntity pass ofType; any other value is
        // filtered out.
        addDisposable(RxBus.getInstance().toObservable(ValueHolder::class.java)
            .map { it.value }
            .ofType(MissiveEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (visible) loadConversationByTarget(it.targetId, it.category) })
    }

    override fun refresh(checkNetwork: Boolean) {
        if (!subscribed) {
            subscribed = true
            subscribeEvents()
        }
        // Reset so paging can resume after the end was reached. If a load is already running,
        // loadPage returns at once and this refresh does nothing more.
        hasMore = true
        loadPage(0, true)
    }

    override fun loadMore(refresh: Boolean) {
        // The offset is the number of rows held, e.g. 40 after two full pages of 20. Rows merged
        // from events also count.
        if (hasMore) loadPage(conversations.size, false)
    }

    /** Unless paused, loads every conversation again, in one page as large as the list now is. */
    fun loadAllConversations(paused: Boolean) {
        // The page is at least PAGE_SIZE. With 45 rows held it asks for 45 from offset 0, and with
        // 5 it asks for 20, so every row already shown is fetched again.
        if (!paused) loadPage(0, true, maxOf(PAGE_SIZE, conversations.size))
    }

    private fun loadPage(offset: Int, replace: Boolean, pageSize: Int = PAGE_SIZE) {
        if (loading) return
        loading = true
        // The full loading state shows only when nothing is on screen; later pages rely on the
        // trailing loading row.
        if (conversations.isEmpty()) view?.showLoading()
        addDisposable(queryConversations(offset, pageSize)
            .map { page -> page.entries.map { toInboxItem(Pair(it.key, it.value)) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                loading = false
                // The old rows are cleared only once the new page has arrived, so they stay
                // visible during the query.
                if (replace) conversations.clear()
                // merge keeps one row per conversation, even if a page repeats one.
                items.forEach { merge(it) }
                // A short page ends paging: 20 requested and 12 returned sets hasMore false, and
                // refreshView then adds the no-more row.
                hasMore = items.size >= pageSize
                view?.hideLoading()
                refreshView()
            }, {
                loading = false
                view?.hideLoading()
                // On failure the error state shows only with no rows held; existing rows stay, and
                // loading is cleared so a later call can retry.
                if (conversations.isEmpty()) view?.showError()
            }))
    }

    /** Reloads one conversation after a change that concerns it. */
    fun loadConversationByTarget(targetId: Long?, category: Category) {
        // A null id does nothing.
        targetId ?: return
        // Fetches all sessions from offset 0 and keeps those matching both id and category. Errors
        // are ignored and leave the list unchanged.
        addDisposable(ChatHelper.getInstance().getSessionsWithMissives(0, Int.MAX_VALUE)
            .map { sessions -> sessions.entries.filter { it.key.targetId == targetId && it.key.category == category } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                conversations.removeAll { it.conversationId == targetId && it.category == category }
                // The old row was removed just above, so a conversation no longer returned
                // disappears, and a found one comes back with fresh data.
                found.forEach { merge(toInboxItem(Pair(it.key, it.value))) }
                refreshView()
            }, {}))
    }

    /**
     * Linear search of the rows held; null when that conversation is not loaded.
     */
    fun findConversation(targetId: Long, category: Category): ConversationAdapter.ConversationItem? =
        conversations.firstOrNull { it.conversationId == targetId && it.category == category }

    private fun merge(item: ConversationAdapter.ConversationItem) {
        // The new item replaces any row with the same id and category; its place is set later by
        // the sort in refreshView.
        conversations.removeAll { it.conversationId == item.conversationId && it.category == item.category }
        conversations.add(item)
    }

    /** Shows the conversations in order, pinned first, then the newest. */
    fun refreshView() {
        // Runs on every refresh, because merge appends at the end. The order comes from the items'
        // SortableItem comparison.
        conversations.sort()
        // The empty state needs paging to have ended. An empty list with more to come shows
        // content holding only the loading row.
        if (conversations.isEmpty() && !hasMore) {
            view?.showEmpty()
            view?.showData(emptyList())
            return
        }
        view?.showContent()
        // The view gets a copy, so later changes to the list do not alter rows it already holds.
        val rows = ArrayList<Any>(conversations)
        if (hasMore) {
            rows.add(LoadingItemComponent.Model(ResourceUtils.getString4(StringIds.loading)))
        } else if (conversations.isNotEmpty()) {
            rows.add(NoMoreDataComponent.Model(ResourceUtils.getString4(StringIds.noMoreData)))
        }
        view?.showData(rows)
    }

    override fun deleteConversation(target: String, category: Category) {
        // A target that is not a number is ignored.
        val targetId = target.toLongOrNull() ?: return
        // The row is removed only after the unread count is cleared successfully; on error nothing
        // changes.
        addDisposable(ChatHelper.getInstance().clearUnreadCount(targetId, category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                conversations.removeAll { it.conversationId == targetId && it.category == category }
                refreshView()
            }, {}))
    }

    override fun setSticky(target: String, category: Category, sticky: Boolean) {
        val targetId = target.toLongOrNull() ?: return
        // Changes the pin of the held row only, if loaded; the re-render then sorts it into place.
        findConversation(targetId, category)?.pinned = sticky
        refreshView()
    }

    override fun setVisibleState(visible: Boolean) {
        this.visible = visible
    }

    companion object {
        /**
         * Also the smallest page loadAllConversations asks for.
         */
        const val PAGE_SIZE = 20
    }
}
