/*
 * Maps an SDK session paired with its message into a ConversationItem for the list. Unread count,
 * timestamp and pinned flag get defaults when the session lacks them. toConversationInfo builds
 * display info only for single chats, falling back from the sender to the session for name and
 * avatar.
 */
package com.qm.im.inbox

import com.qm.im.bean.ConversationInfo
import com.qm.im.inbox.category.ConversationAdapter
import com.qm.im.media.MessageUtils
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity

fun toInboxItem(
    pair: Pair<SessionEntity, MissiveEntity>
): ConversationAdapter.ConversationItem {
    val session: SessionEntity = pair.first
    val missive: MissiveEntity? = pair.second
    val conversationId: Long = session.targetId
    val from = missive?.user
    val category: Category = session.category
    // A missing unread count shows as 0.
    val unread: Int = session.unread ?: 0
    // Prefers the session's stamp, then the message's server stamp, then 0; for example a null
    // lastStamp with serverStamp 500 gives 500.
    val updatedAt: Long = session.lastStamp ?: missive?.serverStamp ?: 0L
    return ConversationAdapter.ConversationItem(
        conversationId = conversationId,
        category = category,
        unreadCount = unread,
        lastMessage = MessageUtils.getPreviewText(missive),
        draft = session.draft,
        info = toConversationInfo(conversationId, category, pair),
        updatedAt = updatedAt,
        pinned = (session.sticked == true),
        0,
        0
    )
}

/**
 * Builds a ConversationInfo from SDK entities; only single chats get one.
 */
fun toConversationInfo(
    conversationId: Long?,
    category: Category?,
    pair: Pair<SessionEntity, MissiveEntity>?
): ConversationInfo? {
    if (category == null) return null
    return when (category) {
        // Group and other categories always get null info.
        Category.SINGLE -> {
            val session = pair?.first
            val missive = pair?.second
            val user = missive?.user
            // A sender with a non-null title is used even if that title is empty, while the
            // session fallback requires a non-empty title; a missing avatar becomes an empty
            // string in both branches.
            if (user != null && user.title != null) {
                ConversationInfo(
                    id = conversationId.toString(),
                    type = category,
                    profile = user.avatar ?: "",
                    name = user.title ?:""
                )
            } else if (session != null && !session.title.isNullOrEmpty()) {
                ConversationInfo(
                    id = conversationId.toString(),
                    type = category,
                    profile = session.avatar ?: "",
                    name = session.title ?: ""
                )
            } else null
        }
        else -> null
    }
}
