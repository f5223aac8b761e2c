/*
 * Reads a file into a Base64 string, and separately holds the application context together with
 * the download service looked up from it. initDownloadManager must run before downloadManager is
 * read, since downloadManager is lateinit.
 */
package com.teldevel.libcocoscreator2dx.util

import android.app.DownloadManager
import android.content.Context
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object FileEncoder {

    private var appContext: Context? = null
    private lateinit var downloadManager: DownloadManager

    /**
     * The buffer is sized by available() and filled by a single read, and only the bytes actually
     * read are encoded, using NO_WRAP so the output has no line breaks. A null file or a caught
     * exception gives an empty string.
     */
    fun readFileAsBase64(file: File?): String {
        if (file == null) return ""
        var string = ""
        var fin: InputStream? = null;

        try {
            fin = FileInputStream(file);
            val buffer = ByteArray(fin.available())
            val length = fin.read(buffer)
            string = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP)

        } catch (e: FileNotFoundException) {
            e.printStackTrace();
        } catch (e: IOException) {
            e.printStackTrace();
        } finally {
            try {
                fin?.close();
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return string;
    }

    fun initDownloadManager(context: Context?) {
        appContext = context?.applicationContext
        downloadManager = (appContext?.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager
    }
}
