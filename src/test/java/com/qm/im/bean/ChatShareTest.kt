/*
 * Shares a room into a one-to-one chat and follows it end to end. A room is created through the
 * room SDK's HttpClient and sent as a share message to a peer MQTT client, which receives it as a
 * "share_post" SharePost. The peer sends the same message back, and the test waits for one unread
 * message from 1002. ChatActivity is then opened for that peer, and the test waits until its list
 * holds both the own (Self) card and the received card. Clicking the received card's bottom button
 * starts PartyActivity with the room id.
 */
package com.qm.im.bean

import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.PartyActivity
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.SharePost
import com.lorrenia.imsdk.proto.User
import com.qm.im.ChatHelper
import com.qm.im.ChatResourceIds
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.chat.ChatActivity
import com.qm.im.chat.component.share.ChatPostShareComponent
import com.qm.im.chat.component.share.SelfChatPostShareComponent
import com.qm.im.chat.holder.ChatCardHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(StartRunner::class)
class ChatShareTest {

    /**
     * Logging out after each test keeps a connected chat session from carrying into the next one.
     */
    @After
    fun tearDown() = ChatHelper.getInstance().logout()

    @Test
    fun roomSharedIntoChatReachesThePeerShowsAsACardAndOpensTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        val me = ChatTestSupport.signIn()
        val peerInbox = LinkedBlockingQueue<Msg>()
        val peer = ChatTestSupport.peer(1002, peerInbox)
        // The created room's id becomes both shareId and the roomId in the share link.
        val roomId = HttpClient.api.createKtvRoom(BaseRoomBean(name = "Ludo night")).blockingFirst().room.id

        // the link as the room writes it (CaldeVioHeadFragment)
        val room = ChatShareBean(ownerId = "$me", ownerAvatar = null, ownerName = "Host", shareId = "$roomId",
            shareTitle = "Ludo night", shareDesc = "Come play", shareImageURL = null, isShowButton = true,
            shareActionButtonName = "Join", shareActionLink = "ld://multi_voice?roomId=$roomId")
        ChatHelper.getInstance().sendShareMessage(room, "1002")
        // Polls up to 30 seconds; a timeout returns null, and the !! then fails the test.
        val got = peerInbox.poll(30, TimeUnit.SECONDS)!!
        assertEquals("share_post", got.msgType)
        val post = SharePost.parseFrom(got.content)
        assertEquals("Ludo night", post.shareTitle)
        assertEquals("ld://multi_voice?roomId=$roomId", post.shareLink)
        // the peer shares it back; both rows are then read from the chat's store
        peer.publish("chat/send/1", got.toBuilder().setTargetId(me).setClientMsgId(System.nanoTime())
            .setUser(User.newBuilder().setId(1002).setName("Peer").build()).build().toByteArray(), 1, false)
        // One unread message from 1002 shows that the returned share was stored.
        await("share received") { ChatHelper.getInstance().getUnreadCountByTargetId(1002, Category.SINGLE).blockingFirst() == 1 }

        ChatActivity.startChatWithTarget(app, "1002", "Peer", "", Category.SINGLE)
        // Built from the intent startChatWithTarget just started, so the screen opens on the 1002
        // conversation.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(ChatResourceIds.rvChat)
        // Rows load asynchronously, so the test waits for a titled card of each kind: one Self
        // model and one that is not.
        await("own and received card shown") {
            val cards = (list.adapter as MultiTypeAdapter).items.filterIsInstance<ChatPostShareComponent.ChatPostShareModel>()
                .filter { it.shareTitle == "Ludo night" }
            cards.any { it is SelfChatPostShareComponent.SelfChatPostShareModel } && cards.any { it !is SelfChatPostShareComponent.SelfChatPostShareModel }
        }
        // the received card's button opens the room through the app's route table
        val received = (list.adapter as MultiTypeAdapter).items.indexOfFirst { it is ChatPostShareComponent.ChatPostShareModel && it !is SelfChatPostShareComponent.SelfChatPostShareModel }
        // A RecyclerView binds view holders only after layout. Without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(received) as ChatCardHolder).bottomBtn.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PartyActivity::class.java.name, opened?.component?.className)
        // The roomId extra is the room's id as a string, taken from the share link.
        assertEquals("$roomId", opened.getStringExtra("roomId"))
        peer.disconnect()
    }
}
