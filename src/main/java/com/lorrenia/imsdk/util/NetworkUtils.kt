/*
 * Gives the network type name of a NetworkInfo, or "NONE" when it is null.
 */
package com.lorrenia.imsdk.util

import android.net.NetworkInfo

object NetworkUtils {
    @JvmStatic
    fun getTypeName(info: NetworkInfo?): String = info?.typeName ?: "NONE"
}
