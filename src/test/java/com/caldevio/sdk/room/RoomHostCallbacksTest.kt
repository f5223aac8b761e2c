/*
 * Checks two ways the room reaches the host app's chat: sharing the room with a friend, and
 * opening the half-screen chat. The user signs in through ChatTestSupport, the user and account
 * 6402 each send the other a friend request over HTTP, and a chat peer for 6402 puts what it
 * receives in a queue. The send button in the header's friend sheet must deliver one share_post
 * whose link carries the room id. The bottom bar's chat button must then add a HalfChatFragment
 * tagged half_chat.
 */
package com.caldevio.sdk.room

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.info.AppUtils
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.fragment.CaldeVioBottomFragment
import com.caldevio.sdk.room.fragment.CaldeVioHeadFragment
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.SharePost
import com.qm.im.ChatHelper
import com.qm.im.ChatTestSupport
import com.qm.im.halfchat.HalfChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The room's way out to the host app: the callbacks CaldeVioInitializer hands the SDK at the app's start. */
@RunWith(StartRunner::class)
class RoomHostCallbacksTest {

    @After
    fun closeRooms() {
        RoomRig.closeAll()
        // Also logs out of ChatHelper, which closeAll leaves untouched.
        ChatHelper.getInstance().logout()
    }

    private fun askFriend(token: String, to: Long) {
        // Posts a friend request with the given token; reading responseCode sends it, and the code
        // is not checked.
        val conn = URL("https://api.game.example/api/v1/social/friend/pre/add").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("x-user-token", token); conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"to_user_id":$to}""".toByteArray()) }
        conn.responseCode
    }

    @Test
    fun theRoomSharesIntoChatAndOpensTheHalfChat() {
        val me = ChatTestSupport.signIn()
        stubs.backend.SdkBaseApi.users["token-6402"] = 6402
        // The requests go both ways: from the user to 6402, and from 6402 to the user.
        askFriend(AppUtils.TokenUtils.getAuthorization()!!, 6402); askFriend("token-6402", me)
        val inbox = LinkedBlockingQueue<Msg>()
        val friend = ChatTestSupport.peer(6402, inbox)
        stubs.backend.RoomsApi.names[6402] = "Kit"
        val (activity, roomId) = RoomRig.enter("Hosted")

        // the header's friend button lists friends; "send" shares the room into the chat with one
        RoomRig.child<CaldeVioHeadFragment>(activity).requireView().findViewById<View>(IdRes.friend_button).performClick()
        val sheet = RoomRig.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val send = RoomRig.waitFor { sheet.findViewById<RecyclerView>(R.id.rv_online_users)?.findViewById<Button>(IdRes.sendBtn) }
        send.performClick()
        // Waits up to 30 seconds for the peer to receive the share; poll returns null on timeout,
        // and the !! turns that into a failure.
        val shared = inbox.poll(30, TimeUnit.SECONDS)!!
        assertEquals("share_post", shared.msgType)
        assertEquals("ld://multi_voice?roomId=$roomId", SharePost.parseFrom(shared.content).shareLink)
        sheet.dismiss()

        // the bottom's chat button opens the half-screen chat over the room
        val bottom = RoomRig.child<CaldeVioBottomFragment>(activity).requireView()
        bottom.findViewById<View>(R.id.im_icon).performClick()
        RoomRig.waitFor { activity.supportFragmentManager.findFragmentByTag("half_chat") as? HalfChatFragment }

        // The chat peer's connection is closed here, since the @After method only drops gateway
        // connections and logs the user out of chat.
        friend.disconnect()
    }
}
