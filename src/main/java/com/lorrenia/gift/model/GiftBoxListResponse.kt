/*
 * Gson model for the box list response, holding the boxes and a base_url string; both may be null.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName

data class GiftBoxListResponse(

    @SerializedName("box_list")
    var boxList: List<GiftBoxInfo>?,

    @SerializedName("base_url")
    var baseUrl: String?
)
