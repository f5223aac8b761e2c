/*
 * Reads the application context of a non-null context, but nothing is stored or returned.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context

object AppContextHolder {

    fun ensureApplicationContext(context: Context?) {
        if (context != null) {
            context.applicationContext
        }

    }
}
