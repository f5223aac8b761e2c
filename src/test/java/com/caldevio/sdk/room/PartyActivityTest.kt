/*
 * Checks PartyActivity with rooms made through RoomRig. Entering by id joins the room's gateway
 * and fills the header, seats and messages. A joined guest is heard through the voice engine in
 * the listener role. Back plus the close button leaves both and finishes with a result code.
 * closeAll after each test closes the rooms that were opened.
 */
package com.caldevio.sdk.room

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.fragment.CaldeVioSeatFragment
import com.caldevio.sdk.room.manage.RoomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.gateway.GatewayServer

@RunWith(StartRunner::class)
class PartyActivityTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun enteringByIdLoadsTheRoomJoinsItsGatewayAndShowsHeaderSeatsAndMessages() {
        val me = RoomRig.signIn()
        val roomId = RoomRig.createRoom("Den")

        // the intent CaldeVioSdk.jumpRoomByRoomId builds
        val intent = Intent(RuntimeEnvironment.getApplication(), PartyActivity::class.java).putExtra("roomId", roomId.toString())
        val activity = Robolectric.buildActivity(PartyActivity::class.java, intent).setup().get()

        // isJoined is set by a join that runs off the test thread, so it is polled.
        RoomRig.waitFor { RoomManager.isJoined.takeIf { it } }
        // Once joined, the gateway server lists this user among the room's members.
        assertTrue(GatewayServer.members(roomId).contains(me.uid))
        // the header shows the room's record once the join's message reaches the main thread
        assertEquals("Den", RoomRig.waitFor { activity.findViewById<TextView>(IdRes.room_name_text).text.toString().ifEmpty { null } })
        val seats = RoomRig.child<CaldeVioSeatFragment>(activity)
        // A new room shows eight seats in the grid.
        assertEquals(8, (seats.view as RecyclerView).adapter!!.itemCount)
        assertTrue(activity.findViewById<RecyclerView>(R.id.messages) != null)
    }

    @Test
    fun theJoinedRoomIsHeardThroughTheVoiceEngineAsAListener() {
        val me = RoomRig.signIn()
        val (_, roomId) = RoomRig.enter("Hall")

        val engine = RoomRig.waitFor { media.ushow.zorro.RtcEngine.find(roomId.toString(), me.uid.toString()) }
        // A guest who has not taken a seat has clientRole 0; taking a seat switches it to 1.
        assertEquals(0, engine.clientRole)
    }

    @Test
    fun backKeyLeavesTheRoomAndFinishesWithTheRoomResult() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Loft")

        // Back alone does not finish: it opens a child fragment inside the header fragment, and
        // that fragment's btn_close is what leaves.
        activity.onBackPressed()
        val head = RoomRig.child<com.caldevio.sdk.room.fragment.CaldeVioHeadFragment>(activity)
        RoomRig.waitFor { head.childFragmentManager.fragments.firstOrNull()?.view }.findViewById<android.view.View>(R.id.btn_close).performClick()
        RoomRig.waitFor { activity.isFinishing.takeIf { it } }

        // Already cleared by the time the activity is finishing.
        assertFalse(RoomManager.isJoined)
        // Removal from the gateway's members can come after finishing, so it is polled.
        RoomRig.waitFor { (!GatewayServer.members(roomId).contains(me.uid)).takeIf { it } }
        assertEquals(10001, shadowOf(activity).resultCode)
    }
}
