/*
 * Plays the room's multi-player turntable game on a fixed 411×891 dp screen against the stub room
 * services. The host takes the host seat and opens the create page from the floating entry or the
 * drawer, then creates and joins a game. The game is either spun to a winner with two peers or
 * closed. Frames are paused in setup so the choreographer runs them only as the looper clock
 * moves; one test unpauses them before recreating the activity. The tests check the knocked-out
 * players, the winner card and message row, the closed notice, a parcelled status, and recreating
 * with the close question showing.
 */
package com.caldevio.sdk.room

import android.os.Parcel
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.dialog.CheckboxDialog
import com.caldevio.sdk.room.dialog.MessageDialog
import com.caldevio.sdk.room.element.MultiTurntableKnockElement
import com.caldevio.sdk.room.element.MultiTurntablePanelElement
import com.caldevio.sdk.room.element.MultiTurntableWinnerElement
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import com.caldevio.sdk.room.fragment.MultiTurntableFragment
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import start.StartRunner
import stubs.backend.RoomsApi

@RunWith(StartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TurntableTest {

    private lateinit var me: RoomRig.User

    /** The user signs in; then frames run as the clock moves, as on a device: the winner card's and the closed notice's endless glory rotation then leaves the looper idle between frames. */
    @Before
    fun signInAndLetFramesFollowTheClock() {
        me = RoomRig.signIn()
        ShadowChoreographer.setPaused(true)
        // Each frame comes 16 ms of looper clock after the last.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun closeRooms() = RoomRig.closeAll()

    /** The host takes the host seat from the head's seat menu; the turntable's floating entry, or the drawer's turntable item (category 12), then opens the create page. */
    private fun openCreatePage(activity: PartyActivity, fromDrawer: Boolean = false): View {
        // Tapping the head's seat area opens the seat menu, whose replace button puts the host in
        // the host seat.
        RoomRig.child<CaldeVioHeadFragment>(activity).view!!.findViewById<View>(IdRes.seat_layout).performClick()
        RoomRig.waitFor { RoomRig.find<SeatMenuSheet>(activity)?.view }.findViewById<View>(IdRes.evt_multi_chat_replace_btn).performClick()
        val game = RoomRig.child<MultiTurntableFragment>(activity).view!!
        // The game's floating entry becomes visible once the host is seated.
        val entry = RoomRig.waitFor { game.findViewById<View>(IdRes.lyt_recovery).takeIf { it.visibility == View.VISIBLE } }
        if (!fromDrawer) return game.also { entry.performClick() }
        activity.findViewById<View>(R.id.more_icon).performClick()
        // findViewById returns the first txtName in the dialog, so the Turntable item must come
        // first among the drawer's items to match.
        val item = RoomRig.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(IdRes.txtName)?.takeIf { it.text == "Turntable" } }
        (item.parent as View).performClick()
        return game
    }

    @Test
    fun theHostsWheelKnocksPlayersOutRoundByRoundAndTheWinnerShowsOnScreenAndInTheMessages() {
        val (activity, roomId) = RoomRig.enter("Wheel")
        // the open game's panel lets the host join it, paying the stake
        val game = openCreatePage(activity)
        // The create page's ok button creates the game once it is shown and enabled.
        RoomRig.waitFor { game.findViewById<View>(IdRes.ok).takeIf { it.isShown && it.isEnabled } }.performClick()
        val panel = game.findViewById<MultiTurntablePanelElement>(IdRes.turntable_panel)
        RoomRig.waitFor { game.findViewById<View>(IdRes.btn_join).takeIf { panel.isShown && it.isShown } }.performClick()
        // Joining asks for confirmation of the stake in a checkbox dialog.
        RoomRig.waitFor { RoomRig.find<CheckboxDialog>(activity)?.view }
            .findViewById<View>(IdRes.tv_checkbox_dialog_confirm).performClick()
        // The host is the game's first player.
        RoomRig.waitFor { panel.takeIf { it.users?.size == 1 } }
        val turntableId = RoomManager.dataManager.getTurntableStatus()!!.turntableId!!
        // Each peer enters the room and joins this game by its id.
        RoomRig.Peer(7002, "Ivo").join(roomId).joinTurntable(turntableId)
        RoomRig.Peer(7003, "Jun").join(roomId).joinTurntable(turntableId)
        val start = game.findViewById<View>(IdRes.imb_start)
        RoomRig.waitFor { start.takeIf { it.isEnabled } }.performClick()

        // two rounds knock two players out, the third wins the pot of three stakes
        val knock = game.findViewById<MultiTurntableKnockElement>(IdRes.turntable_knock)
        val players = setOf(me.name, "Ivo", "Jun")
        val knocked = LinkedHashSet<String>()
        val winner = game.findViewById<MultiTurntableWinnerElement>(IdRes.turntable_winner)
        // Up to 30 s; knock cards come and go between polls, so each one shown is read then, and
        // the set keeps each name once however often a card is seen.
        RoomRig.waitFor(30_000) {
            if (knock.isShown) knocked += RoomRig.texts(knock).filter { it in players }
            winner.takeIf { it.isShown }
        }
        val shown = RoomRig.texts(winner)
        val name = players.single { it in shown }
        // The two players not named on the winner card must be exactly those knocked out.
        assertEquals(players - name, knocked)
        // The pot is 3 players × the 100 gold stake = 300.
        assertTrue(shown.toString(), "300" in shown)

        // the room's message list gets the winner's row, as every member's does
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        // The row starts with the winner's name and the amount won.
        RoomRig.waitFor { RoomRig.texts(list).firstOrNull { it.startsWith("$name won 300") } }

        // the ended game's status keeps its turntable, players and winner when parcelled
        val status = RoomManager.dataManager.getTurntableStatus()!!
        // setDataPosition(0) rewinds the parcel so reading starts at the written status.
        val parcel = Parcel.obtain().apply { writeParcelable(status, 0); setDataPosition(0) }
        val copy = parcel.readParcelable<TurntableStatus>(TurntableStatus::class.java.classLoader)!!
        assertEquals(listOf(turntableId, status.winner!!.uid, status.gameUsers!!.map { it.uid }), listOf(copy.turntableId, copy.winner?.uid, copy.gameUsers?.map { it.uid }))
    }

    @Test
    fun theHostClosesAnOpenGameAndItsPlayersSeeTheClosedNotice() {
        val roomId = RoomRig.createRoom("Spin")
        // Offers the drawer's Turntable item for this room before the activity opens, so
        // openCreatePage finds it there.
        RoomsApi.offerDrawerItem(roomId, "Room", JsonObject().apply { addProperty("category", 12); addProperty("name", "Turntable"); addProperty("show", 0); addProperty("location", 0) })
        val activity = RoomRig.open(roomId)
        val game = openCreatePage(activity, fromDrawer = true)
        val panel = joinAndAskToClose(activity, game)
        // Confirming the close question closes the game.
        RoomRig.find<MessageDialog>(activity)!!.requireView().findViewById<View>(IdRes.tv_message_dialog_confirm).performClick()

        val notice = game.findViewById<View>(IdRes.turntable_closed_element)
        RoomRig.waitFor { notice.takeIf { it.isShown } }
        // The closed notice reports the host's 100 gold stake returned.
        assertTrue(RoomRig.texts(notice).toString(), RoomRig.texts(notice).any { it.contains("100 gold returned") })
        // The panel is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, panel.visibility)
    }

    @Test
    fun theScreenTurnsWhileTheCloseQuestionShows() {
        val activity = RoomRig.enter("Turn").first
        val game = openCreatePage(activity)
        joinAndAskToClose(activity, game)

        // the device turns: the fragment manager makes the screen and the question anew, drawing frames as it goes
        ShadowChoreographer.setPaused(false)
        activity.recreate()
        RoomRig.waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PartyActivity>().firstOrNull { it !== activity } }
    }

    /** Opens the game with the host joining, then taps close: the close question shows. */
    private fun joinAndAskToClose(activity: PartyActivity, game: View): MultiTurntablePanelElement {
        // Ticking cb_turntable_join makes the host join as the game is created, instead of through
        // the join button as in the first test.
        val ok = RoomRig.waitFor { game.findViewById<View>(IdRes.ok).takeIf { it.isShown && it.isEnabled } }
        game.findViewById<CheckBox>(IdRes.cb_turntable_join).performClick()
        ok.performClick()
        val panel = game.findViewById<MultiTurntablePanelElement>(IdRes.turntable_panel)
        // Close (btn_cease) is tapped once the panel shows the host as its one player.
        RoomRig.waitFor { game.findViewById<View>(IdRes.btn_cease).takeIf { panel.isShown && panel.users?.size == 1 } }.performClick()
        RoomRig.waitFor { RoomRig.find<MessageDialog>(activity)?.view }
        return panel
    }
}
