/*
 * Exercises KtvRoomServer and the shared GatewayConnector client against GatewayServer, without
 * any room screen. Each test starts Backend, names users 101 and 202, initializes the SDK with a
 * fixed config and signs user 101 in. room() then builds a server for a room and group, records
 * every listener callback as a code and payload pair, and connects to GatewayServer's host and
 * port. Tests wait for callback codes with event(), read Rx results with result(), and build push
 * payloads with proto().
 */
package com.caldevio.sdk.smgateway

import android.os.Looper
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.MultiSdkConfig
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.bean.GatewayBean
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.proto.`Smmessage$ChatMessage`
import com.caldevio.sdk.proto.`Smmessage$MSGTYPE`
import com.caldevio.sdk.proto.`Smmessage$Message`
import com.caldevio.sdk.room.gateway.GatewayException
import com.caldevio.sdk.room.ktv.KtvRoomServer
import com.caldevio.sdk.smgateway.api.KtvSeatApi
import com.caldevio.sdk.smgateway.bean.QueueItem
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.command.BroadcastAnnouncementCommand
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.bean.command.SystemCommand
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomBarrage
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.smgateway.callback.GatewayCallback
import com.caldevio.sdk.smgateway.server.GatewayConnector
import com.caldevio.sdk.smgateway.turntable.RtcInfo
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse
import com.caldevio.sdk.store.UserStore
import com.google.protobuf.CodedOutputStream
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.RoomsApi
import stubs.gateway.GatewayServer
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The room gateway as the room screens drive it: KtvRoomServer over the shared connector, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomGatewayTest {
    /**
     * Written by the listener and read by the test's polling; copy-on-write, so each read iterates
     * over a snapshot.
     */
    private val events = CopyOnWriteArrayList<Pair<Int, Any?>>()

    @Before
    fun signIn() {
        Backend.start()
        RoomsApi.names[101L] = "alice"
        RoomsApi.names[202L] = "bob"
        val user = BasicUserInfo("101", "alice", null, "app", "session-101")
        // as the host's initializer does; when the app's start already did, that first config stays
        CaldeVioSdk.init(RuntimeEnvironment.getApplication(), MultiSdkConfig.Builder().apply {
            appName("ludo"); versionName("2.1.0"); versionCode(210); deviceId("device-1")
            baseUrl("https://api.game.example"); languageCode("en"); country("US"); basicUserInfo(user)
        }.build())
        // Sets user 101 explicitly, since the config kept by init may not carry this user.
        CaldeVioSdk.resetUserInfo(user)
    }

    /** A room server connecting as RoomManager does, with the room the room API hands out. */
    private fun room(roomId: Long, group: Int) = KtvRoomServer(roomId).apply {
        setListener { code, args -> events += code to args }
        connectRoom(RoomBean().apply {
            id = roomId
            this.group = group
            roomUserPingInterval = 1
            gateway = GatewayBean().apply { host = GatewayServer.host(); port = GatewayServer.port() }
        })
    }

    /** Waits for the probe, running the main looper with the clock moved on by step ms each turn. */
    private fun <T> await(step: Long = 10, probe: () -> T?): T {
        // The probe is tried before the deadline check, so a ready value returns at once; the
        // AssertionError lists every event code seen so far.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; events ${events.map { it.first }}")
            // Each miss moves the main looper clock on by step ms and then sleeps 5 ms of real
            // time, letting work on other threads arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(5)
        }
    }

    /**
     * Returns the payload of the latest event with that code, waiting until one exists; an older
     * event with the same code satisfies it at once, which is why tests clear events between
     * steps.
     */
    private fun event(code: Int, step: Long = 10): Any? = await(step) { events.lastOrNull { it.first == code } }.second

    private fun result(request: Observable<out Any>): Any {
        var r: Any? = null
        // Success and error both land in r, so a failed request comes back as its Throwable
        // instead of failing the test.
        request.subscribe({ r = it }, { r = it })
        return await { r }
    }

    /**
     * Collects the fields written in the block into a notice payload; flush writes out bytes still
     * buffered in the CodedOutputStream.
     */
    private fun proto(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { write(); flush() }
        return bytes.toByteArray()
    }

    @Test
    fun entersWithTheSdkSettingsBeatsSyncsAndLeaves() {
        val server = room(5001, 1)
        event(700001)
        // The last login GatewayServer received must carry the SDK config's app name, version
        // name, version code and device id, plus user 101's id and session.
        val login = GatewayServer.logins.last()
        val config = CaldeVioSdk.config
        assertEquals(listOf(config.appName, config.versionName, config.versionCode, config.deviceId),
            listOf(login.appName, login.versionName, login.appVersion, login.deviceId))
        assertEquals(101L, login.uid)
        assertEquals("session-101", login.userSession)
        assertTrue(UserStore.gatewayToken.startsWith("gw-101-"))
        event(700008)

        server.joinRoom()
        // The join token names the room and the user, 5001 and 101.
        assertEquals("ktv-5001-101", (event(700010) as JoinRoomRes).token)
        event(700100)
        event(700013)
        // Counts the 0x02000103 commands received so far, then runs the looper 200 ms per turn
        // until another one arrives.
        val beats = GatewayServer.received.count { it == 0x02000103 }
        await(200) { (GatewayServer.received.count { it == 0x02000103 } > beats).takeIf { it } }

        GatewayServer.addNotice(5001, "barrage", proto { writeUInt64(1, 202); writeString(5, "hello") })
        assertEquals("hello", (event(700202) as IncrSyncRoomBarrage).msg)
        events.clear()
        // With the list cleared, the 700106 event that follows must come from this push; its user
        // list must hold only user 101.
        GatewayServer.addNotice(5001, "room_mode_change", proto { writeEnum(1, 1) })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(101L), (event(700106) as List<UserInfo>).map { it.uid })

        val cache = UserInfoCache.getInstance()
        // User 202 is missing from the cache until checkUserDatas(true) fetches it, with the name
        // set in signIn.
        assertNull(cache.getUserInfo(202L))
        cache.checkUserDatas(true)
        assertEquals("bob", await { cache.getUserInfo(202L) }.nickName)

        server.exitRoom()
        await { (101L !in GatewayServer.members(5001)).takeIf { it } }
        // Leaving the room keeps the shared client logged in.
        assertTrue(GatewayConnector.client!!.isLoggedIn)
    }

    @Test
    fun sameGroupReusesTheLoggedInClientAnotherGroupReplacesIt() {
        room(6001, 3)
        event(700001)
        val client = GatewayConnector.client
        val logins = GatewayServer.logins.size
        events.clear()
        // A second room in the same group 3 reuses the logged-in client and adds no login.
        room(6002, 3)
        event(700001)
        assertSame(client, GatewayConnector.client)
        assertEquals(logins, GatewayServer.logins.size)
        events.clear()
        // Group 4 builds a new client, and the old one ends up disconnected.
        room(6003, 4)
        event(700001)
        assertNotSame(client, GatewayConnector.client)
        assertFalse(client!!.isConnected)
    }

    @Test
    fun roomCallsPushesAndSystemCommands() {
        val server = room(7001, 5)
        event(700001)
        server.joinRoom()
        event(700010)
        // Holds the response on success or the error code on failure, so the check tells them
        // apart by type.
        var sent: Any? = null
        KtvSeatApi.getInstance().sendChat(0, "hi all", ArrayList(), object : GatewayCallback<SMGatewayResponse<*>>() {
            override fun onSuccess(response: SMGatewayResponse<*>) { sent = response }
            override fun onFailure(code: Int, msg: String?) { sent = code }
        })
        assertTrue(await { sent } is SMGatewayResponse<*>)
        // A CHAT message whose content is a serialized ChatMessage, delivered to room 7001 as sent
        // by user 202.
        val chat = `Smmessage$Message`.newBuilder().setMsgType(`Smmessage$MSGTYPE`.CHAT)
            .setMsgContent(`Smmessage$ChatMessage`.newBuilder().setText("hello alice").build().toByteString()).build()
        GatewayServer.roomMessage(7001, 202, "bob", chat.toByteArray())
        assertEquals("hello alice", (event(900301) as RoomMessageCommand).chatContent)

        server.joinSeat(2, 0)
        event(720003)
        server.fetchSeatList()
        assertTrue((event(720001) as GetSeatRes).seatItems.any { it.seatId == 2 && it.userId == 101L })
        assertTrue(result(server.createTurntable(CreateTurntableRequest().apply { gold = 100; countLimit = 4 })) is SMGatewayResponse<*>)
        val rtc = result(server.sendTurntableRequest(RtcInfo().apply { expireTime = 101; appId = "7"; token = "agora"; channel = "voicechat" }))
        assertTrue((rtc as RtcTokenResponse).rtcClient!!.token!!.startsWith("rtc-"))
        assertTrue(result(server.enqueueSinger(QueueItem().apply { song_id = 77; song_name = "song"; duration = 180 })) is SMGatewayResponse<*>)
        // Kicking user 202 comes back as a GatewayException with errCode 100002, read through
        // result().
        assertEquals(100002, (result(server.kickUserFromRoom(202, 0)) as GatewayException).errCode)

        // An app message from user 7 to user 101 surfaces with opUid 7.
        GatewayServer.sendAppMessage(101, 7, "user_level_upgrade", ByteArray(0))
        assertEquals(7L, (event(900405) as GlobalCommand).opUid)
        GatewayServer.announce(2, "{}")
        assertEquals(2L, (event(700601) as BroadcastAnnouncementCommand).scene)
        // A system command of type 2 is passed on and leaves the client connected; type 1 then
        // clears GatewayConnector.client.
        GatewayServer.system(101, 2)
        assertEquals(2, (event(700501) as SystemCommand).type)
        assertTrue(GatewayConnector.client!!.isConnected)
        GatewayServer.system(101, 1)
        await { (GatewayConnector.client == null).takeIf { it } }
    }
}
