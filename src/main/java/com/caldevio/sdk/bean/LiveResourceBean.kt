/*
 * Gson wrapper whose "data" key holds a nullable resource list.
 */
package com.caldevio.sdk.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveResourceBean(
    @SerializedName("data")
    val data: ResourceList?
)
