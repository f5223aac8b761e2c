/*
 * Checks that a turntable notice naming a winner makes the app download the resource that RoomsApi
 * lists under winner_anim into WinnerResourceDir's winnerAnimPath. The notice is built by hand: a
 * status holding the room id, a turntable id and the winner's SimpleUserInfo, wrapped with an enum
 * field and sent as a SEAT_TURNTABLE_NOTIFY room message.
 */
package com.caldevio.sdk.room

import com.caldevio.sdk.proto.`Smmessage$MSGTYPE`
import com.caldevio.sdk.proto.`Smmessage$Message`
import com.caldevio.sdk.proto.`Smuser$SimpleUserInfo`
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.liulishuo.filedownloader.services.FileDownloadService
import com.lorrenia.gift.resource.storage.dir.WinnerResourceDir
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.backend.Backend
import stubs.backend.RoomsApi
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(StartRunner::class)
class RoomPrefetchTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Encodes the written fields into a ByteString; flush is required before the buffer is read.
     */
    private fun proto(write: (CodedOutputStream) -> Unit): ByteString {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { write(this); flush() }
        return ByteString.copyFrom(bytes.toByteArray())
    }

    @Test
    fun aTurntableWinnerWithoutTheWinnerVideoPrefetchesTheListedResourceIntoItsFile() {
        // Uses 4096 bytes of a fixed pattern, so a matching length and then a full byte comparison
        // show that the file came from this resource.
        val video = ByteArray(4096) { (it * 7).toByte() }
        RoomRig.signIn()
        RoomsApi.putResource("winner_anim", "anim/winner-1.mp4", video)
        val (_, roomId) = RoomRig.enter("Wheel")

        // the gateway's "game ended" turntable notice naming the winner
        val winner = `Smuser$SimpleUserInfo`.newBuilder().setUid(3402).setNick("May").build().toByteString()
        val status = proto { it.writeInt64(2, roomId); it.writeString(3, "t-1"); it.writeInt32(4, 3); it.writeBytes(11, winner); it.writeUInt32(15, 300) }
        val notice = proto { it.writeEnum(1, 1); it.writeBytes(2, status) }
        GatewayServer.roomMessage(roomId, 0, "", `Smmessage$Message`.newBuilder()
            .setMsgType(`Smmessage$MSGTYPE`.SEAT_TURNTABLE_NOTIFY).setMsgContent(notice).build().toByteArray())

        val file = File(WinnerResourceDir.getInstance().winnerAnimPath)
        RoomRig.waitFor {
            // the system starting the download service when the app asks for it
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, it).create().startCommand(0, 0)
            }
            file.takeIf { it.length() == video.size.toLong() }
        }
        assertArrayEquals(video, file.readBytes())
        // The resource list must have been fetched exactly once.
        assertEquals(1, Backend.calls.count { it.path.endsWith("/gift/dynamic-resource") })
    }
}
