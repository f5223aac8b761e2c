/*
 * Hashes text to a 32-character hex string with the JDK MD5 digest.
 */
package com.teldevel.libcocoscreator2dx.util

import java.security.MessageDigest

object MD5Utile {
    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    fun encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
