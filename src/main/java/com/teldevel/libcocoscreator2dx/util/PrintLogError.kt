/*
 * Function object that forwards each (tag, msg) call to Log.e and is visible only within this
 * module.
 */
package com.teldevel.libcocoscreator2dx.util

import android.util.Log

internal object PrintLogError : (String, String) -> Unit {
    override fun invoke(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
