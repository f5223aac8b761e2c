/*
 * Context checks: whether a context still leads to a live activity, and whether a connected
 * network exists.
 */
package com.caldevio.sdk.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import com.caldevio.sdk.util.ActivityStates

object ContextExt {
    /** False when the context is gone or belongs to a finishing or destroyed activity. */
    @JvmStatic
    fun isAlive(context: Context?): Boolean {
        var c = context
        // Unwraps ContextWrappers until it meets an Activity, whose finishing or destroyed state
        // decides the answer. A context outside any activity, such as the application, counts as
        // alive when it is not null.
        while (c is ContextWrapper) {
            if (c is Activity) return isActivityAlive(c)
            c = c.baseContext
        }
        return c != null
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // False with no context, no ConnectivityManager, no active network, or an active network
        // that is not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

fun isActivityAlive(activity: Activity?): Boolean = activity != null && !ActivityStates.isFinishedOrDestroyed(activity)
