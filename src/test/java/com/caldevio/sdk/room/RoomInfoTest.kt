/*
 * Lets the room owner edit the room's name and announcement through RoomInfoDialog. The change is
 * checked in the stub backend's room record, in the header's name text, and in the announcement a
 * later entry shows. A second test recreates the activity while the dialog shows.
 */
package com.caldevio.sdk.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.dialog.RoomInfoDialog
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import com.caldevio.sdk.room.manage.RoomManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.SdkBaseApi

@RunWith(StartRunner::class)
class RoomInfoTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun theOwnerRenamesTheRoomAndWritesAnAnnouncementThatTheNextEntryReads() {
        RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Den")
        val head = RoomRig.child<CaldeVioHeadFragment>(activity)
        // the room's details come with their own request, beside the gateway's join
        RoomRig.waitFor { RoomManager.dataManager.roomExtra?.takeIf { it.room?.id == roomId } }

        activity.findViewById<View>(IdRes.room_info_button).performClick()
        // The dialog is a child fragment of the header fragment, so it is looked up in the
        // header's fragment manager.
        val dialog = RoomRig.waitFor { head.childFragmentManager.fragments.filterIsInstance<RoomInfoDialog>().firstOrNull()?.view }
        dialog.findViewById<EditText>(IdRes.room_info_name_input).setText("Den Two")
        dialog.findViewById<EditText>(IdRes.room_info_announcement_input).setText("Quiet after ten")
        dialog.findViewById<View>(IdRes.room_info_submit).performClick()

        // Waits for the backend's record, which the save reaches over the network; the name is
        // then read from the same record.
        RoomRig.waitFor { (SdkBaseApi.rooms[roomId]!!.get("announcement")?.asString == "Quiet after ten").takeIf { it } }
        assertEquals("Den Two", SdkBaseApi.rooms[roomId]!!.get("room_name").asString)
        // The header's name text follows the saved name.
        RoomRig.waitFor { (activity.findViewById<TextView>(IdRes.room_name_text).text.toString() == "Den Two").takeIf { it } }

        // whoever enters next reads it from the header
        RoomRig.closeAll()
        // The room is opened anew after closing, so the announcement comes from a fresh screen
        // rather than the edited one.
        val again = RoomRig.open(roomId)
        again.findViewById<View>(IdRes.announcement_button).performClick()
        // The announcement shows in a plain dialog, found as the latest one shown rather than as a
        // fragment.
        val tip = RoomRig.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tip_content_tv) }
        assertEquals("Quiet after ten", tip.text.toString())
    }

    @Test
    fun theScreenTurnsWhileTheRoomInfoDialogShows() {
        RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Turn")
        RoomRig.waitFor { RoomManager.dataManager.roomExtra?.takeIf { it.room?.id == roomId } }
        activity.findViewById<View>(IdRes.room_info_button).performClick()
        RoomRig.waitFor { RoomRig.find<RoomInfoDialog>(activity)?.view }

        // the device turns: the fragment manager makes the screen and the dialog anew
        activity.recreate()
        // Passes once a PartyActivity other than the old one is resumed, with the dialog shown
        // during the recreate.
        RoomRig.waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PartyActivity>().firstOrNull { it !== activity } }
    }
}
