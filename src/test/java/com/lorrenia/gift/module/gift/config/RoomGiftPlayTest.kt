/*
 * Runs the whole app under StartRunner. It checks that gifts and a lucky box sent by another room
 * member through the gift endpoints come back to this device as room messages and play there. The
 * catalogue and animation files are registered once before the class, because app start preloads
 * them. The test then signs in, enters a room, seats a peer with gold, and posts the peer's sends
 * over HTTP with the peer's token. Every wait that may depend on a download goes through
 * waitWithDownloads, which runs the download service that Robolectric would otherwise leave
 * unstarted.
 */
package com.lorrenia.gift.module.gift.config

import android.view.View
import android.view.ViewGroup
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.room.RoomRig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.liulishuo.filedownloader.services.FileDownloadService
import com.lorrenia.gift.config.GiftCache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import stubs.backend.GiftsApi
import stubs.backend.SdkBaseApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Gift effects in a voice room from the room's messages: what other members send, as the gateway tells the room. */
@RunWith(StartRunner::class)
class RoomGiftPlayTest {

    companion object {
        /** The gift service's catalogue, as it is before the device starts the app (its start preloads it). */
        @BeforeClass @JvmStatic
        fun catalogue() {
            // The rose has an empty bag and so no file. The castle's bag is served by putFile as a
            // 40-frame SVGA.
            GiftsApi.addGift(gift(7, "rose", gold = 10, type = 1, bag = ""))
            GiftsApi.addGift(gift(9, "castle", gold = 20, type = 3, bag = "bags/castle.svga"))
            GiftsApi.putFile("bags/castle.svga", svga(40))
            // Box 41 costs 12 and points at box41.svga, served below with 30 frames.
            GiftsApi.addBox(JsonObject().apply {
                addProperty("box_id", 41); addProperty("name", "lucky"); addProperty("price", 12); addProperty("icon", "box.png"); addProperty("img_bag", "box41.svga")
            })
            GiftsApi.putFile("box41.svga", svga(30))
        }

        /**
         * Builds the same minimal SVGA as a movie.spec-only zip, but in memory, so it can be
         * handed to putFile.
         */
        private fun svga(frames: Int): ByteArray = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("movie.spec"))
                zip.write("""{"movie":{"viewBox":{"width":100,"height":100},"fps":20,"frames":$frames}}""".toByteArray())
            }
        }.toByteArray()

        /**
         * Gift entries as the catalogue returns them. The icon name is derived from the gift name,
         * and every entry carries the same use_limit.
         */
        private fun gift(id: Int, name: String, gold: Int, type: Int, bag: String) = JsonObject().apply {
            addProperty("gift_id", id); addProperty("name", name); addProperty("gold", gold)
            addProperty("type", type); addProperty("icon", "$name.png"); addProperty("img_bag", bag); addProperty("use_limit", "KTV")
        }
    }

    /**
     * Closes every room the rig opened, so the next test starts with no room and no peers.
     */
    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun giftsAndLuckyBoxesOthersSendPlayFromTheRoomsMessages() {
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Den")
        RoomRig.Peer(1002, "Bo").join(roomId)
        // This token resolves to uid 1002, so the peer's sends are attributed to Bo.
        SdkBaseApi.users["token-1002"] = 1002
        // Bo starts with 100 gold to pay for the rose, the castle and the box.
        GiftsApi.account("token-1002").gold = 100
        val big = activity.findViewById<View>(IdRes.csm_gift_play_huge)

        // the SDK's preload fetched the castle's and the box's animation files
        waitWithDownloads { listOf(GiftCache.findGiftById(9)?.localFilePath, GiftCache.findBoxById(41)?.localFilePath).takeIf { it.all { f -> f != null && File(f).isFile } } }

        // 700203: Bo's rose shows in the streak banner, his castle full screen
        sendAs("token-1002", "sendgift", """{"touid":"${me.uid}","gift_id":"7","count":"1","send_type":"1","work_id":"$roomId"}""")
        // The rose has no animation, so Bo's name in the realtime banner is the only sign it
        // arrived.
        RoomRig.waitFor { RoomRig.texts(activity.findViewById(IdRes.csm_gift_realtime)).takeIf { "Bo" in it } }
        sendAs("token-1002", "sendgift", """{"touid":"${me.uid}","gift_id":"9","count":"1","send_type":"1","work_id":"$roomId"}""")
        waitWithDownloads { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 40 } }

        // 700213: Bo's lucky box opens out of the box's own animation
        sendAs("token-1002", "send-gift-box", """{"touid":"${me.uid}","gift_id":"41","count":"1","work_id":"$roomId"}""")
        waitWithDownloads { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 30 } }
        // Bo's 100 gold lose 10 for the rose, 20 for the castle and 12 for the box, which leaves
        // 58.
        assertEquals(58L, GiftsApi.account("token-1002").gold)
    }

    /** Waits as RoomRig does, playing the system starting the download service when the app asks for it. */
    private fun <T> waitWithDownloads(probe: () -> T?): T = RoomRig.waitFor {
        // nextStartedService takes the next queued service intent, if any. Building the download
        // service from it and running its start lets the requested download actually proceed. This
        // happens once per probe round.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
            Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, it).create().startCommand(0, 0)
        }
        probe()
    }

    /** A send from another member's app: its own token, the same gift endpoints. */
    private fun sendAs(token: String, path: String, json: String) {
        // The path argument picks the gift endpoint, for example sendgift or send-gift-box.
        val http = URL("https://api.game.example/api/v17/android/ludo/en/phone/2/money/gift/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"; http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json"); http.setRequestProperty("X-User-Token", token)
        http.outputStream.use { it.write(json.toByteArray()) }
        // A non-zero dm_error fails the send right here, instead of surfacing later as a play that
        // never appears.
        assertEquals(0, JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject.get("dm_error").asInt)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

}
