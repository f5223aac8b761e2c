/*
 * Request body whose only field is sent as from_user_id.
 */
package com.qm.im.api.model

import com.google.gson.annotations.SerializedName

data class UserInfoRequest(
    @JvmField
    @SerializedName("from_user_id")
    val userId: Long
)
