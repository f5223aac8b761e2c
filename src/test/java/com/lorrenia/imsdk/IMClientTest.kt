/*
 * Tests IMClient, the chat client, against the HTTP backend and an MQTT ChatServer. setUp starts
 * the backend, initialises the client and registers listeners that log events and loaded missives.
 * Each test installs an Http gateway, logs in and awaits those logs. Peers are separate Paho
 * clients that publish protobuf Msg bytes and read their own topics. tearDown logs out so every
 * test starts with the client logged out.
 */
package com.lorrenia.imsdk

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.protobuf.ByteString
import com.lorrenia.imsdk.api.model.MissiveList
import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.api.model.SessionList
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity
import com.lorrenia.imsdk.g.ConnectionListener
import com.lorrenia.imsdk.g.MissiveSyncListener
import com.lorrenia.imsdk.entity.ControlEntity
import com.lorrenia.imsdk.internal.IMException
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.TextContent
import com.lorrenia.imsdk.proto.User
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.chat.ChatServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IMClientTest {
    /**
     * Listener callbacks arrive on other threads, so copy-on-write lists let await read while
     * callbacks append.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val loaded = CopyOnWriteArrayList<MissiveEntity>()

    /** The chat HTTP API as the host hands it in: the backend's chat routes, signed with the user's token. */
    private class Http(private val token: String) : IMConfig.HttpGateway {
        private val http = OkHttpClient()

        // A blocking call that sends the token header and parses the body into the given type. The
        // body is assumed present.
        private fun <T> get(path: String, type: Class<T>): T =
            http.newCall(Request.Builder().url("https://api.game.example$path").header("X-User-Token", token).build())
                .execute().use { Gson().fromJson(it.body!!.string(), type) }

        override fun fetchServers() = Single.fromCallable { get("/api/v1/chat/dispatcher", ServerList::class.java) }
        override fun fetchSessions() = Observable.fromCallable { get("/api/v1/chat/offline/num", SessionList::class.java) }
        // seqV is used as the request path exactly as the client passes it.
        override fun fetchSessionsFor(seqV: String) = Observable.fromCallable { get(seqV, SessionList::class.java) }
        override fun fetchMissives(seqV: String) = Observable.fromCallable { get(seqV, MissiveList::class.java) }
    }

    @Before
    fun setUp() {
        Backend.start()
        IMClient.init(RuntimeEnvironment.getApplication())
        IMClient.addConnectionListener(object : ConnectionListener {
            override fun onStateChanged(newState: Int) {}
            override fun onProgress(status: Int) {}
            override fun onConnected() { events.add("connected") }
            override fun onRetry(times: Int) {}
            override fun onDisconnected() { events.add("disconnected") }
            override fun onError(message: String?) { events.add("error") }
        })
        IMClient.addMissiveSyncListener(object : MissiveSyncListener {
            override fun onControlReceived(controlList: ControlEntity?) {}
            override fun onMissivesLoaded(missives: List<MissiveEntity>) { loaded.addAll(missives) }
            override fun onLatestMissives(missives: Map<SessionEntity, MissiveEntity>) { events.add("sessions:" + missives.keys.map { it.targetId }) }
            override fun onMissiveSent(message: MissiveEntity) { events.add("sent:" + message.serverId) }
        })
    }

    @After
    fun tearDown() {
        IMClient.logout()
    }

    /**
     * Drains the main looper every 10 ms until the condition holds. It fails after 30 s, and its
     * message lists the events seen so far.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.nanoTime() + 30_000_000_000L
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.nanoTime() > deadline) throw AssertionError("timed out: $events")
            Thread.sleep(10)
        }
    }

    /** Another user on its own MQTT connection, as a second device would be. */
    private fun peer(uid: Long, received: LinkedBlockingQueue<Msg>): MqttClient {
        val client = MqttClient("tcp://${ChatServer.host()}:${ChatServer.port()}", "peer-$uid", MemoryPersistence())
        // The user name is the uid and the password follows the same token-uid form the tests log
        // in with.
        client.connect(MqttConnectOptions().apply { userName = "$uid"; password = "token-$uid".toCharArray() })
        // The + wildcard receives everything addressed to this uid. Each payload is parsed back
        // into a Msg.
        client.subscribe("chat/$uid/+") { _, m -> received.add(Msg.parseFrom(m.payload)) }
        return client
    }

    /**
     * Builds a raw chat message. nanoTime makes each client message id distinct, and the content
     * is a serialised TextContent.
     */
    private fun text(from: Long, to: Long, text: String) = Msg.newBuilder().setTargetId(to).setMsgType("text")
        .setClientMsgId(System.nanoTime()).setUser(User.newBuilder().setId(from).setName("peer $from").build())
        .setContent(ByteString.copyFrom(TextContent.newBuilder().setText(text).build().toByteArray())).build().toByteArray()

    private fun textOf(m: MissiveEntity) = (m.content as TextContentEntity).text

    @Test
    fun offlineSyncThenSendAndReceive() {
        val peerInbox = LinkedBlockingQueue<Msg>()
        val peer = peer(202, peerInbox)
        // Published at QoS 1 and not retained, before user 101 has logged in. The next line waits
        // until the server holds it as offline mail.
        peer.publish("chat/send/1", text(202, 101, "while you were away"), 1, false)
        await { ChatServer.offline(101).isNotEmpty() }

        // The gateway must be in place before login, which uses it to fetch servers and sessions.
        IMConfig().setHttpGateway(Http("token-101")).apply()
        IMClient.login(101, "token-101")
        await { "sessions:[202]" in events }
        // The connection is reported before anything else.
        assertEquals("connected", events[0])
        assertEquals(listOf("while you were away"), loaded.map { textOf(it) })
        assertEquals(1, IMClient.getUnreadCount(202, Category.SINGLE).blockingFirst())
        // Syncing drained the server's offline queue for 101.
        assertTrue(ChatServer.offline(101).isEmpty())

        // Clears the inbox so that the next poll returns only this send.
        peerInbox.clear()
        // The profile name set here is the one the peer sees on the message.
        IMClient.updateUserInfo("me", null)
        val sent = IMClient.transmitMissive(MissiveEntity(202, Category.SINGLE, null, "text", TextContentEntity("hello")))
            .blockingGet()
        assertEquals(SendStatus.SUCCEED, sent.sendStatus)
        val got = peerInbox.poll(30, TimeUnit.SECONDS)!!
        assertEquals(101L, got.user.id)
        assertEquals("me", got.user.name)
        assertEquals("hello", TextContent.parseFrom(got.content).text)
        await { "sent:${got.msgId}" in events }

        peer.publish("chat/send/1", text(202, 101, "and now"), 1, false)
        // Two loaded missives: the offline one and this live one.
        await { loaded.size == 2 }
        // Long.MAX_VALUE as the upper bound with a limit of 10 reads the whole short history,
        // newest first.
        val history = IMClient.getMissives(202, Category.SINGLE, Long.MAX_VALUE, 10).blockingFirst()
        assertEquals(listOf("and now", "hello", "while you were away"), history.map { textOf(it) })
        assertEquals(listOf(Purposed.RECV, Purposed.SEND, Purposed.RECV), history.map { it.purposed })
        peer.disconnect()
    }

    @Test
    fun sendWhileDisconnectedFailsThenGoesOutOnceTheDeviceIsBack() {
        IMConfig().setHttpGateway(Http("token-303")).apply()
        // The count of server-list requests before login, so the wait below can tell that login
        // asked for the list again.
        val asked = Backend.calls.count { it.path.endsWith("/chat/dispatcher") }
        IMClient.login(303, "token-303")
        // connected from the cached server list; the online list, asked for at the same time, is let in too
        await { "connected" in events && Backend.calls.count { it.path.endsWith("/chat/dispatcher") } > asked }
        // each of the connect's sources has had its try: the client's connect chain has ended
        val chain = IMClient::class.java.getDeclaredField("connecting").apply { isAccessible = true }
        await { (chain.get(null) as io.reactivex.disposables.Disposable?)?.isDisposed == true }
        // Drops the live connection while the client stays logged in.
        IMService.disconnect()
        await { "disconnected" in events }
        val error = runCatching {
            IMClient.transmitMissive(MissiveEntity(202, Category.SINGLE, null, "text", TextContentEntity("lost"))).blockingGet()
        }.exceptionOrNull()
        // Sending while disconnected fails with SEND_UNKNOWN_ERROR.
        assertEquals(IMException.SEND_UNKNOWN_ERROR, (error as IMException).reason)
        // The failed message is still stored, marked FAILURE, as the only one in that session.
        val kept = IMClient.getMissives(202, Category.SINGLE, Long.MAX_VALUE, 10).blockingFirst().single()
        assertEquals(SendStatus.FAILURE, kept.sendStatus)

        // the connectivity watcher: the user unlocks the device, the client connects again
        events.clear()
        // The screen-unlock broadcast is what triggers the client to connect again.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        await { "connected" in events }
        // Retransmits the same stored entity, which then reaches the server as its latest message.
        val resent = IMClient.retransmitMissive(kept).blockingGet()
        assertEquals(SendStatus.SUCCEED, resent.sendStatus)
        assertEquals("lost", TextContent.parseFrom(ChatServer.messages.last().content).text)
    }
}
