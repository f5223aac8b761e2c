/*
 * Stores the application context and looks up the clipboard service from it; init must run before
 * manager is read, since manager is lateinit.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    private var appContext: Context? = null
    private lateinit var manager: ClipboardManager

    fun init(context: Context?) {
        appContext = context?.applicationContext
        manager = (appContext?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    }




}
