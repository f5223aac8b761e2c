/*
 * Its init does nothing with the context it receives, which may be null.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context

/**
 * The engine module's startup step in ModuleInitializer; the module has nothing more to set up at start.
 */
object AppStartup {
    fun init(context: Context?) {
    }
}
