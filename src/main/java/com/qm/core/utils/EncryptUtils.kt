/*
 * Percent-encodes text for a URL query; URLEncoder turns a space into "+" and "&" into "%26".
 */
package com.qm.core.utils

import java.net.URLEncoder

object EncryptUtils {

    /**
     * The text URL-encoded as UTF-8; null or failing input gives "".
     */
    @JvmStatic
    fun getEncoderUTF8(text: String?): String {
        return try {
            URLEncoder.encode(text ?: "", "UTF-8")
        } catch (e: Exception) {
            ""
        }
    }
}
