/*
 * Gson model that holds a task deep link read from the "deeplink" key.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

data class CaldeVioTaskDeepLinkBean(
    @SerializedName("deeplink")
    @JvmField
    var deepLink: String? = null
)
