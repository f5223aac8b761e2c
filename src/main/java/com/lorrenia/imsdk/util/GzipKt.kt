/*
 * Gzips and un-gzips whole byte arrays in memory. An empty input gives an empty result in both
 * directions, with no GZIP header written or parsed.
 */
package com.lorrenia.imsdk.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

@Throws(IOException::class)
fun ByteArray.dogzip(): ByteArray {
    if (isEmpty()) {
        return byteArrayOf()
    }
    ByteArrayOutputStream().use { baos ->
        GZIPOutputStream(baos).use {
            it.write(this)
            it.flush()
        }
        // The inner use has already closed the GZIP stream, which writes its final block and
        // trailer, so the bytes read here are complete.
        return baos.toByteArray()
    }
}

@Throws(IOException::class)
fun ByteArray.ungzip(): ByteArray {
    if (isEmpty()) {
        return byteArrayOf()
    }
    ByteArrayOutputStream().use { baos ->
        ByteArrayInputStream(this).use { bais ->
            GZIPInputStream(bais).use {
                it.copyTo(baos)
            }
        }
        return baos.toByteArray()
    }
}
