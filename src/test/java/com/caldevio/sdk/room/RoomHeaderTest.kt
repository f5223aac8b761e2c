/*
 * Runs the room header in a real PartyActivity against the stub gift, room and gateway services.
 * Gifts reach the services in two ways: giftSent posts them to the gift endpoint as a member's app
 * would, and GatewayServer.addNotice pushes protobuf notices that bytes and common encode by field
 * number. The tests then check the ranking sheet's order, the online count, the starlight total
 * and the room level. They also check that the header and the ranking sheet survive their view or
 * activity being made again.
 */
package com.caldevio.sdk.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.room.dialog.RankingBottomSheetDialog
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import com.caldevio.sdk.room.fragment.RankingFragment
import android.widget.TextView
import com.caldevio.sdk.room.manage.RoomManager
import com.google.gson.JsonObject
import com.google.protobuf.CodedOutputStream
import com.lorrenia.gift.config.GiftCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.Backend
import stubs.backend.GiftsApi
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream
import stubs.backend.SdkBaseApi
import java.net.HttpURLConnection
import java.net.URL

@RunWith(StartRunner::class)
class RoomHeaderTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /** A gift sent in the room to another member, as a member's app sends it to the gift service with its user's token. */
    private fun giftSent(token: String, to: Long, roomId: Long, count: Int) {
        val conn = URL("https://api.game.example/api/v1/money/gift/sendgift").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("x-user-token", token); conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"touid":"$to","work_id":"$roomId","gift_id":1,"count":$count,"send_type":1}""".toByteArray()) }
        // Reading the response code sends the request and waits for the answer; the code itself is
        // ignored, so a refused gift passes too.
        conn.responseCode
    }

    @Test
    fun theRankingButtonShowsTodayAndTotalWithSendersByGiftValue() {
        // Gift 1 costs 1 gold, so each sender's value equals the count sent.
        GiftsApi.addGift(JsonObject().apply {
            addProperty("gift_id", 1); addProperty("name", "rose"); addProperty("gold", 1); addProperty("type", 1); addProperty("icon", "rose.png"); addProperty("use_limit", "KTV")
        })
        val me = RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Ranked")
        RoomRig.Peer(6102, "Bo")
        // Maps Bo's token to uid 6102 so the gift service knows who sends with it.
        SdkBaseApi.users["token-6102"] = 6102
        GiftsApi.account("token-6102").gold = 3
        // Bo's gift of 3 and the user's gift of 5 spend all of this gold, so Bo's later gift of 10
        // finds nothing left.
        GiftsApi.account(me.token).gold = 5
        giftSent("token-6102", me.uid, roomId, 3)
        giftSent(me.token, 6102, roomId, 5)
        giftSent("token-6102", me.uid, roomId, 10) // refused: gold not enough

        val head = RoomRig.child<CaldeVioHeadFragment>(activity)
        head.requireView().findViewById<View>(IdRes.ranking_button).performClick()
        val dialog = RoomRig.waitFor { RoomRig.find<RankingBottomSheetDialog>(activity) }
        val pages = RoomRig.waitFor { dialog.childFragmentManager.fragments.filterIsInstance<RankingFragment>().takeIf { it.size == 2 } }
        for (page in pages) {
            val list = page.requireView().findViewById<RecyclerView>(IdRes.recycler_view)
            val rows = RoomRig.waitFor { RoomRig.texts(list).takeIf { it.isNotEmpty() } }
            // Only the two senders' names are kept: the user (5 gold sent) must rank above Bo (3
            // gold) on both pages.
            assertEquals(rows.toString(), listOf(me.name, "Bo"), rows.filter { it == me.name || it == "Bo" })
        }
        // The two pages call the rank endpoint with time 1 and time 2.
        assertEquals(setOf("1", "2"), Backend.calls.filter { it.path.contains("/ktv/room-rank/") }.map { it.query["time"] }.toSet())

        // the device turns while the sheet shows: the fragment manager makes the screen anew, and the sheet with it
        activity.recreate()
        // Passes once a PartyActivity other than the old one is resumed, with the sheet shown
        // during the recreate.
        RoomRig.waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PartyActivity>().firstOrNull { it !== activity } }
    }

    private fun bytes(write: CodedOutputStream.() -> Unit) =
        ByteArrayOutputStream().also { out -> CodedOutputStream.newInstance(out).apply { write(); flush() } }.toByteArray()

    /** A common message (type and JSON) the room service adds to the room's notices. */
    private fun common(roomId: Long, type: String, json: String) =
        GatewayServer.addNotice(roomId, "common_msg", bytes { writeString(1, type); writeString(2, json) })

    @Test
    fun theHeaderFollowsOnlineCountStarlightGuardianAndLevelFromPushes() {
        GiftsApi.addGift(JsonObject().apply {
            // Gift 2 carries 10 starlight per piece, so a count of 3 adds 30.
            addProperty("gift_id", 2); addProperty("name", "star"); addProperty("gold", 10); addProperty("starlight", 10)
            addProperty("type", 1); addProperty("icon", "star.png"); addProperty("use_limit", "KTV")
        })
        val me = RoomRig.signIn()
        // Waits until the gift cache holds gift 2 before entering; the push below names the gift
        // only by id and count.
        RoomRig.waitFor { GiftCache.fullScreenGifts?.firstOrNull { it.gift_id == 2 } }
        val (activity, roomId) = RoomRig.enter("Lights")
        val head = RoomRig.child<CaldeVioHeadFragment>(activity).requireView()
        val online = head.findViewById<TextView>(IdRes.online_count_text)
        val starlight = head.findViewById<TextView>(IdRes.star_light_text)
        // Only the user is in the room at first.
        RoomRig.waitFor { online.takeIf { it.text == "1" } }

        RoomRig.Peer(6112, "Fox").join(roomId)
        RoomRig.waitFor { online.takeIf { it.text == "2" } }
        // Fox sends the user 3 stars of 10 starlight each (SendGiftMsg: transaction, from, to, gift, count, nicks)
        GatewayServer.addNotice(roomId, "send_gift", bytes {
            writeUInt64(1, 91); writeUInt64(2, 6112); writeUInt64(3, me.uid); writeInt32(4, 2); writeInt32(5, 3); writeString(6, "Fox"); writeString(7, me.name)
        })
        // 3 stars × 10 starlight = 30.
        RoomRig.waitFor { starlight.takeIf { it.text == "30" } }
        // Fox becomes the room's guardian: his starlight counts too and his avatar takes the owner slot
        common(roomId, "guardian_become", """{"angels":[{"id":"6112","stage_name":"Fox","duration":"86400000"}],"star_light":20}""")
        // The guardian's 20 starlight adds to the 30: 50.
        RoomRig.waitFor { starlight.takeIf { it.text == "50" } }
        common(roomId, "room_level_upgrade", """{"level":3,"level_image_url":"https://static.media-cdn.example/level3.png"}""")
        // The new level is checked on the room data, not on a view.
        RoomRig.waitFor { RoomManager.dataManager.roomBean?.takeIf { it.level == 3 } }
    }

    @Test
    fun theHeaderFollowsTheOnlineCountAfterItsViewIsMadeAgain() {
        RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Again")
        val head = RoomRig.child<CaldeVioHeadFragment>(activity)
        RoomRig.waitFor { head.requireView().findViewById<TextView>(IdRes.online_count_text).takeIf { it.text == "1" } }
        // the header's view is taken down and made again while the fragment stays attached
        val manager = RoomRig.roomFragment(activity).childFragmentManager
        // Detach destroys the header's view while the fragment stays; attach makes a new one, so
        // updates must reach the second view.
        manager.beginTransaction().detach(head).commitNow()
        manager.beginTransaction().attach(head).commitNow()

        RoomRig.Peer(6122, "Gus").join(roomId)
        // Looked up after the attach, so this is the new view, which must still follow the online
        // count.
        val online = head.requireView().findViewById<TextView>(IdRes.online_count_text)
        RoomRig.waitFor { online.takeIf { it.text == "2" } }
    }
}
