/*
 * Robolectric test of ChatActivity driving a real chat with simulated peers through ChatHelper. A
 * peer's message is awaited in the unread count, the chat is opened by user id and must show it as
 * history, a typed message must reach the peer's inbox, and a new incoming message must appear.
 * The nested ChatMessageFragment's presenter is then handed another target, and the next send must
 * reach that user. Each test logs out afterwards.
 */
package com.qm.im.chat

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.TextContent
import com.qm.im.ChatHelper
import com.qm.im.ChatResourceIds
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.ChatTestSupport.say
import com.qm.im.bean.ChatTargetProfileBean
import com.qm.im.chat.component.text.OtherTextCellComponent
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
class ChatActivityTest {

    /**
     * Logging out after each test keeps a signed-in session from carrying into the next.
     */
    @After
    fun tearDown() = ChatHelper.getInstance().logout()

    /**
     * Only incoming text rows are read, so the sender's own messages never match.
     */
    private fun texts(list: RecyclerView) = (list.adapter as MultiTypeAdapter).items
        .filterIsInstance<OtherTextCellComponent.OtherTextModel>().map { it.text }

    @Test
    fun chatOpensByUserIdWithHistorySendsAndReceives() {
        val app = RuntimeEnvironment.getApplication()
        val me = ChatTestSupport.signIn()
        val peerInbox = LinkedBlockingQueue<Msg>()
        val peer = ChatTestSupport.peer(602, peerInbox)
        peer.say(602, me, "are you there?")
        // Waiting for the unread count makes sure the message is stored before the chat opens and
        // loads history.
        await("message received") { ChatHelper.getInstance().getUnreadCountByTargetId(602, Category.SINGLE).blockingFirst() == 1 }

        ChatActivity.startChatWithTarget(app, "602", "Peer", "", Category.SINGLE)
        // startChatWithTarget only starts an intent, which the test turns into the activity.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(ChatResourceIds.rvChat)
        await("history shown") { texts(list).contains("are you there?") }

        // Earlier traffic is cleared so the next poll returns the message sent below.
        peerInbox.clear()
        screen.findViewById<EditText>(ChatResourceIds.editMessage).setText("yes, here")
        screen.findViewById<Button>(ChatResourceIds.animSendBtn).performClick()
        // Waits up to 30 seconds; the !! fails the test if nothing arrives.
        val got = peerInbox.poll(30, TimeUnit.SECONDS)!!
        assertEquals("yes, here", TextContent.parseFrom(got.content).text)

        peer.say(602, me, "great")
        await("new message shown") { texts(list).contains("great") }

        // the chat handed another conversation sends to that one's user
        val otherInbox = LinkedBlockingQueue<Msg>()
        val other = ChatTestSupport.peer(603, otherInbox)
        // ChatMessageFragment sits in ChatFragment's child fragment manager, not in the activity's
        // own manager.
        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ChatMessageFragment>().single()
        // Handing the presenter a new chatBean repoints sending to user 603.
        chat.getPresenter().initData(Intent().putExtra("chatBean", ChatTargetProfileBean(targetId = "603")))
        screen.findViewById<EditText>(ChatResourceIds.editMessage).setText("and you?")
        screen.findViewById<Button>(ChatResourceIds.animSendBtn).performClick()
        assertEquals("and you?", TextContent.parseFrom(otherInbox.poll(30, TimeUnit.SECONDS)!!.content).text)
        other.disconnect()
        peer.disconnect()
    }
}
