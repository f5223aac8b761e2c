/*
 * Drives the music player end to end inside a room. Songs are written to app storage and served
 * through a media-store provider, and the guest takes a seat so the voice engine switches to the
 * speaking role. The player screen, its scan screen and the playlist file are then used in that
 * order. Each screen is built from the intent the previous one started, so the clicks must follow
 * this sequence. Playback is checked through MusicPlayer's shared state, including the move to the
 * next song when the first ends.
 */
package com.caldevio.player

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.room.RoomRig
import com.caldevio.sdk.room.fragment.CaldeVioSeatFragment
import media.ushow.zorro.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import start.StartRunner

@RunWith(StartRunner::class)
class MusicPlayerTest {

    /** The device's media store: the songs on its storage. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with all files in songs, whatever the URI, selection or order. _ID
         * counts from 1, DURATION is fixed at 180000 for every row, and SIZE is the real file
         * length, so the first file shows as 64.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.DATA, Media.DURATION, Media.SIZE, Media.ALBUM_ID)).apply {
                songs.forEachIndexed { i, f -> addRow(arrayOf<Any>(i + 1, f.name, f.path, 180_000, f.length(), "1")) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun scannedSongsJoinThePlaylistFileAndPlayOneAfterTheOtherOnTheRoomsMusicChannelFromASeat() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a 4 ms song (64 bytes at 128 kbps), then another
        songs += File(app.filesDir, "night.mp3").apply { writeBytes(ByteArray(64)) }
        // At the same 128 kbps these 64000 bytes last 4 s, so this song is still playing when the
        // test checks it and stops it.
        songs += File(app.filesDir, "day.mp3").apply { writeBytes(ByteArray(64_000)) }
        // Registering under the "media" authority routes queries on MediaStore Audio URIs to
        // MediaStoreProvider.
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        // In a room, on a seat, speaking.
        val (room, roomId, me) = RoomRig.enterAsGuest("Tunes")
        val grid = RoomRig.child<CaldeVioSeatFragment>(room).view as RecyclerView
        // Clicking seat 0's background takes that seat. The wait below holds until this room's and
        // user's engine reports clientRole 1; a plain listener has 0.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(IdRes.backgroundFl).performClick()
        RoomRig.waitFor { RtcEngine.find(roomId.toString(), me.uid.toString())?.takeIf { it.clientRole == 1 } }

        // The player's entry button sits in the room's bottom bar.
        room.window.decorView.touchables.single { it is PlayView }.performClick()
        // The player screen is built from the intent the room just started, so it opens with
        // whatever extras PlayView put on it.
        val player = Robolectric.buildActivity(PlayerMediaActivity::class.java, shadowOf(room).nextStartedActivity).setup().visible()
        player.get().findViewById<View>(IdRes.btn_add).performClick()
        val scan = Robolectric.buildActivity(ScanMediaActivity::class.java, shadowOf(player.get()).nextStartedActivity).setup().visible().get()
        rowOf(scan.findViewById(IdRes.recycler_view)).findViewById<View>(IdRes.btn_add).performClick()
        rowOf(scan.findViewById(IdRes.recycler_view), 1).findViewById<View>(IdRes.btn_add).performClick()
        // After rows 0 and 1 are added, player.json in the external cache holds the second file's
        // path.
        assertTrue(File(app.externalCacheDir, "player.json").readText().contains(songs[1].path))
        scan.finish()

        // Runs the player's onPause and onResume, as on coming back from the scan screen, before
        // its first row is clicked.
        player.pause().resume()
        rowOf(player.get().findViewById(IdRes.recycler_view)).performClick()
        assertEquals(songs[0].path, MusicPlayer.currentFile?.data)
        assertTrue(MusicPlayer.isPlaying())
        // the first song's end starts the next one
        RoomRig.waitFor { MusicPlayer.currentFile?.takeIf { it.data == songs[1].path && MusicPlayer.isPlaying() } }
        MusicPlayer.stop()
        assertEquals(false, MusicPlayer.isPlaying())
    }

    /**
     * Measures and lays out the list at 1080 by 1920 on every poll, because RecyclerView creates
     * rows only during layout. It returns the item view once a holder exists at that position;
     * until then it gives null and waitFor tries again.
     */
    private fun rowOf(list: RecyclerView, position: Int = 0): View = SdkTestEnv.waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    companion object {
        /**
         * Kept in the companion so the nested provider, which has no outer instance, can read the
         * files the test writes.
         */
        val songs = mutableListOf<File>()
    }
}
