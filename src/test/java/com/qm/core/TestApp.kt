package com.qm.core

import org.robolectric.RuntimeEnvironment

/** Points AppContext at this test's Application (it keeps the first one set for the process). */
object TestApp {
    fun use(): android.app.Application {
        AppContext::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        AppContext.initApplication(app)
        return app
    }
}
