/*
 * Reads the system brightness setting through a cached application context, and changes brightness
 * and keep-screen-on for a single activity's window. setAppContext must run before getBrightness
 * is called.
 */
package com.teldevel.libcocoscreator2dx.util

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager

/**
 * 屏幕亮度
 * 设置屏幕亮度 0-255
 *
 */
object ScreenBrightness {

    private var appContext: Context? = null

    fun setAppContext(context: Context?) {
        appContext = context?.applicationContext
    }

    @Throws(Settings.SettingNotFoundException::class)
    fun getBrightness(): Int {
        // Returns -1 until setAppContext stores a context. A missing setting throws
        // SettingNotFoundException instead.
        val ctx = appContext ?: return -1
        return Settings.System.getInt(ctx.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    }

    fun setBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        val layoutParams = window.attributes

        // Maps 0-255 onto 0.0-1.0 and clamps the result: 128 gives about 0.502, 300 gives 1, and
        // -10 gives 0.
        var value = brightness / 255.0f
        if (value > 1)
            value = 1f
        else if (value < 0) value = 0f

        layoutParams.screenBrightness = value
        // Assigning the attributes back to the window is what makes the new brightness take
        // effect.
        window.attributes = layoutParams
    }

    fun setKeepScreenOn(activity: Activity, onOff: Boolean) {
        if (onOff) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}
