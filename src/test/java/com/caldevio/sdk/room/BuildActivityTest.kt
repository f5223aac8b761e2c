/*
 * Walks BuildActivity through creating a room: the cover picker's sheet, the album pick, the crop
 * step, the room name and the create button. Each step is driven by feeding a result back to the
 * request the activity just started. The room record and its cover are read from SdkBaseApi's room
 * map, and the screen must finish after jumping into the new room.
 */
package com.caldevio.sdk.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.util.clipimg.CropImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.SdkBaseApi
import java.io.File

@RunWith(StartRunner::class)
class BuildActivityTest {

    @Test
    fun aRoomIsCreatedWithThePickedCoverUploadedAndThenEntered() {
        RoomRig.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no room and no sub page, the create screen opens empty.
        CaldeVioSdk.jump2KtvBuildActivity(host, null, null)
        val activity = Robolectric.buildActivity(BuildActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // album pick, then the square crop hands back its file
        activity.findViewById<View>(IdRes.avatar_pick).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Reads the sheet's option rows in order from optionsContainer; index 1 is the album
        // choice.
        val options = (sheet.findViewById<android.view.ViewGroup>(IdRes.optionsContainer)).let { box -> (0 until box.childCount).map { box.getChildAt(it) as TextView } }
        assertEquals(listOf("Take a photo", "Choose from album"), options.map { it.text.toString() })
        options[1].performClick()
        // The pick starts asynchronously; peek leaves the intent queued, so the next line takes
        // the same one.
        RoomRig.waitFor { shadowOf(activity).peekNextStartedActivityForResult() }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Returning a content URI for the pick makes the activity start the crop for a result
        // next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/1")))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // A real PNG in the cache dir, 640 by 640 so it is square like a crop result.
        val cover = File(app.cacheDir, "crop.png").apply {
            outputStream().use { Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(Uri.fromFile(cover), null, 1)))

        activity.findViewById<EditText>(IdRes.et_room_name).setText("Nook")
        activity.findViewById<View>(IdRes.tv_create).performClick()

        // Waits for the jump into the created room, whose id arrives as a String extra.
        val entered = RoomRig.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(PartyActivity::class.java.name, entered.component!!.className)
        val roomId = entered.getStringExtra("roomId")!!.toLong()
        assertEquals("Nook", SdkBaseApi.rooms[roomId]!!.get("room_name").asString)
        RoomRig.waitFor { SdkBaseApi.rooms[roomId]!!.get("cover_image_url") } // the cover goes up after the jump
        assertTrue(activity.isFinishing)
    }
}
