/*
 * Exercises the room's online-user list and the user card opened from it. One helper opens the
 * online list dialog and waits until given names are shown. Another taps a named row to open the
 * SeatMenuSheet card, and a third reads the room's admin ids from the room detail API. The owner
 * test then sends a friend request, makes the peer admin, removes that again, and kicks the peer,
 * checking each outcome on Backend or GatewayServer.
 */
package com.caldevio.sdk.room

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.network.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.Backend
import stubs.gateway.GatewayServer

@RunWith(StartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomUsersTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Opens the list from the room's online button and returns the RecyclerView of the most recent
     * dialog once every given name is among its texts.
     */
    private fun onlineList(activity: PartyActivity, vararg names: String): RecyclerView {
        activity.findViewById<View>(IdRes.online_user_button).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(IdRes.recycler_view)
        RoomRig.waitFor { RoomRig.texts(list).takeIf { t -> names.all { it in t } } }
        return list
    }

    @Test
    fun theOnlineListShowsWhoIsInTheRoom() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Yard")
        RoomRig.Peer(6002, "Vic").join(roomId)

        val list = onlineList(activity, me.name, "Vic")
        // Two rows mean the list holds the signed-in user and the one peer and nothing else.
        assertEquals(2, list.adapter!!.itemCount)
    }

    private fun card(activity: PartyActivity, name: String): View {
        val list = onlineList(activity, name)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in RoomRig.texts(it) }.performClick()
        return RoomRig.waitFor { RoomRig.find<SeatMenuSheet>(activity)?.view }
    }

    /**
     * Reads the room detail synchronously through blockingFirst; a null admins list becomes empty,
     * so the wait sees no admins instead of failing.
     */
    private fun admins(roomId: Long) = HttpClient.api.getRoomDetail(roomId).blockingFirst().room.admins?.map { it.userID }.orEmpty()

    @Test
    fun theOwnerBefriendsMakesAdminAndKicksAUserFromTheirCard() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Court")
        RoomRig.Peer(6004, "Kim").join(roomId)
        var card = card(activity, "Kim")
        assertEquals("Kim", card.findViewById<TextView>(IdRes.tv_room_member_user_name).text.toString())
        card.findViewById<View>(IdRes.ib_seat_menu_more).performClick()
        // The more button sends a friend pre-add request; the check looks for a backend call to
        // that path whose body contains the peer's id 6004.
        RoomRig.waitFor { Backend.calls.firstOrNull { it.path.endsWith("/social/friend/pre/add") && String(it.body).contains("6004") } }

        card.findViewById<View>(IdRes.ib_seat_menu_top_up).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(IdRes.tv_dialog_set_admin).performClick()
        RoomRig.waitFor { admins(roomId).takeIf { "6004" in it } }

        // the card opened again from the online list offers to remove the admin
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The card is reopened only after the old sheet is gone, so the next find cannot return
        // the dismissed one.
        RoomRig.waitFor { (RoomRig.find<SeatMenuSheet>(activity) == null).takeIf { it } }
        card = card(activity, "Kim")
        card.findViewById<View>(IdRes.ib_seat_menu_top_up).performClick()
        val admin = ShadowDialog.getLatestDialog().findViewById<TextView>(IdRes.tv_dialog_set_admin)
        // Once the peer is admin, the same dialog entry carries the remove-admin text, and
        // clicking it takes the admin role away.
        assertEquals(activity.getString(com.caldevio.sdk.ResourceIds.txt_remove_admin), admin.text.toString())
        admin.performClick()
        RoomRig.waitFor { admins(roomId).takeIf { "6004" !in it } }

        card.findViewById<View>(IdRes.ib_seat_menu_top_up).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(IdRes.tv_dialod_kick_member).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The kick needs the positive button of the confirmation AlertDialog; it counts once
        // GatewayServer no longer lists 6004 as a member, and the owner must still be one.
        RoomRig.waitFor { (6004L !in GatewayServer.members(roomId)).takeIf { it } }
        assertTrue(me.uid in GatewayServer.members(roomId))
    }
}
