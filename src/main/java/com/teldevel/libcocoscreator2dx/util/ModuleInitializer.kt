/*
 * Passes one context to each helper's setup call in a fixed order. A null context is passed on
 * unchanged, because let also runs its block on null.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context

object ModuleInitializer {

    fun initAll(context: Context?) {
        context.let {
            DebugChecker.checkDebuggable(it)
            PreferenceHelper.init(it)
            VibratorHelper.init(it)
            ScreenBrightness.setAppContext(it)
            AppStartup.init(it)
            ClipboardHelper.init(it)
            AppContextWarmer.warmUp(it)
            AppContextHolder.ensureApplicationContext(it)
            FileEncoder.initDownloadManager(it)
        }
    }
}
