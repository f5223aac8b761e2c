/*
 * Delivers a Firebase message intent to LuckLudoFirebaseMessagingService and checks the single
 * notification it posts. Sending the notification's content intent opens PlayGameActivity. After
 * ReportManager.flush, a "click" event carrying the push id "p7" must reach CoreChatApi within 30
 * seconds.
 */
package com.qm.game.ludo.push

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.qm.ludo.report.ReportManager
import org.cocos2dx.PlayGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StartRunner
import stubs.backend.CoreChatApi

/** A push shows a notification; its click is reported and opens the game. */
@RunWith(StartRunner::class)
class PushTest {

    @Test
    fun pushShowsANotificationWhoseClickIsReportedAndOpensTheGame() {
        val app = RuntimeEnvironment.getApplication()
        // The title comes from "gcm.notification.title" and the body from "text". "push_id" p7 is
        // the value the click report is matched on.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGE)
            .putExtra("google.message_id", "m1").putExtra("gcm.notification.title", "Daily bonus")
            .putExtra("push_id", "p7").putExtra("type", "1").putExtra("jump", "/test_router").putExtra("text", "Come back")
        // create() then startCommand hands the intent to the service, as the system does for an
        // incoming message.
        Robolectric.buildService(LuckLudoFirebaseMessagingService::class.java, push).create().startCommand(0, 1)

        // single() requires exactly one notification from this push.
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("Daily bonus", shadowOf(shown).contentTitle)
        assertEquals("Come back", shadowOf(shown).contentText)
        shown.contentIntent.send()
        // Sending the pending intent queues work on the main looper, which must run before the
        // started activity is visible.
        ShadowLooper.idleMainLooper()
        assertEquals(PlayGameActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        ReportManager.flush()
        val end = System.currentTimeMillis() + 30_000
        // Reports are sent asynchronously, so CoreChatApi.events is polled under its lock until
        // the click with p7 appears or 30 seconds pass.
        while (synchronized(CoreChatApi.events) {
                CoreChatApi.events.none { it.get("type")?.asString == "click" && it.toString().contains("p7") }
            }) {
            assertTrue("no click report: ${CoreChatApi.events}", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
