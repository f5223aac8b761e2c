package com.lorrenia.imsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * 离线消息列表; each item is base64 of a proto Msg.
 */
data class MissiveList(
    @SerializedName("items") val items: List<String>?,
    @SerializedName("callback") val callback: String
)
