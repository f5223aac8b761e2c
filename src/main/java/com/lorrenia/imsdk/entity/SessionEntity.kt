package com.lorrenia.imsdk.entity

/**
 * 会话. Used as a map key next to its latest missive, so equality covers every field.
 */
data class SessionEntity(
    val targetId: Long,
    val category: Category,
    var unread: Int? = null,
    var lastStamp: Long? = null,
    var draft: String? = null,
    var sticked: Boolean? = null,
    var title: String? = null,
    var avatar: String? = null
)
