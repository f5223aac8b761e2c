/*
 * Verifies that one enter-and-leave cycle in a room is reported to the QoS host as a single voice
 * session. The user leaves through the back press and then the close button of the head fragment's
 * first child. The finished page is torn down, and the main looper clock is pushed past the report
 * bucket's one-minute delay so the queued lines go out. VoiceEngineApi's recorded sessions are
 * then searched for this room and user.
 */
package com.caldevio.sdk.room

import android.os.Looper
import com.caldevio.sdk.R
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.backend.VoiceEngineApi
import java.time.Duration

@RunWith(StartRunner::class)
class RoomTelemetryTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun enteringAndLeavingTheRoomReportItsVoiceSessionToTheQosHost() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Meter")
        activity.onBackPressed()
        val head = RoomRig.child<CaldeVioHeadFragment>(activity)
        RoomRig.waitFor { head.childFragmentManager.fragments.firstOrNull()?.view }.findViewById<android.view.View>(R.id.btn_close).performClick()
        RoomRig.waitFor { activity.isFinishing.takeIf { it } }
        RoomRig.closeAll() // the system destroys the finished page

        // the report bucket hands its lines to the sender a minute after the first one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Picks the session whose first line names this room and this user and that has a joined
        // line, and returns it only once a leave line has also arrived; null keeps polling within
        // the longer 30_000 limit.
        val session = RoomRig.waitFor(30_000) {
            VoiceEngineApi.qosSessions.values.firstOrNull { it.first()["room_id"] == roomId.toString() && it.first()["userId"] == me.uid.toString() && it.any { e -> e["type"] == "joined" } }
                ?.toList()?.takeIf { events -> events.any { it["type"] == "leave" } }
        }
        // The first line, which carries the room and user ids, is left out; the remaining types
        // must be exactly create, joined and leave, in that order.
        assertEquals(listOf("create", "joined", "leave"), session.drop(1).map { it["type"] })
    }
}
