/*
 * Checks that a kick by another member shows one alert with the room_user_notify text and keeps
 * the room screen open until it is confirmed. A further notice that arrives while the alert shows
 * must add no second dialog. Confirming the alert finishes the screen with result code 10001.
 */
package com.caldevio.sdk.room

import android.content.DialogInterface
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.util.ResourceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner

@RunWith(StartRunner::class)
class RoomNoticesTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun aKickFromTheRoomEndsTheSessionWithOneExitDialog() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Strict")
        RoomRig.Peer(6304, "Ivy").join(roomId).kick(me.uid)

        val text = ResourceUtils.getString3(ResourceIds.room_user_notify)
        val dialog = RoomRig.waitFor {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing && text in RoomRig.texts(it.window!!.decorView) }
        }
        // The screen stays open until the user confirms the alert.
        assertFalse(activity.isFinishing)
        // a later error while the notice shows adds no second dialog
        RoomRig.roomFragment(activity).onNotice("again")
        // Runs the main looper for 300 ms, so any second dialog the notice started would already
        // be showing before the count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RoomRig.waitFor { activity.takeIf { it.isFinishing } }
        assertEquals(10001, shadowOf(activity).resultCode)
    }
}
