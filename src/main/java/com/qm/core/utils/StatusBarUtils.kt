/*
 * Turns the light-status-bar flag on or off among the decor view's system UI flags.
 */
package com.qm.core.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtils {

    /**
     * Dark status bar icons exist from API 23.
     */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        // The current flags are read first and only the one bit is set or cleared, so other system
        // UI flags already on the decor view stay as they are.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
