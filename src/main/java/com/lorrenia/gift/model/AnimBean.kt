/*
 * Gson model whose single "p" field holds an AnimBeanConfig.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName

data class AnimBean(
    @SerializedName("p")
    val p: AnimBeanConfig
)
