/*
 * Checks the game screen's start-up with AppDelegate called directly. Opened from a push with a
 * link, it opens the link in WebActivity after cocosInitFinish and sends its launch reports. It
 * must still answer the heartbeat call once paused and stopped under the web page.
 */
package org.cocos2dx

import android.content.Intent
import com.qm.ludo.report.ReportManager
import com.qm.ludo.web.WebActivity
import com.teldevel.libcocoscreator2dx.tsinterface.AppDelegate
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.backend.CoreChatApi

/** Job 2: the game screen, with the engine's stand-in playing the script. */
@RunWith(StartRunner::class)
class PlayGameActivityTest {

    /**
     * Only sleeps between checks and never idles the main looper; it throws once ms has passed.
     */
    private fun waitFor(what: String, ms: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(50)
        }
    }

    private fun answered(callbackId: Int) = synchronized(Cocos2dxJavascriptJavaBridge.evaluated) {
        // The id must be followed by , or }, so callbackId 7 does not also match 70.
        Cocos2dxJavascriptJavaBridge.evaluated.count { it.startsWith("receivedFromApp(") && Regex("\"callbackId\":$callbackId[,}]").containsMatchIn(it) }
    }

    /**
     * Read under the list's lock, as app threads add events to it.
     */
    private fun reported(name: String) = synchronized(CoreChatApi.events) { CoreChatApi.events.any { it.get("type")?.asString == name } }

    @Test
    fun engineInitOpensThePushLinkAndTheHeartbeatBeatsWhileCovered() {
        val app = RuntimeEnvironment.getApplication()
        val opened = Intent(app, PlayGameActivity::class.java)
            .putExtra("push_id", "p1").putExtra("jump", "https://web.game.example/news")
        val game = Robolectric.buildActivity(PlayGameActivity::class.java, opened).setup()

        // Sent before init; its answers are counted later under callbackId 7.
        AppDelegate.receivedFromH5("""{"callbackId":7,"messageId":"sendHeartBeatDirect","data":{}}""")
        AppDelegate.receivedFromH5("""{"callbackId":8,"messageId":"cocosInitFinish","data":{}}""")
        // once the engine is up, the push's link opens in the web page
        var web: Intent? = null
        waitFor("push link") { web = shadowOf(app).nextStartedActivity; web != null }
        assertEquals(WebActivity::class.java.name, web!!.component!!.className)
        assertEquals("https://web.game.example/news", web!!.getStringExtra("extra_url"))
        // Sends queued reports now so the check below can find them in CoreChatApi.events.
        ReportManager.flush()
        waitFor("launch reports") { reported("ll_game_activity_created") && reported("ll_game_launch_time") }

        // covered by the web page: the script hears the heartbeat every 8 s
        game.pause()
        Robolectric.buildActivity(WebActivity::class.java, web).setup()
        game.stop()
        waitFor("heartbeat") { answered(7) >= 1 }
    }
}
