/*
 * Counts Google Play services as present when the package manager can look up their package; a
 * lookup that fails by name means absent.
 */
package com.milelin.login.extend

import android.app.Activity
import android.content.pm.PackageManager

object GooglePlayServices {
    /** Whether Google Play services are installed on the device. */
    fun isAvailable(activity: Activity): Boolean = try {
        activity.packageManager.getPackageInfo("com.google.android.gms", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
