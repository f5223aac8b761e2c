/*
 * Generic Gson envelope with a status code, an optional message and a payload that is null when
 * absent.
 */
package com.qm.im.api.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @JvmField
    @SerializedName("code")
    var code: Int = 0

    @JvmField
    @SerializedName("msg")
    var msg: String? = null

    @JvmField
    @SerializedName("data")
    var data: T? = null
}
