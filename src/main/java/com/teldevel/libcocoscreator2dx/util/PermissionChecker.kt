/*
 * Reports whether a runtime permission is granted to the app right now, by comparing the check
 * result with PERMISSION_GRANTED.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
