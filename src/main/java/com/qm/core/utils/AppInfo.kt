/*
 * Returns the package name the app runs under, used as its bundle id.
 */
package com.qm.core.utils

import android.content.Context

object AppInfo {

    @JvmStatic
    fun getBundleID(context: Context): String = context.packageName
}
