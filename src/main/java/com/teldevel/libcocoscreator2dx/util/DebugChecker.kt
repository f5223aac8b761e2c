/*
 * Reads the debuggable flag from the app's ApplicationInfo.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.content.pm.ApplicationInfo

object DebugChecker {
    fun isDebuggable(context: Context?): Boolean {
        // A null context or missing ApplicationInfo gives flags 0, so the result is false.
        val flags = context?.applicationInfo?.flags ?: 0
        return (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun checkDebuggable(context: Context?) {
        isDebuggable(context)
    }
}
