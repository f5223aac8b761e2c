package com.qm.im.api

import com.google.gson.JsonObject
import com.lorrenia.imsdk.proto.Msg
import com.qm.core.TestApp
import com.qm.im.ChatTestSupport
import com.qm.im.ChatTestSupport.await
import com.qm.im.ChatTestSupport.say
import com.qm.im.api.model.UserInfoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import stubs.backend.StartBridgeApi
import stubs.chat.ChatServer
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ChatApiTest {

    @Test
    fun serversOfflineSessionsAndProfilesComeFromTheApi() {
        Backend.start()
        TestApp.use()
        TestApp.hostInfo()
        ChatTestSupport.signIn(901)
        val api = ChatApi.getService()

        val servers = api.fetchDispatchServers().blockingGet()
        assertTrue(servers.toString(), servers.toString().contains(ChatServer.port().toString()))

        // signed in to chat once (the server learns the token), then away
        ChatTestSupport.peer(901, LinkedBlockingQueue<Msg>()).disconnect()
        await("away") { !ChatServer.isOnline(901) }
        val peer = ChatTestSupport.peer(902, LinkedBlockingQueue<Msg>())
        peer.say(902, 901, "ping")
        await("kept offline") { ChatServer.offline(901).isNotEmpty() }
        val sessions = api.fetchOfflineSessions().blockingFirst()
        assertTrue(sessions.toString(), sessions.toString().contains("902"))
        peer.disconnect()

        StartBridgeApi.users[902L] = JsonObject().apply {
            addProperty("user_id", 902); addProperty("nick_name", "Peer"); addProperty("head_url", "https://media-cdn.example/p.png")
        }
        val profile = api.postUserInfo(UserInfoRequest(902)).blockingFirst()
        assertEquals("Peer", profile.data!!.nickName)
        assertEquals(null, api.postUserInfo(UserInfoRequest(903)).blockingFirst().data!!.nickName)
    }
}
