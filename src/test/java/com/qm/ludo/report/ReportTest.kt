package com.qm.ludo.report

import com.qm.core.TestApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import stubs.backend.CoreChatApi

@RunWith(RobolectricTestRunner::class)
class ReportTest {

    private class Info(override val userId: String) : AppInfoProvider {
        override val userType: Int? = 2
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

    @Test
    fun queuedEventsAreStoredThenUploadedToTheEventHost() {
        Backend.start()
        val app = TestApp.use()
        val report = Report(app, Info("77"))
        report.enqueue("home", "click", "push", "p=1", JSONObject().put("push_id", "x9"))
        report.triggerReport()

        val deadline = System.currentTimeMillis() + 10_000
        while (CoreChatApi.events.none { it.get("uid").asString == "77" } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val event = CoreChatApi.events.first { it.get("uid").asString == "77" }
        assertEquals("click", event.get("type").asString)
        assertEquals(2, event.get("login_type").asInt)
        assertEquals("x9", event.getAsJsonObject("params").get("push_id").asString)
        while (DB(app).logCount > 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(0L, DB(app).logCount)
    }
}
