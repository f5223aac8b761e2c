package com.caldevio.sdk.room

import android.view.View
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.RoomBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoomDrawerTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    private fun items(view: View): List<View> = when {
        view.id == com.caldevio.sdk.IdRes.txtName -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMoreDrawerNamesItsItemsAndRoomInfoOpensTheRoomEditor() {
        val (activity, roomId) = RoomRig.enterAsGuest("Attic", 3201, 3202, "Guest")

        activity.findViewById<View>(R.id.more_icon).performClick()
        val sheet = RoomRig.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val shown = RoomRig.waitFor { items(sheet.window!!.decorView).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Room info", "Report room"), shown.map { (it as android.widget.TextView).text.toString() })

        (shown[0].parent as View).performClick()
        val started = RoomRig.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(BuildActivity::class.java.name, started.component!!.className)
        assertEquals(roomId, started.getParcelableExtra<RoomBean>("ktv_room_bean")!!.id)
        assertFalse(sheet.isShowing)
    }
}
