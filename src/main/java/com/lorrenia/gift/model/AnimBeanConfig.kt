/*
 * Gson model carrying a path and a showSender flag.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName

data class AnimBeanConfig(
    @SerializedName("path")
    val path: String,

    @SerializedName("showSender")
    val showSender: Boolean
) {
    /**
     * Quotes path but prints the flag bare, e.g. AnimBeanConfig(path='a', showSender=true).
     */
    override fun toString(): String {
        return "AnimBeanConfig(path='$path', showSender=$showSender)"
    }
}
