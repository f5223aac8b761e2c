/*
 * Seats a guest in the room's seat grid and follows the result on screen and in the stub
 * RtcEngine: the seat's name text, the engine's client role and its local mute. tapSeat and
 * seatName reach a seat's row through its adapter position, so that position must already be laid
 * out. A further test calls SeatChooseListener directly to check that a chosen member is written
 * into the seat.
 */
package com.caldevio.sdk.room

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.controller.SeatChooseListener
import com.caldevio.sdk.room.fragment.CaldeVioSeatFragment
import com.caldevio.sdk.smgateway.bean.UserInfo
import media.ushow.zorro.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

@RunWith(StartRunner::class)
class SeatTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Fails with a null pointer if the position has no bound view holder.
     */
    private fun seatName(grid: RecyclerView, position: Int) =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(IdRes.userName).text.toString()

    private fun tapSeat(grid: RecyclerView, position: Int) =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(IdRes.backgroundFl).performClick()

    @Test
    fun aListenerTakesAFreeSeatSpeaksMovesToAnotherSeatAndLeavesIt() {
        val (activity, roomId, me) = RoomRig.enterAsGuest("Stage")
        // The seat fragment's root view is the grid itself.
        val grid = RoomRig.child<CaldeVioSeatFragment>(activity).view as RecyclerView
        val engine = RoomRig.waitFor { RtcEngine.find(roomId.toString(), me.uid.toString()) }
        // Role 0 before taking a seat; the test expects 1 once seated and anything else after
        // leaving.
        assertEquals(0, engine.clientRole)

        tapSeat(grid, 0)
        // takeIf turns a false check into null, so waitFor keeps polling until it holds.
        RoomRig.waitFor { (seatName(grid, 0) == me.name).takeIf { it } }
        RoomRig.waitFor { (engine.clientRole == 1).takeIf { it } }

        tapSeat(grid, 2)
        RoomRig.waitFor { (seatName(grid, 2) == me.name).takeIf { it } }
        // Moving clears the old seat's name.
        assertEquals("", seatName(grid, 0))

        tapSeat(grid, 2)
        // Tapping the user's own seat opens the seat menu, whose kick-down item leaves the seat.
        RoomRig.waitFor { RoomRig.find<SeatMenuSheet>(activity)?.view }.findViewById<android.view.View>(IdRes.tv_seat_menu_kick_down_seat).performClick()
        RoomRig.waitFor { (seatName(grid, 2) == "").takeIf { it } }
        RoomRig.waitFor { (engine.clientRole != 1).takeIf { it } }
    }

    @Test
    fun theSeatTheUserMovedFromShowsNoUser() {
        val (activity, _, me) = RoomRig.enterAsGuest("Moves")
        val grid = RoomRig.child<CaldeVioSeatFragment>(activity).view as RecyclerView
        tapSeat(grid, 4)
        RoomRig.waitFor { (seatName(grid, 4) == me.name).takeIf { it } }
        tapSeat(grid, 0)
        RoomRig.waitFor { (seatName(grid, 0) == me.name).takeIf { it } }

        // Checks all eight positions: the user info block shows on seat 0 only, so seat 4 kept
        // nothing of the user after the move.
        val shown = (0 until 8).filter { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(IdRes.userInfoLL).visibility == android.view.View.VISIBLE }
        assertEquals(listOf(0), shown)
    }

    @Test
    fun aMemberChosenForAFreeSeatIsRecordedThereUnderTheirOwnName() {
        RoomRig.signIn()
        RoomRig.enter("Invite")
        val seat = SeatInfo(101)
        // No fragment is passed; the chosen user is set before the click on seat 0.
        SeatChooseListener(null).apply { selectedUser = UserInfo(6132, "Cy") }.onSeatClick(0, seat)
        // The seat item takes the chosen member's id and name.
        assertEquals(6132L to "Cy", seat.seatItem!!.userId to seat.seatItem!!.userName)
    }

    @Test
    fun theMicBoxShowsOnASeatAndMutesTheOwnStream() {
        val (activity, roomId, me) = RoomRig.enterAsGuest("Quiet")
        val grid = RoomRig.child<CaldeVioSeatFragment>(activity).view as RecyclerView
        val engine = RoomRig.waitFor { RtcEngine.find(roomId.toString(), me.uid.toString()) }
        val mic = activity.findViewById<CheckBox>(R.id.rm)
        // The mic box stays hidden while the guest has no seat.
        assertEquals(android.view.View.GONE, mic.visibility)

        tapSeat(grid, 1)
        RoomRig.waitFor { (mic.visibility == android.view.View.VISIBLE).takeIf { it } }
        mic.performClick()
        // Each click flips the engine's local audio mute.
        RoomRig.waitFor { engine.isLocalAudioMuted.takeIf { it } }
        mic.performClick()
        RoomRig.waitFor { (!engine.isLocalAudioMuted).takeIf { it } }
    }
}
