/*
 * Uses ChatApi against the running servers after a chat sign-in. The dispatch server list names
 * the chat server's port. A message sent while the user is logged out is kept offline and appears
 * in fetchOfflineSessions. postUserInfo returns the profile registered in StartBridgeApi, and a
 * null nickname for an unknown user.
 */
package com.qm.im.api

import com.google.gson.JsonObject
import com.lorrenia.imsdk.proto.Msg
import com.qm.im.ChatHelper
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.ChatTestSupport.say
import com.qm.im.api.model.UserInfoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.StartBridgeApi
import stubs.chat.ChatServer
import java.util.concurrent.LinkedBlockingQueue

@RunWith(StartRunner::class)
class ChatApiTest {

    @Test
    fun serversOfflineSessionsAndProfilesComeFromTheApi() {
        val me = ChatTestSupport.signIn()
        val api = ChatApi.getService()

        val servers = api.fetchDispatchServers().blockingGet()
        assertTrue(servers.toString(), servers.toString().contains(ChatServer.port().toString()))

        // signed in to chat (the server learns the token), then away
        ChatHelper.getInstance().logout()
        await("away") { !ChatServer.isOnline(me) }
        val peer = ChatTestSupport.peer(902, LinkedBlockingQueue<Msg>())
        peer.say(902, me, "ping")
        // The offline store must hold the message before the sessions are fetched, or the session
        // list may not yet include peer 902.
        await("kept offline") { ChatServer.offline(me).isNotEmpty() }
        val sessions = api.fetchOfflineSessions().blockingFirst()
        assertTrue(sessions.toString(), sessions.toString().contains("902"))
        peer.disconnect()

        // Profiles are served from StartBridgeApi.users, so 902 is registered here. 903 is not,
        // which is why its response has data but no nickname.
        StartBridgeApi.users[902L] = JsonObject().apply {
            addProperty("user_id", 902); addProperty("nick_name", "Peer"); addProperty("head_url", "https://media-cdn.example/p.png")
        }
        val profile = api.postUserInfo(UserInfoRequest(902)).blockingFirst()
        assertEquals("Peer", profile.data!!.nickName)
        assertEquals(null, api.postUserInfo(UserInfoRequest(903)).blockingFirst().data!!.nickName)
    }
}
