/*
 * Checks the report pipeline. ReportManager.init runs first; reportEvent and
 * LaunchReporter.reportLaunchTime then queue events, and flush sends them. The test polls the
 * events received by the backend until one of each type arrives. ReportingApp is the Robolectric
 * application for this test and supplies the user and host facts through AppInfoProvider. The last
 * part checks that DeviceInfo gives the screen size as width*height in pixels and a density ending
 * in "dpi".
 */
package com.qm.ludo.report

import android.app.Application
import com.qm.core.TestApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.backend.CoreChatApi

/** An application that tells the reports who the user is, as the app's own does. */
class ReportingApp : Application(), AppInfoProvider {
    override val userType: Int? = 2
    override val userId = "77"
    override val currentUserToken = ""
    override val applicationId = "ludo"
    override val apiKey = ""
    override val baseUrl = "https://api.game.example"
    override val channel = ""
    override val referrer = ""
    override val versionName = "1.4.8"
    override val versionCode = 36
    override val eventHost = "https://track.game.example/events/"
    override val extraInfo: JSONObject? = null
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ReportingApp::class)
class ReportTest {

    /**
     * Polls every 50 ms for up to 30 seconds for the first event whose type field equals type,
     * locking the shared list on each look. On timeout the error lists every event seen.
     */
    private fun awaitEvent(type: String): com.google.gson.JsonObject {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            synchronized(CoreChatApi.events) { CoreChatApi.events.firstOrNull { it.get("type")?.asString == type } }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $type event: ${CoreChatApi.events}")
    }

    @Test
    fun eventsAreQueuedStoredAndUploadedToTheEventHost() {
        Backend.start()
        val app = TestApp.use()
        ReportManager.init(app)
        ReportManager.reportEvent("home", "click", "push", "p=1", JSONObject().put("push_id", "x9"))
        LaunchReporter.reportLaunchTime(1234)
        // Called after both reports, so both are in the upload awaited below.
        ReportManager.flush()

        val event = awaitEvent("click")
        assertEquals("x9", event.getAsJsonObject("params").get("push_id").asString)
        assertTrue(event.get("uid").asString.isNotEmpty())
        // reportLaunchTime(1234) arrives as an event of type ll_game_launch_time, with the value
        // under params.cost.
        assertEquals(1234, awaitEvent("ll_game_launch_time").getAsJsonObject("params").get("cost").asInt)

        // the device facts the reports carry
        val size = DeviceInfo.screenSize.split("*").map { it.toInt() }
        assertEquals(app.resources.displayMetrics.widthPixels, size[0])
        assertTrue(DeviceInfo.density.endsWith("dpi"))
    }
}
