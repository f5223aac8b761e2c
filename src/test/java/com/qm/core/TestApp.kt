/*
 * Gives tests a fresh AppContext bound to Robolectric's Application, and a fixed AppInfo for code
 * that reads AppInfoHolder.
 */
package com.qm.core

import org.robolectric.RuntimeEnvironment

/** Points AppContext at this test's Application (it keeps the first one set for the process). */
object TestApp {
    fun use(): android.app.Application {
        // The private static field is reached by reflection. Setting it to null is what lets
        // initApplication on the next lines take this test's Application.
        AppContext::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        AppContext.initApplication(app)
        return app
    }

    /** The app facts the application hands over at start (AppInfoHolder), pointing at the backend's API host. */
    fun hostInfo() = app.info.AppInfoHolder.setInfo(object : app.info.AppInfo {
        // These constants replace any AppInfo held before. Every later read of AppInfoHolder sees
        // these values until setInfo is called again.
        override val versionCode = 36
        override val versionName = "1.4.8"
        override fun getDeviceId_2() = "device-1"
        override val gaid = "gaid-1"
        override val baseUrl = "https://api.game.example"
    })
}
