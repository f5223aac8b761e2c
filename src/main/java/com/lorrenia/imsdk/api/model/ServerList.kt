/*
 * Gson model of the chat dispatcher reply: the servers a client may connect to, each with host,
 * port and TLS flag, plus a heartbeat interval that may be absent.
 */
package com.lorrenia.imsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * 聊天服务器列表 (GET /api/v1/chat/dispatcher). heartbeat is in seconds.
 */
data class ServerList(
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("heartbeat") val heartbeat: Int?
) {
    data class Item(
        @SerializedName("host") val host: String,
        @SerializedName("port") val port: Int,
        @SerializedName("tls") val tls: Boolean
    )
}
