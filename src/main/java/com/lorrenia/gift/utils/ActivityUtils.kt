/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers, and reports whether
 * that Activity is still usable.
 */
package com.lorrenia.gift.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtils {
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        return if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            // Recurses through baseContext until it reaches an Activity or a context that is not a
            // wrapper. For example, a ContextThemeWrapper around an Activity yields that Activity.
            findActivity(context.baseContext)
        } else {
            null
        }
    }

    /**
     * Activity活着
     */
    @JvmStatic
    fun isActivityAlive(activity: Activity?) = !isFinishingOrDestroyed(activity)

    /**
     * Activity结束或者销毁
     */
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity?): Boolean {
        // A null activity counts as not finishing, so isActivityAlive(null) returns true.
        return activity != null && (activity.isFinishing || activity.isDestroyed)
    }

    /**
     * Context的Activity活着
     */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        if (context != null) {
            val cacheActivity = findActivity(context)
            if (cacheActivity != null) {
                return isActivityAlive(cacheActivity)
            }
            // A context with no Activity behind it is treated as alive. Only a null context gives
            // false.
            return true
        }
        return false
    }
}
