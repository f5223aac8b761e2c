package com.caldevio.player

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Audio.Media
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.room.controller.PartyMultiChatStreamController
import com.caldevio.sdk.room.manage.RoomManager2
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {

    /** The device's media store: the songs on its storage. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.DATA, Media.DURATION, Media.SIZE, Media.ALBUM_ID)).apply {
                songs.forEachIndexed { i, f -> addRow(arrayOf<Any>(i + 1, f.name, f.path, 180_000, f.length(), "1")) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aScannedSongJoinsThePlaylistFileAndPlaysOnTheRoomsMusicChannelFromASeat() {
        val app = SdkTestEnv.init()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        songs += File(app.filesDir, "night.mp3").apply { writeBytes(ByteArray(64)) }
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        // In a room, on a seat, speaking, as the room's seat grid leaves the user.
        RoomManager2.dataManager.setSeatItems(listOf(SeatItem(1, 501L)))
        PartyMultiChatStreamController.instance.apply {
            enterRoom(RoomBean().apply { id = 7; chatStreamType = 2 }, null)
            startPublishing()
            shadowOf(Looper.getMainLooper()).idle()
            switchRole(1)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The player's entry button sits in the room's bottom bar.
        val bottomBar = room.layoutInflater.inflate(com.caldevio.sdk.R.layout.party_bottom_multi_fragment, null)
        bottomBar.touchables.single { it is PlayView }.performClick()
        val player = Robolectric.buildActivity(PlayerMediaActivity::class.java, shadowOf(room).nextStartedActivity).setup().visible()
        player.get().findViewById<View>(IdRes.btn_add).performClick()
        val scan = Robolectric.buildActivity(ScanMediaActivity::class.java, shadowOf(player.get()).nextStartedActivity).setup().visible().get()
        rowOf(scan.findViewById(IdRes.recycler_view)).findViewById<View>(IdRes.btn_add).performClick()
        assertTrue(File(app.externalCacheDir, "player.json").readText().contains(songs[0].path))
        scan.finish()

        player.pause().resume()
        rowOf(player.get().findViewById(IdRes.recycler_view)).performClick()
        assertEquals(songs[0].path, MusicPlayer.currentFile?.data)
        assertTrue(MusicPlayer.isPlaying())
        MusicPlayer.stop()
        assertEquals(false, MusicPlayer.isPlaying())
    }

    private fun rowOf(list: RecyclerView): View = SdkTestEnv.waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)?.itemView
    }

    companion object {
        val songs = mutableListOf<File>()
    }
}
