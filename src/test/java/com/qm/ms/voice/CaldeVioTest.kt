/*
 * Checks the game voice controller from MediaStream. Repeated calls return one shared instance.
 * Listeners added to it, a recording proxy and the game's VoiceEventReporter, hear engine events
 * on joining a room, and the game must receive a voiceEvent script. Creating a room sends a
 * caldeVioRoomEvent script. Mute calls must reach the RtcEngine found by room and user, and a
 * wired headset broadcast must turn the speakerphone off. The main looper is idled after each
 * step, before the results are checked.
 */
package com.qm.ms.voice

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.jalbetec.callback.EngineEventListener
import com.qm.core.TestApp
import com.qm.ludo.resources.MediaStream
import com.qm.ludo.resources.RoomCreator
import com.qm.ludo.resources.VoiceEventReporter
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import media.ushow.zorro.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CaldeVioTest {

    /** The scripts the game has been sent (on the engine's own thread), once one contains [what]. */
    private fun scripts(what: String): List<String> {
        // Every 20 ms it idles the main looper and copies the evaluated scripts under their lock,
        // until one contains what or 30 seconds pass. It returns the copy either way, so the
        // caller makes the check.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val all = synchronized(Cocos2dxJavascriptJavaBridge.evaluated) { Cocos2dxJavascriptJavaBridge.evaluated.toList() }
            if (all.any { it.contains(what) } || System.currentTimeMillis() > deadline) return all
            Thread.sleep(20)
        }
    }

    @Test
    fun gameVoiceControllerJoinsMutesAndReportsToTheGame() {
        Backend.start()
        val app = TestApp.use()
        val events = mutableListOf<String>()
        // The proxy answers equals, hashCode and toString itself, so it compares by identity when
        // added and removed. Every other call is recorded as name(args), for example
        // onLocalAudioMuteChanged(true).
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EngineEventListener::class.java)) { p, m, a ->
            when (m.name) {
                "equals" -> p === a!![0]
                "hashCode" -> System.identityHashCode(p)
                "toString" -> "listener"
                else -> { events += m.name + "(" + (a ?: emptyArray()).joinToString(",") + ")"; null }
            }
        } as EngineEventListener
        val controller = MediaStream.getController()
        // A second call must return the very same controller, so listeners added here stay on the
        // shared one.
        assertSame(controller, MediaStream.getController())
        controller.addListener(listener)
        // the game's listener, as the bridge adds it
        val reporter = VoiceEventReporter()
        controller.addListener(reporter)
        // Cleared so that the script waits below only see what this join and the room creation
        // send.
        synchronized(Cocos2dxJavascriptJavaBridge.evaluated) { Cocos2dxJavascriptJavaBridge.evaluated.clear() }

        controller.joinRoom("game-voice", "301")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.contains("onStreamMessageReceived(301,1,game-voice)"))
        assertTrue(scripts("voiceEvent").any { it.contains("voiceEvent") })

        // a room was created: the game hears of it
        RoomCreator.createRoom()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scripts("caldeVioRoomEvent").any { it.contains("caldeVioRoomEvent") })

        controller.setSelfMute(true)
        controller.setRemoteMute("302", true)
        // The engine is looked up by the same room and user that were passed to joinRoom.
        val engine = RtcEngine.find("game-voice", "301")
        assertTrue(engine.isLocalAudioMuted && engine.isRemoteAudioMuted("302"))
        // After the two mute calls, the last event the proxy recorded is the local mute change.
        assertEquals("onLocalAudioMuteChanged(true)", events.last())

        // a headset plugged in: the voice leaves the speaker
        val audio = app.getSystemService(AudioManager::class.java)
        // The speakerphone must be on before the headset is plugged in.
        assertTrue(audio.isSpeakerphoneOn)
        audio.isWiredHeadsetOn = true
        // The headset flag is set on the audio service before the plug broadcast with state 1 is
        // sent.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(audio.isSpeakerphoneOn)

        controller.leaveRoom()
        shadowOf(Looper.getMainLooper()).idle()
        // Both listeners are removed so that the shared controller keeps neither after the test.
        controller.removeListener(listener)
        controller.removeListener(reporter)
    }
}
