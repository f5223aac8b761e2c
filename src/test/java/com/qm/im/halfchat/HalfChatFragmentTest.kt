/*
 * Runs the half-height chat sheet end to end: peer 702 messages the signed-in user, the sheet
 * opens on a bare activity, and the test checks the inbox row, a pin update sent over RxBus,
 * opening the chat with a tap, and going back. Each step polls with await, because these changes
 * land after the call that triggers them returns.
 */
package com.qm.im.halfchat

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.proto.Msg
import com.qm.core.utils.bus.RxBus
import com.qm.im.ChatHelper
import com.qm.im.ChatResourceIds
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.ChatTestSupport.say
import com.qm.im.chat.ChatFragment
import com.qm.im.event.ConversationTarget
import com.qm.im.inbox.category.ConversationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(StartRunner::class)
class HalfChatFragmentTest {

    @After
    fun tearDown() = ChatHelper.getInstance().logout()

    @Test
    fun sheetListsConversationsAndOpensOne() {
        val me = ChatTestSupport.signIn()
        val peer = ChatTestSupport.peer(702, LinkedBlockingQueue<Msg>())
        peer.say(702, me, "game tonight?")
        // blockingFirst takes the first count emitted. Once it reads 1, the message is stored, so
        // the inbox built later includes it.
        await("received") { ChatHelper.getInstance().getUnreadCountByTargetId(702, Category.SINGLE).blockingFirst() == 1 }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ChatHelper.getInstance().showHalfChat(host, null, null, null)
        // Running the pending transaction at once lets the tag lookup below find the sheet rather
        // than null.
        host.supportFragmentManager.executePendingTransactions()
        val sheet = host.supportFragmentManager.findFragmentByTag("half_chat") as HalfChatFragment
        lateinit var list: RecyclerView
        await("inbox shown") {
            list = sheet.requireView().findViewById(ChatResourceIds.recycler_view)
            (list.adapter as MultiTypeAdapter).items.any { it is ConversationAdapter.ConversationItem }
        }
        // single() fails the test unless exactly one conversation row is listed.
        val row = (list.adapter as MultiTypeAdapter).items.filterIsInstance<ConversationAdapter.ConversationItem>().single()
        assertEquals(702L, row.conversationId)
        assertEquals(1, row.unreadCount)
        assertEquals("game tonight?", row.lastMessage)

        // the conversation pinned, not muted, elsewhere: its row turns pinned
        RxBus.getInstance().post(ConversationTarget("702", Category.SINGLE, isMuted = false, isPinned = true))
        // This polls the same item object taken above, so it passes only if the update changes
        // that instance.
        await("row pinned") { row.pinned }

        // Without a measure and layout pass the list has no bound view holders, and the lookup at
        // position 0 would return null. measure(0, 0) passes unspecified specs.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await("chat opened") { sheet.childFragmentManager.fragments.any { it is ChatFragment } }

        // back to the inbox: the chat's view goes and the sheet lays out again at half height
        val chat = sheet.childFragmentManager.fragments.single { it is ChatFragment }
        sheet.dialog!!.onBackPressed()
        val bottomSheet = sheet.dialog!!.findViewById<View>(ChatResourceIds.bottomSheet)
        await("inbox back") { chat.view == null && !bottomSheet.isLayoutRequested && bottomSheet.height == bottomSheet.layoutParams.height }
        peer.disconnect()
    }
}
