/*
 * Function object that forwards each (tag, msg) call to Log.i and is visible only within this
 * module.
 */
package com.teldevel.libcocoscreator2dx.util

import android.util.Log

internal object PrintLogInfo : (String, String) -> Unit {
    override fun invoke(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
