/*
 * Robolectric tests for VoiceChatUser on the "zorro" engine, run against a stub backend and a
 * shadowed native audio server. The user helper configures audio and streamer parameters, installs
 * a proxy listener that logs each engine event under its uid, and then calls init; joined then
 * enters a room and idles the main looper so queued callbacks arrive. Tests then read the event
 * logs, the live audio servers, the RtcEngine found for a room and uid, and the user's speaker
 * list to check joining, leaving, role switches, mutes, background music, token renewal, kicks and
 * telemetry.
 */
package com.jalbetec.voicechat

import android.os.Looper
import com.jalbetec.audio.SystemAudioInfo
import com.jalbetec.callback.EngineEventListener
import com.jalbetec.callback.ProgressCallback
import com.jalbetec.controller.AudioServerController
import com.jalbetec.params.AudioParameter
import com.jalbetec.params.EncodedPayload
import com.jalbetec.params.StreamTokenInfo
import com.jalbetec.params.StreamerStreamEngineParameter
import com.jalbetec.params.VideoConfig
import com.jalbetec.util.StreamContext
import media.ushow.zorro.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.VoiceEngineApi
import stubs.natives.ShadowSMAudioServer
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceChatUserTest {

    /** Engine events as "name(args)", in order. */
    private val events = mutableMapOf<String, MutableList<String>>()

    /** A user configured and initialised the way CaldeVio.setupEngine and the room's controller do it. */
    private fun user(uid: String, target: String = "zorro"): VoiceChatUser {
        val app = RuntimeEnvironment.getApplication()
        // The stream context gets the application before init, which comes last in the apply
        // block.
        StreamContext.getInstance().initContext(app)
        // getOrPut means a second user made with the same uid appends to the same log.
        val log = events.getOrPut(uid) { mutableListOf() }
        return VoiceChatUser().apply {
            systemAudioInfo = SystemAudioInfo().apply { bufferSize = 1024; recordChannelCount = 1; sampleRate = 44100 }
            streamerConfig = StreamerStreamEngineParameter().apply {
                audioParameter = AudioParameter().apply { sampleRate = 44100; bitrateKbps = 32; channelCount = 2; codec = 3 }
                videoParameter = VideoConfig()
                retryCount = 1
                singleStreamerEngineType = target
                // The engine's payload is keyed by the engine type it belongs to.
                payloadMap["zorro"] = EncodedPayload().apply { text = "YOUR_APP_ID" }
            }
            // The dynamic proxy implements every listener method the same way: it records the
            // method name and its arguments joined by commas, and returns null.
            voiceChatListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EngineEventListener::class.java)) { _, m, a ->
                log += m.name + "(" + (a ?: emptyArray()).joinToString(",") + ")"
                null
            } as EngineEventListener
            // init runs only after the audio info, streamer config and listener are set.
            init(app, uid)
        }
    }

    @Before
    fun setUp() {
        // Both run before each test; the assertions that ShadowSMAudioServer.live() is empty rely
        // on no servers being left from earlier tests.
        Backend.start()
        ShadowSMAudioServer.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Role 1 is used for speakers and role 3 for listeners in these tests; idling delivers the
     * join callbacks queued on the main looper.
     */
    private fun joined(uid: String, role: Int, room: String): VoiceChatUser =
        user(uid).apply { enterRoom(role, room, null); idle() }

    @Test
    fun configuredUserInitsTheZorroEngineAndRefusesOtherTargets() {
        val user = user("100")
        assertEquals("zorro", user.streamEngineType)
        assertEquals(RtcEngine.getSdkVersion(), user.streamEngineSDKVersion)
        // A user configured for any target other than zorro fails in init with
        // IllegalArgumentException.
        assertTrue(runCatching { user("100", target = "zego") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun joinSuccessConfirmsTheRoomAndStartsCaptureForASpeaker() {
        val speaker = joined("101", 1, "join")
        assertEquals(listOf("onReconnecting()", "onStreamMessageReceived(101,1,join)"), events["101"])
        assertEquals(listOf("101"), speaker.audioSpeakers)

        val listener = joined("102", 3, "join")
        // A listener joining after a speaker gets the join confirmation first, then the existing
        // speaker 101 as joined and audible, and no onReconnecting, since it starts no capture.
        assertEquals(listOf("onStreamMessageReceived(102,3,join)", "onUserJoined(101)", "onRemoteAudioStateChanged(101)"), events["102"])
        assertEquals("join", listener.roomId)
    }

    @Test
    fun leavingStopsCaptureAndTellsTheOthers() {
        val speaker = joined("111", 1, "leave")
        val listener = joined("112", 3, "leave")
        speaker.exitRoom()
        idle()
        assertEquals("onConnectionLost()", events["111"]!!.last())
        assertEquals("onUserOffline(111)", events["112"]!!.last())
        assertEquals(emptyList<String>(), listener.audioSpeakers)
        // Leaving resets roomId to "0" and leaves no live audio server.
        assertEquals("0", speaker.roomId)
        assertTrue(ShadowSMAudioServer.live().isEmpty())
    }

    @Test
    fun switchingRoleStartsAndStopsCaptureAndPublishing() {
        val user = joined("121", 3, "role")
        assertTrue(ShadowSMAudioServer.live().isEmpty())
        user.switchRole(1)
        idle()
        // drop(1) skips the join confirmation; becoming a speaker reports onError(1) and then
        // onReconnecting, and starts one audio server.
        assertEquals(listOf("onError(1)", "onReconnecting()"), events["121"]!!.drop(1))
        assertEquals(1, ShadowSMAudioServer.live().size)
        assertEquals(listOf("121"), user.audioSpeakers)

        // Switching back to a listener stops capture at once; no idle is needed before the checks.
        user.switchRole(3)
        assertTrue(ShadowSMAudioServer.live().isEmpty())
        assertEquals(emptyList<String>(), user.audioSpeakers)
    }

    @Test
    fun streamingThatTheAudioServerRefusesReportsAFailure() {
        val app = RuntimeEnvironment.getApplication()
        val audio = SystemAudioInfo().apply { bufferSize = 1024; recordChannelCount = 1; sampleRate = 44100 }
        assertEquals(0, AudioServerController(app).startStreaming(app, audio, 0.0, false))
        audio.sampleRate = 0
        // startStreaming returns 0 on success and -1 when the audio info has a sample rate of 0.
        assertEquals(-1, AudioServerController(app).startStreaming(app, audio, 0.0, false))
    }

    @Test
    fun mutesReachTheEngineAndOwnIdIsNotMutedAsRemote() {
        val user = joined("131", 1, "mute")
        val engine = RtcEngine.find("mute", "131")
        user.muteLocalAudio(true)
        user.muteRemoteAudio("132", true)
        // Muting one's own uid as a remote has no effect on the engine, as the assertion below
        // shows.
        user.muteRemoteAudio("131", true)
        assertTrue(engine.isLocalAudioMuted)
        assertTrue(engine.isRemoteAudioMuted("132"))
        assertFalse(engine.isRemoteAudioMuted("131"))
        assertEquals("onLocalAudioMuteChanged(true)", events["131"]!!.last())
        user.muteRemoteAudio("132", false)
        assertFalse(engine.isRemoteAudioMuted("132"))
    }

    @Test
    fun speakerCaptureRunsWithVoiceAndMusicLevels() {
        val user = joined("141", 1, "capture")
        val server = ShadowSMAudioServer.live().single()
        // The capture server starts with 50 at index 0 and 80 at index 1; setAccompanyVolume later
        // writes index 0.
        assertEquals(50, server.getVolume(0))
        assertEquals(80, server.getVolume(1))
        user.setVoiceMute(1)
        assertTrue(server.isVocalMuted)
        assertTrue(user.isMuteVoice)
    }

    @Test
    fun backgroundMusicPlaysPausesSeeksEndsAndReportsErrors() {
        val user = joined("151", 1, "music")
        val player = mutableListOf<String>()
        user.setEngineCallback(object : ProgressCallback {
            override fun onProgress(progress: Int) { player += "error $progress" }
            override fun onFinish() { player += "end" }
        })
        // A one-second silent WAV, so seeking to 900 ms leaves 100 ms to play.
        val song = wav(1000)
        assertTrue(user.playAccompany(song.path, null))
        assertEquals(1, user.isAccompanyPlaying)
        user.pauseAccompany()
        assertEquals(0, user.isAccompanyPlaying)
        user.resumeAccompany()
        assertEquals(1, user.isAccompanyPlaying)
        user.setAccompanyVolume(30)
        assertEquals(30, ShadowSMAudioServer.live().single().getVolume(0))
        user.setAccompanyPosition(900)
        // After 99 ms nothing has ended; the last 1 ms brings onFinish, recorded as "end".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
        assertEquals(emptyList<String>(), player)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("end"), player)
        assertEquals(0, user.isAccompanyPlaying)

        user.playAccompany(song.path, null)
        user.stopAccompany()
        assertEquals(0, user.isAccompanyPlaying)
        // Stopping clears the server's track as well as the playing flag.
        assertNull(ShadowSMAudioServer.live().single().track)
        user.playAccompany(File(song.parent, "missing.mp3").path, null)
        idle()
        // A missing file reaches the callback through onProgress with 1000, after the main looper
        // runs.
        assertEquals(listOf("end", "error 1000"), player)
    }

    @Test
    fun tokenIsRenewedAndAKickedSpeakerLeavesTheSpeakerList() {
        val host = joined("161", 1, "kick")
        joined("162", 1, "kick")
        assertEquals(setOf("161", "162"), host.audioSpeakers.toSet())
        host.renewToken(StreamTokenInfo().apply { token = "t2"; expires = 60 })
        // renewToken stores the new token in the streamer config.
        assertEquals("t2", host.streamerConfig.streamTokenInfo.token)

        host.kick("kick", "162")
        idle()
        assertEquals(listOf("161"), host.audioSpeakers)
        assertEquals("onUserOffline(162)", events["161"]!!.last())
        // The kicked user's last event is onStreamMessageError with 102, 3003 and its own uid.
        assertEquals("onStreamMessageError(102,3003,162)", events["162"]!!.last())
    }

    @Test
    fun otherSpeakersComingAndGoingAreReportedToTheListener() {
        val first = joined("171", 1, "events")
        val second = joined("172", 3, "events")
        second.switchRole(1)
        idle()
        second.exitRoom()
        idle()
        // No idle follows this exitRoom, yet onConnectionLost is already in the log, so that event
        // is reported during the call itself.
        first.exitRoom()
        assertEquals(listOf("onReconnecting()", "onStreamMessageReceived(171,1,events)", "onUserJoined(172)",
            "onRemoteAudioStateChanged(172)", "onUserOffline(172)", "onConnectionLost()"), events["171"])
    }

    @Test
    fun qosSessionOfARoomReachesTheTelemetryEndpoint() {
        joined("181", 3, "qos").exitRoom()
        val deadline = System.currentTimeMillis() + 30_000
        var session: List<Map<String, String>>? = null
        // Telemetry arrives off the main looper, so the test polls in real time, up to 30 seconds,
        // until the session of user 181 holds a release entry.
        while (session?.any { it["type"] == "release" } != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            session = VoiceEngineApi.qosSessions.filterKeys { it.startsWith("181_") }.values.firstOrNull()?.toList()
        }
        // The first entry is the session's envelope; the rest are events in order.
        val env = session!!.first()
        assertEquals(listOf("181", "qos", "zorro"), listOf(env["userId"], env["room_id"], env["sdk_type"]))
        assertEquals(listOf("create", "connected", "ping", "release"), session.drop(1).map { it["type"] })
    }

    /** A mono 16-bit 8 kHz WAV file of the given length. */
    private fun wav(ms: Int): File {
        val data = 16 * ms
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return File(RuntimeEnvironment.getApplication().filesDir, "song.wav").apply {
            writeBytes(header.array() + ByteArray(data))
        }
    }
}
