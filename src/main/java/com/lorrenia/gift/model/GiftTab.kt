/*
 * Pairs a tab label with its integer type, read from the JSON keys name and type.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName

data class GiftTab(
    @SerializedName("name") var name: String?,
    @SerializedName("type") var type: Int
)
