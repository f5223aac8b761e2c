package com.lorrenia.gift.module.gift.svga

import android.annotation.SuppressLint
import com.opensource.svgaplayer.SVGAParser
import com.lorrenia.gift.utils.App
import java.io.File
import java.io.FileInputStream

object SvgaLoader {

    @SuppressLint("StaticFieldLeak")
    private val parser = SVGAParser(App.INSTANCE)

    fun loadFile(filePath: String, callback: SVGAParser.ParseCompletion) {
        val file = File(filePath)
        // A missing path or a directory reports onError instead of throwing.
        if (file.exists() && file.isFile) {
            try {
                val input = FileInputStream(file)
                parser.decodeFromInputStream(input, "", callback)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }
}
