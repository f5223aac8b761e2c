/*
 * Checks how the room SDK's config callbacks connect to the app after chat sign-in. A room event
 * reaches the game as an evaluated script containing caldeVioRoomEvent. A link click shows the
 * link as a toast and returns true. onIMShare sends a share_post message to the friend it names,
 * and openHalfIMFragment opens the half-screen chat on the given activity. Both roomEventCallBack
 * and imFunctionProxy must already be set on CaldeVioSdk.config, as the !! calls require; tearDown
 * logs out of chat.
 */
package com.qm.ludo.resources

import androidx.fragment.app.FragmentActivity
import app.info.AppUtils
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.im.bean.IMShareBean
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.SharePost
import com.qm.im.ChatHelper
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.halfchat.HalfChatFragment
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import stubs.chat.ChatServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(StartRunner::class)
class CaldeVioInitializerTest {

    @After
    fun tearDown() = ChatHelper.getInstance().logout()

    @Test
    fun roomSdkTellsTheGameOfACreatedRoomAndSharesIntoChat() {
        val me = ChatTestSupport.signIn()
        // chat signed in with the token the API calls send (X-User-Token)
        assertEquals(me, ChatServer.uidOf(AppUtils.TokenUtils.getAuthorization()))

        // the room SDK created a room: the game hears of it
        synchronized(Cocos2dxJavascriptJavaBridge.evaluated) { Cocos2dxJavascriptJavaBridge.evaluated.clear() }
        // An empty RoomBean is enough for the event to reach the game.
        CaldeVioSdk.config.roomEventCallBack!!.onRoomEvent(RoomBean())
        await("game told") {
            synchronized(Cocos2dxJavascriptJavaBridge.evaluated) { Cocos2dxJavascriptJavaBridge.evaluated.any { it.contains("caldeVioRoomEvent") } }
        }
        // a link in the room is shown to the user
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(CaldeVioSdk.config.roomEventCallBack!!.onRoomLinkClick(host, "https://game.example/events"))
        // The toast text is the link itself.
        assertEquals("https://game.example/events", ShadowToast.getTextOfLatestToast())

        // a room shared with a friend reaches the friend as a share message
        val inbox = LinkedBlockingQueue<Msg>()
        val friend = ChatTestSupport.peer(1202, inbox)
        // ownerId is the signed-in user's id as a string; the friend's message must carry
        // shareTitle from this bean.
        val room = IMShareBean(ownerId = "$me", ownerAvatar = null, ownerName = "Ana", shareId = "88", shareTitle = "Ana's room",
            shareDesc = "Sing along", shareImageURL = null, isShowButton = true, shareActionButtonName = "Join",
            shareActionLink = "app://multi_voice/join?roomId=88")
        CaldeVioSdk.config.imFunctionProxy!!.onIMShare(room, 1202L)
        // Waits for up to 30 seconds for the friend to receive the message; a null result fails at
        // !!.
        val got = inbox.poll(30, TimeUnit.SECONDS)!!
        assertEquals("share_post", got.msgType)
        assertEquals("Ana's room", SharePost.parseFrom(got.content).shareTitle)

        // the room's chat button (it hands on only its activity) opens the half-screen chat
        CaldeVioSdk.config.imFunctionProxy!!.openHalfIMFragment(host)
        // The sheet is added by a transaction, and running the pending transactions lets the tag
        // lookup see it.
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentByTag("half_chat") is HalfChatFragment)
        friend.disconnect()
    }
}
