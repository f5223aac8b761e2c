/*
 * Drives voice through the bridge: joining yields a voiceEvent script with code 0 and the room id.
 * The RtcEngine for that room and uid must then show both mutes and be gone after leaving.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import android.Manifest
import media.ushow.zorro.RtcEngine
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

@RunWith(StartRunner::class)
class GameVoiceTest {

    @Test
    fun theGameJoinsMutesAndLeavesVoiceAndHearsItsEvents() {
        BridgeRig.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        BridgeRig.send("""{"callbackId":1,"messageId":"joinVoice","data":{"roomId":"table-9","uid":"301"}}""")
        val joined = BridgeRig.awaitScript { it.startsWith("voiceEvent(") }
        assertNotNull("no voice event", joined)
        val event = JSONObject(BridgeRig.args(joined!!))
        assertEquals(0, event.getInt("code"))
        assertEquals("table-9", event.getJSONObject("data").getString("roomId"))
        // find gives null once the room is left, which the last wait relies on.
        val engine = RtcEngine.find("table-9", "301")!!

        BridgeRig.send("""{"callbackId":2,"messageId":"muteLocalAudio","data":{"mute":true}}""")
        BridgeRig.send("""{"callbackId":3,"messageId":"muteRemoteAudio","data":{"uid":"302","mute":true}}""")
        // The mute calls are not awaited, so the test waits until both show on the engine.
        assertTrue(BridgeRig.until { engine.isLocalAudioMuted && engine.isRemoteAudioMuted("302") })

        BridgeRig.send("""{"callbackId":4,"messageId":"leaveVoice","data":{}}""")
        assertTrue(BridgeRig.until { RtcEngine.find("table-9", "301") == null })
    }
}
