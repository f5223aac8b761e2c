/*
 * Checks that AppContext and Core hold the Application that TestApp.use installs. With an
 * AppLifecycleTracker registered, ActivityStack, CurrentActivityHolder and StateManager follow the
 * top activity as two activities start, one is destroyed and the other stops. Foreground state
 * turns false once no activity is started.
 */
package com.qm.core

import android.app.Activity
import com.qm.core.activity.ActivityStack
import com.qm.core.activity.CurrentActivityHolder
import com.qm.core.activity2.StateManager
import com.qm.core.utils.AppLifecycleTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContextTest {

    @Test
    fun applicationIsHeldAndTopActivityTracked() {
        val app = TestApp.use()
        assertSame(app, Core.getApplication())
        assertSame(app, AppContext.getAppContext())
        app.registerActivityLifecycleCallbacks(AppLifecycleTracker())

        // Both activities are set up in order, so the second one resumed last and is the top
        // activity.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), CurrentActivityHolder.getTopActivity())
        assertTrue(AppLifecycleTracker.isAppForeground())

        // Destroying the second makes the first the top activity in both ActivityStack and
        // StateManager.
        second.pause().stop().destroy()
        assertSame(first.get(), ActivityStack.getTopActivity())
        assertSame(first.get(), StateManager.getInstance().getCurrentActivity())
        // After this stop no activity is started, yet the current activity stays the first one
        // rather than the destroyed second.
        first.pause().stop()
        assertFalse(AppLifecycleTracker.isAppForeground())
        assertNotSame(second.get(), CurrentActivityHolder.getCurrentActivity())
        assertEquals(first.get(), CurrentActivityHolder.getCurrentActivity())
    }
}
