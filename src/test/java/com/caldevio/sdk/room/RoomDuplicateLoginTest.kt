/*
 * Checks that a GatewayServer.system push with 1 for the signed-in user, arriving while the user
 * is in a room, shows an alert with the system_notice text, leaves the room and drops the user's
 * gateway connection; confirming the alert finishes the room screen with result code 10001.
 */
package com.caldevio.sdk.room

import android.content.DialogInterface
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.ResourceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.gateway.GatewayServer

@RunWith(StartRunner::class)
class RoomDuplicateLoginTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun aDuplicateLoginPushEndsTheSessionWithTheSystemNotice() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Twice")

        GatewayServer.system(me.uid, 1)

        val text = ResourceUtils.getString3(ResourceIds.system_notice)
        val dialog = RoomRig.waitFor {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing && text in RoomRig.texts(it.window!!.decorView) }
        }
        assertFalse(RoomManager.isJoined)
        // The connection is polled rather than asserted, because it may close only after the
        // dialog has appeared.
        RoomRig.waitFor { (!GatewayServer.isOnline(me.uid)).takeIf { it } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RoomRig.waitFor { activity.takeIf { it.isFinishing } }
        assertEquals(10001, shadowOf(activity).resultCode)
    }
}
