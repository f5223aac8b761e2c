/*
 * Gson fills this nullable prefix and nullable ResourceFile list; @Keep keeps the class through
 * code shrinking.
 */
package com.caldevio.sdk.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResourceList (
    @SerializedName("prefix")
    val prefix: String?,

    @SerializedName("list")
    val list: List<ResourceFile>?,
) {

}
