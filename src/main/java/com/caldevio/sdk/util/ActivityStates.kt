/*
 * Tells whether an Activity can no longer be used. A null Activity counts as not alive, and
 * isNotAlive only delegates to isFinishedOrDestroyed.
 */
package com.caldevio.sdk.util

import android.app.Activity
import android.os.Build

class ActivityStates {
    companion object {
        @JvmStatic
        fun isNotAlive(activity: Activity?) : Boolean {
            return isFinishedOrDestroyed(activity)
        }

        @JvmStatic
        fun isFinishedOrDestroyed(activity: Activity?): Boolean {
            return if (activity != null) {
                // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
                // alone.
                if (Build.VERSION.SDK_INT >= 17) {
                    activity.isFinishing || activity.isDestroyed
                } else {
                    activity.isFinishing
                }
            } else true
        }
    }
}
