/*
 * Decodes SVGA animation files from local paths through one shared SVGAParser, keying each decode
 * by the MD5 hex of the file's absolute path. A missing file, or an exception while opening or
 * decoding it, is reported through the callback's onError.
 */
package com.lorrenia.gift.module.gift.svga

import android.annotation.SuppressLint
import com.opensource.svgaplayer.SVGAParser
import com.lorrenia.gift.utils.App
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object SvgaLoader {

    @SuppressLint("StaticFieldLeak")
    private val parser = SVGAParser(App.INSTANCE)

    fun loadFile(filePath: String, callback: SVGAParser.ParseCompletion) {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            try {
                val input = FileInputStream(file)
                parser.decodeFromInputStream(input, cacheKeyFor(file), callback, true)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }

    private fun cacheKeyFor(file: File): String {
        // The key depends only on the path, not on the file's contents.
        val digest = MessageDigest.getInstance("MD5").digest(file.absolutePath.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
