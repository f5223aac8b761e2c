/*
 * Gson-mapped result carrying a single prize_gold amount as an Int.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

class LuckyResultModel(
    @SerializedName("prize_gold")
    val prizeGold: Int
)
