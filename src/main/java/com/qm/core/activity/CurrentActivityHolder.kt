/*
 * Registers the app once with ActivityTracker and then reads the top activity from it; both
 * getters return the same value.
 */
package com.qm.core.activity

import android.app.Activity
import android.app.Application
import com.qm.core.activity2.ActivityTracker

/**
 * The activity on top of the app, as tracked by ActivityTracker once init has registered it.
 */
object CurrentActivityHolder {

    /**
     * Remembers the Application already registered, so repeated init calls with it do not register
     * the tracker twice.
     */
    private var registeredApp: Application? = null

    @JvmStatic
    @Synchronized
    fun init(application: Application?) {
        // A null application is ignored, while a different Application instance is registered as
        // well.
        if (application != null && application !== registeredApp) {
            registeredApp = application
            ActivityTracker.getInstance().register(application)
        }
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = ActivityTracker.getInstance().topActivity

    @JvmStatic
    fun getTopActivity(): Activity? = getCurrentActivity()
}
