/*
 * Gson model of one page of conversations, one item per counterpart with its category, unread
 * count, display title, avatar and latest message.
 */
package com.lorrenia.imsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * 会话列表. Each item carries its latest message as base64 of a proto Msg; callback is the path
 * that fetches what follows.
 */
data class SessionList(
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("callback") val callback: String
) {
    /**
     * category carries a Category integer; unread, title and avatar may be missing from the reply
     * and then stay null.
     */
    data class Item(
        @SerializedName("targetId") val targetId: Long,
        @SerializedName("category") val category: Int,
        @SerializedName("unread") val unread: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("msg") val msg: String,
        @SerializedName("callback") val callback: String
    )
}
