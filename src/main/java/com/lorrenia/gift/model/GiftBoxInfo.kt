/*
 * Gson model for a gift box whose getters build URLs and a local path by concatenating strings on
 * every read instead of storing them.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.module.gift.config.GiftFileCache

data class GiftBoxInfo(

    @SerializedName("box_id")
    var boxId: Int?,

    @SerializedName("icon")
    private var icon: String?,

    @SerializedName("img_bag")
    /**
     * 资源下载地址
     */
    var imgBag: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("price")
    var price: Int?
) {
    /**
     * 完整的下载地址
     */
    val downloadUrl: String
        get() = GiftCache.currentOwnerId + imgBag

    /**
     * 宝箱的 icon
     */
    val iconUrl: String
        get() = GiftCache.currentOwnerId + icon

    /**
     * 本地文件本路径
     */
    val localFilePath: String
        get() = GiftFileCache.getInstance().name + imgBag
}
