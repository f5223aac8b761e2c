/*
 * Extends InboxPresenter, fetching pages of sessions and their messages through ChatHelper and
 * leaving release empty. subscribeEvents keeps the base subscriptions and adds two bus listeners
 * observed on the main thread. Leaving a group reloads that group's conversation. A pin change is
 * written straight into the matching conversation, and then the view is redrawn.
 */
package com.qm.im.inbox

import com.qm.core.utils.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import com.qm.im.ChatHelper
import com.qm.im.event.ConversationTarget
import com.qm.im.event.LeaveGroupEvent
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity
import io.reactivex.Observable
import okhttp3.internal.toLongOrDefault

class InboxPresenter2 : InboxPresenter() {

    override fun release() {
    }

    override fun queryConversations(offset: Int, pageSize: Int
    ): Observable<Map<SessionEntity, MissiveEntity>> {
        // offset and pageSize are passed through unchanged; the result maps each session to its
        // message.
        return ChatHelper.getInstance().getSessionsWithMissives(offset, pageSize)
    }

    override fun subscribeEvents() {
        // 订阅退出群聊事件
        super.subscribeEvents()
        addDisposable(
            RxBus.getInstance().toObservable(LeaveGroupEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                val groupId = event.groupId
                val targetId = groupId
                // The group id serves as the target id under the GROUP category.
                loadConversationByTarget(targetId, Category.GROUP)
            })
        addDisposable(
            RxBus.getInstance().toObservable(ConversationTarget::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> // 会话置顶状态发生变化
                    val targetId = event.targetId
                    val conversationType = event.conversationType
                    // Events missing either field are ignored.
                    if (targetId != null && conversationType != null) {
                        // An id that is not a number is read as 0; if no matching conversation is
                        // found, nothing changes and no redraw happens.
                        val conversation = findConversation(targetId.toLongOrDefault(0), conversationType)
                        if (conversation != null) {
                            conversation.pinned = event.isPinned
                            refreshView()
                        }
                    }
                }
        )
    }
}
