/*
 * Gson model of a resource file, with its name, type and CRC32 checksum as nullable fields.
 */
package com.caldevio.sdk.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResourceFile(
    @SerializedName("file_name")
    val name: String?,
    @SerializedName("type")
    val type: String?,

    @SerializedName("file_crc32")
    val crc32: Long?
)
