/*
 * Gson-mapped response with a code, a message and a nested Data payload that describes one user's
 * friend-related flags.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

/**
 * 是否为密友状态
 */
data class FriendStatus(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("msg")
        val msg: String?,
        @SerializedName("data")
        val data: Data?
) {
    /**
     * Only user_id is nullable here; the three flags are non-null Booleans.
     */
    data class Data(
            @SerializedName("user_id")
            val user_id: Long?,
            @SerializedName("is_friend")
            val isFriend: Boolean,
            @SerializedName("is_applyme")
            val isApplyme: Boolean,
            @SerializedName("is_pre_add")
            val isPreAdd: Boolean
    )
}
