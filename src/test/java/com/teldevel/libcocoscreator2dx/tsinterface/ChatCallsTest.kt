/*
 * Follows a chat message from another user to the game. After the bridge login, the chat side must
 * sign in as the same user. A peer's message must then arrive as a newMessageEvent script and
 * count as one unread, and opening the chat must start ChatActivity and clear the count.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import app.info.AppUtils
import com.lorrenia.imsdk.proto.Msg
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.say
import com.qm.im.chat.ChatActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.chat.ChatServer
import java.util.concurrent.LinkedBlockingQueue
import start.StartRunner

@RunWith(StartRunner::class)
class ChatCallsTest {

    @Test
    fun aNewMessageIsPushedCountedUnreadAndItsChatOpens() {
        val game = BridgeRig.start()
        val uid = BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""").getJSONObject("data").getLong("user_id")
        // The chat server maps the app's current token to a user id; once it matches the login's
        // user_id, chat sign-in is done.
        assertTrue("chat not signed in", BridgeRig.until(30_000) { ChatServer.uidOf(AppUtils.TokenUtils.getAuthorization()) == uid })

        val peer = ChatTestSupport.peer(2002, LinkedBlockingQueue<Msg>())
        // Counted before the peer speaks, so awaitScript skips any older push.
        val seen = org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evaluated.size
        peer.say(2002, uid, "your turn")
        val push = BridgeRig.awaitScript(30_000, seen) { it.startsWith("newMessageEvent(") }
        assertNotNull("no new-message push", push)
        assertEquals(2002L, JSONObject(BridgeRig.args(push!!)).getLong("targetId"))

        val unread = BridgeRig.call("""{"callbackId":2,"messageId":"getUnreadMessageCount","data":{"targetId":2002,"chatType":1}}""")
        assertEquals(1, unread.getInt("data"))

        BridgeRig.send("""{"callbackId":3,"messageId":"openChat","data":{"targetId":2002,"nickName":"peer 2002","headUrl":"","chatType":1}}""")
        var opened: android.content.Intent? = null
        // openChat is sent without waiting for an answer; the started intent is kept for the
        // checks that follow.
        assertTrue(BridgeRig.until { shadowOf(game).nextStartedActivity?.also { opened = it } != null })
        assertEquals(ChatActivity::class.java.name, opened!!.component!!.className)

        // the chat read, the count is cleared
        Robolectric.buildActivity(ChatActivity::class.java, opened).setup()
        var callbackId = 4
        // Each poll is a new bridge call, so callbackId grows every turn to keep the answers
        // apart.
        assertTrue("unread not cleared", BridgeRig.until { BridgeRig.call(
            """{"callbackId":${callbackId++},"messageId":"getUnreadMessageCount","data":{"targetId":2002,"chatType":1}}""").getInt("data") == 0 })
        peer.disconnect()
    }
}
