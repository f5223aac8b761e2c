/*
 * Checks the seat-song flow in a room: queueing a song, giving it up, and a removal pushed by the
 * room's song service. Each step must show as a message line, and the first two also change
 * RoomManager's seat-song state. The give-up line needs the main looper moved on by a second
 * because of the list's timed flush. The removal is hand-encoded as a protobuf message with an
 * embedded item message.
 */
package com.caldevio.sdk.room

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.MessageSeatSongOpBean
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.QueueItem
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongUpdateOp
import com.caldevio.sdk.util.ext.subscribeQuietly
import com.google.protobuf.CodedOutputStream
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartRunner
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream

@RunWith(StartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SeatSongTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun seatSongOpsComeBackAsTheRoomsSongStateAndMessageLines() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Karaoke")
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        val data = RoomManager.dataManager

        RoomManager.queueSong(QueueItem().apply { song_id = 31; song_name = "Moon River"; duration = 180 }).subscribeQuietly()
        // Both the message line and hasCurrentUserSeatSong must hold, so the song is in the data
        // manager before its ids are read.
        RoomRig.waitFor { RoomRig.texts(list).takeIf { "${me.name} added Moon River to the seat songs" in it && data.hasCurrentUserSeatSong() } }

        // single requires exactly one seat-song op message; its item supplies the seat and sing
        // ids that GIVE_UP needs.
        val song = data.getMessageItems().filterIsInstance<MessageSeatSongOpBean>().single().seatSongItem!!
        RoomManager.updateSeatSong(song.seatId, song.singId, SeatSongUpdateOp.GIVE_UP).subscribeQuietly()
        RoomRig.waitFor { (!data.hasCurrentUserSeatSong()).takeIf { it } }
        // a row within a second of the last one waits for the list's timed flush, also after such a flush
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        RoomRig.waitFor { RoomRig.texts(list).takeIf { "${me.name} gave up Moon River" in it } }

        // the room's song service removes a song of the user's (SeatSongMsg: op DEL, item: user, sing id, title)
        val removed = ByteArrayOutputStream().also { bytes ->
            val item = ByteArrayOutputStream().also { CodedOutputStream.newInstance(it).apply { writeInt64(2, me.uid); writeUInt32(4, 99); writeString(6, "Yesterday"); flush() } }
            // The item is encoded into its own buffer first and embedded whole as the
            // length-delimited field 3 of the outer message.
            CodedOutputStream.newInstance(bytes).apply { writeEnum(1, 2); writeByteArray(3, item.toByteArray()); flush() }
        }.toByteArray()
        GatewayServer.addNotice(roomId, "room_seat_song", removed)
        // The item carries the signed-in user's uid, and the expected line addresses the user as
        // the song's owner.
        RoomRig.waitFor { RoomRig.texts(list).takeIf { "Your song Yesterday was removed from the seat songs" in it } }
    }
}
