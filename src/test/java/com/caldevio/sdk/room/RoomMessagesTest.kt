/*
 * Checks the room's message list and comment input on the fixed screen size @Config sets. The
 * first test has a peer join, speak and take seat 3, and the room receives a send_gift notice
 * encoded by hand. The welcome banner and all three lines must then show, and after the peer
 * leaves the online count must return to 1 with no new banner. The second test long-presses a
 * peer's name in the list, expects the comment box prefilled with a mention, and checks that the
 * peer hears the text with its uid mentioned.
 */
package com.caldevio.sdk.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.fragment.CaldeVioBottomFragment
import com.caldevio.sdk.room.fragment.CommentInputFragment
import com.caldevio.sdk.bean.MessageCommentBean
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.google.gson.JsonObject
import com.google.protobuf.CodedOutputStream
import com.lorrenia.gift.config.GiftCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.StartRunner
import stubs.backend.GiftsApi
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream

@RunWith(StartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomMessagesTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Lists a view and all its descendants, each parent before its children, unlike RoomRig.texts,
     * which keeps only text views.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun othersCommentsSeatsAndGiftsShowInTheMessageList() {
        GiftsApi.addGift(JsonObject().apply {
            addProperty("gift_id", 1); addProperty("name", "rose"); addProperty("gold", 10); addProperty("type", 1)
            addProperty("icon", "rose.png"); addProperty("use_limit", "KTV")
        })
        val me = RoomRig.signIn()
        // Waits until GiftCache holds gift 1, which the notice below names only by its id.
        RoomRig.waitFor { GiftCache.fullScreenGifts?.firstOrNull { it.gift_id == 1 } }
        val (activity, roomId) = RoomRig.enter("Talk")
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        val banner = activity.findViewById<View>(R.id.join_layout)

        val rex = RoomRig.Peer(5002, "Rex").join(roomId)
        // The banner text expected is the nickname, two spaces, then the party_room_play_newjoin
        // string.
        val welcome = "Rex  " + activity.getString(R.string.party_room_play_newjoin)
        RoomRig.waitFor { activity.findViewById<TextView>(R.id.name_tv).text.toString().takeIf { it == welcome && banner.visibility == View.VISIBLE } }
        rex.say("hi all")
        rex.takeSeat(SeatItem.SEAT_ID_NUM_3)
        // the gift service's notice of a rose Rex sent the user (SendGiftMsg: transaction, from, to, gift, count, nicks)
        val gift = ByteArrayOutputStream().also { bytes ->
            CodedOutputStream.newInstance(bytes).apply {
                // The count of 3 written here is what the list must show as " x3".
                writeUInt64(1, 77); writeUInt64(2, 5002); writeUInt64(3, me.uid); writeInt32(4, 1); writeInt32(5, 3)
                writeString(6, "Rex"); writeString(7, me.name); flush()
            }
        }.toByteArray()
        GatewayServer.addNotice(roomId, "send_gift", gift)

        val shown = RoomRig.waitFor { RoomRig.texts(list).takeIf { t -> t.any { it.contains(" x3") } && "hi all" in t && t.any { it.contains("took seat 3") } } }
        assertTrue(shown.toString(), shown.contains("hi all"))
        assertTrue(shown.toString(), shown.any { it.contains("took seat 3") })

        // Rex leaves: the room counts one again, with no welcome for him
        RoomRig.waitFor { banner.takeIf { it.visibility == View.GONE } }
        // Leaving only after the banner has hidden by itself means the GONE check below shows that
        // the leave brought no new welcome.
        rex.leave()
        RoomRig.waitFor { activity.findViewById<TextView>(IdRes.online_count_text).takeIf { it.text == "1" } }
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aLongPressOnANameMentionsItAndTheCommentReachesTheRoom() {
        RoomRig.signIn()
        val (activity, roomId) = RoomRig.enter("Chat")
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        val una = RoomRig.Peer(5004, "Una").join(roomId)
        una.say("anyone here?")

        // Nickname views carry their MessageCommentBean as the tag, which is how Una's name is
        // picked out among the list's views.
        val name = RoomRig.waitFor { views(list).firstOrNull { it.id == IdRes.nickname && (it.tag as? MessageCommentBean)?.userBean?.uid == 5004L } }
        name.performLongClick()
        val bottom = RoomRig.child<CaldeVioBottomFragment>(activity)
        val input = RoomRig.waitFor { bottom.childFragmentManager.fragments.filterIsInstance<CommentInputFragment>().firstOrNull()?.view }
        val edit = input.findViewById<EditText>(IdRes.edit_text)
        assertEquals("@Una ", edit.text.toString())
        edit.append("yes")
        input.findViewById<View>(IdRes.send_comment).performClick()

        // Anything between angle brackets in the text Una hears is stripped before comparing, and
        // the mentioned uids must be exactly Una's.
        assertEquals("@Una yes" to listOf(5004L), RoomRig.waitFor { una.heard.firstOrNull() }.let { (text, uids) -> text.replace(Regex("<[^>]*>"), "").trim() to uids })
        assertTrue(RoomRig.waitFor { RoomRig.texts(list).takeIf { t -> t.any { it.contains("yes") } } }.isNotEmpty())
    }
}
