/*
 * Checks the room's "more" drawer as a guest sees it: a host signs in, creates a room and offers
 * it three drawer items through RoomsApi, then a second account opens the room. Each check reopens
 * the drawer through drawer(), which clicks the more icon, waits for the showing dialog and reads
 * its item names in order. Clicking a row then shows a toast of its link, or leaves the
 * gift-challenge flag false, or starts BuildActivity with the room and dismisses the sheet.
 */
package com.caldevio.sdk.room

import android.view.View
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.room.data.PartyUserStore
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import stubs.backend.RoomsApi

@RunWith(StartRunner::class)
class RoomDrawerTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Collects every view with the txtName id, depth first in layout order; a view carrying that
     * id is returned without searching its children.
     */
    private fun items(view: View): List<View> = when {
        view.id == com.caldevio.sdk.IdRes.txtName -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the drawer and waits until it shows these items. */
    private fun drawer(activity: PartyActivity, vararg names: String): List<View> {
        activity.findViewById<View>(R.id.more_icon).performClick()
        val sheet = RoomRig.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Polls until the names equal the expected ones exactly, in order and in count, so an
        // extra or missing item keeps waiting until waitFor times out.
        return RoomRig.waitFor { items(sheet.window!!.decorView).takeIf { shown -> shown.map { (it as android.widget.TextView).text.toString() } == names.toList() } }
    }

    /**
     * Builds one drawer item in the JSON shape offerDrawerItem takes; show and location are always
     * 0, and a missing url is added as JSON null.
     */
    private fun item(category: Int, name: String, url: String? = null) = JsonObject().apply {
        addProperty("category", category); addProperty("name", name); addProperty("show", 0); addProperty("location", 0); addProperty("url", url)
    }

    @Test
    fun theMoreDrawerShowsTheRoomsItemsItsLinksGoToTheHostAndRoomInfoOpensTheRoomEditor() {
        RoomRig.signIn() // the host
        val roomId = RoomRig.createRoom("Attic")
        RoomsApi.offerDrawerItem(roomId, "Room", item(2, "Room info"))
        RoomsApi.offerDrawerItem(roomId, "Room", item(4, "Party night", "https://event.game.example/party?room=ROOMID"))
        RoomsApi.offerDrawerItem(roomId, "Room", item(8, "Gift challenge"))
        RoomRig.signIn() // a guest
        val activity = RoomRig.open(roomId)
        val names = arrayOf("Room info", "Party night", "Gift challenge")

        (drawer(activity, *names)[1].parent as View).performClick()
        // The click goes to the name view's parent row; the toast must show the item's url with
        // ROOMID replaced by the room's id.
        RoomRig.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "https://event.game.example/party?room=$roomId" } }
        (drawer(activity, *names)[2].parent as View).performClick()
        assertFalse(PartyUserStore.isShowDrawerGiftChallengeFlag)

        val shown = drawer(activity, *names)
        val sheet = ShadowDialog.getLatestDialog()
        (shown[0].parent as View).performClick()
        val started = RoomRig.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(BuildActivity::class.java.name, started.component!!.className)
        assertEquals(roomId, started.getParcelableExtra<RoomBean>("ktv_room_bean")!!.id)
        // The sheet captured before the click must be closed once BuildActivity has started.
        assertFalse(sheet.isShowing)
    }
}
