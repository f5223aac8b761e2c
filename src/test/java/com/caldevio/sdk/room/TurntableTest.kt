package com.caldevio.sdk.room

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.element.MultiTurntableKnockElement
import com.caldevio.sdk.room.element.MultiTurntablePanelElement
import com.caldevio.sdk.room.element.MultiTurntableWinnerElement
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import com.caldevio.sdk.room.fragment.MultiTurntableFragment
import com.caldevio.sdk.room.manage.RoomManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TurntableTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun theHostsWheelKnocksPlayersOutRoundByRoundAndTheWinnerShowsOnScreenAndInTheMessages() {
        RoomRig.signIn(7001, "Hana")
        val (activity, roomId) = RoomRig.enter("Wheel")
        // the host takes the host seat from the head's seat menu
        RoomRig.child<CaldeVioHeadFragment>(activity).view!!.findViewById<View>(IdRes.seat_layout).performClick()
        RoomRig.waitFor { RoomRig.find<SeatMenuSheet>(activity)?.view }.findViewById<View>(IdRes.evt_multi_chat_replace_btn).performClick()

        // the floating entry opens the create page; the host plays too
        val game = RoomRig.child<MultiTurntableFragment>(activity).view!!
        val entry = game.findViewById<View>(IdRes.lyt_recovery)
        RoomRig.waitFor { entry.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val ok = RoomRig.waitFor { game.findViewById<View>(IdRes.ok).takeIf { it.isShown && it.isEnabled } }
        game.findViewById<CheckBox>(IdRes.cb_turntable_join).performClick()
        ok.performClick()

        val panel = game.findViewById<MultiTurntablePanelElement>(IdRes.turntable_panel)
        RoomRig.waitFor { panel.takeIf { it.isShown && it.users?.size == 1 } }
        val turntableId = RoomManager2.dataManager.getTurntableStatus()!!.turntableId!!
        RoomRig.Peer(7002, "Ivo").join(roomId).joinTurntable(turntableId)
        RoomRig.Peer(7003, "Jun").join(roomId).joinTurntable(turntableId)
        val start = game.findViewById<View>(IdRes.imb_start)
        RoomRig.waitFor { start.takeIf { it.isEnabled } }.performClick()

        // two rounds knock two players out, the third wins the pot of three stakes
        val knock = game.findViewById<MultiTurntableKnockElement>(IdRes.turntable_knock)
        val players = setOf("Hana", "Ivo", "Jun")
        val knocked = LinkedHashSet<String>()
        val winner = game.findViewById<MultiTurntableWinnerElement>(IdRes.turntable_winner)
        // the winner card shows for 5 s and keeps its texts when it hides (its glory rotation keeps the looper busy meanwhile)
        RoomRig.waitFor(40_000) {
            if (knock.isShown) knocked += RoomRig.texts(knock).filter { it in players }
            winner.takeIf { it.visibility != View.GONE }
        }
        val shown = RoomRig.texts(winner)
        val name = players.single { it in shown }
        assertEquals(players - name, knocked)
        assertTrue(shown.toString(), "300" in shown)

        // the room's message list gets the winner's row, as every member's does
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        RoomRig.waitFor { RoomRig.texts(list).firstOrNull { it.startsWith("$name won 300") } }
    }
}
