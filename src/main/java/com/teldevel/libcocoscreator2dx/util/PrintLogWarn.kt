/*
 * Function object that forwards each (tag, msg) call to Log.w and is visible only within this
 * module.
 */
package com.teldevel.libcocoscreator2dx.util

import android.util.Log

internal object PrintLogWarn : (String, String) -> Unit {
    override fun invoke(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
