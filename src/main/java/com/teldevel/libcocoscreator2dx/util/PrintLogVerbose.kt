/*
 * Function object that forwards each (tag, msg) call to Log.v and is visible only within this
 * module.
 */
package com.teldevel.libcocoscreator2dx.util

import android.util.Log

internal object PrintLogVerbose : (String, String) -> Unit {
    override fun invoke(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
