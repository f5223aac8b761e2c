/*
 * Checks the error state of OnlineUserListContentContainer. showError reveals the error view with
 * its message and hides the loading view. The warning button then either calls the retry listener
 * or, with no active network, starts an activity instead. Order matters: the first tap runs with
 * Robolectric's default connected network, and the second runs after that network is cleared.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.caldevio.sdk.IdRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateViewsTest {

    @Test
    fun errorStateShowsMessageAndRetriesOnlineOrOpensSettingsOffline() {
        val app = RuntimeEnvironment.getApplication()
        val container = OnlineUserListContentContainer(app, null)
        var retries = 0
        container.setOnRetryListener { retries++ }
        container.showError("offline?")

        val warning = container.findViewById<WarningView>(IdRes.warning_view)!!
        assertEquals(View.VISIBLE, container.findViewById<View>(IdRes.error_view)!!.visibility)
        assertEquals(View.GONE, container.findViewById<View>(IdRes.loading_view)!!.visibility)
        assertEquals("offline?", warning.findViewById<TextView>(IdRes.warningMessage)!!.text.toString())

        warning.findViewById<View>(IdRes.warningButton)!!.performClick()
        assertEquals(1, retries)

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the retry listener is skipped, so retries stays at 1 and a
        // started activity is recorded instead.
        shadowOf(cm).setActiveNetworkInfo(null)
        warning.findViewById<View>(IdRes.warningButton)!!.performClick()
        assertEquals(1, retries)
        assertNotNull(shadowOf(app).nextStartedActivity)

        container.hideAll()
        assertTrue(container.visibility == View.GONE)
    }
}
