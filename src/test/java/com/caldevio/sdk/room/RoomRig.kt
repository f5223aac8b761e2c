/*
 * Drives the app for room tests. signIn logs a fresh account in through the game bridge,
 * createRoom and enter make rooms through HttpClient.api, and open starts PartyActivity and waits
 * until RoomManager reports the join. Every wait goes through waitFor, which steps the main looper
 * between probes, so work posted to the main thread runs while a test waits. Opened activities are
 * kept for closeAll, which each test class calls after every test. Peer is a second gateway client
 * that sends protobuf requests to join, speak, take seats and kick, and records the chat it hears.
 */
package com.caldevio.sdk.room

import android.os.Looper
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.network.HttpClient
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.RoomsApi
import stubs.backend.StartBridgeApi

/** Test helper: the user signed in through the app's own login, rooms made through the app's own API, and waiting on the main looper. */
object RoomRig {

    /** The device's user as the backend issued it at sign-in. */
    data class User(val uid: Long, val name: String, val token: String)

    /**
     * The bridge's game activity from an earlier sign-in; it is reused only while it belongs to
     * the current application.
     */
    private var game: org.cocos2dx.PlayGameActivity? = null
    /**
     * Incremented on every sign-in, so each account gets a new number, the first being 5550000001.
     */
    private var phone = 5550000000L
    private var callbackId = 0

    /** One bridge call of the game script that must succeed; its data. */
    private fun call(messageId: String, data: String): Any? =
        BridgeRig.call("""{"callbackId":${++callbackId},"messageId":"$messageId","data":$data}""").also { check(it.getInt("errCode") == 0) { it } }.opt("data")

    /**
     * The device's user signs in through the game's own login (the app as the device started it: start.StartRunner), each
     * time with a phone of its own and the code the SMS brought; a user already signed in logs out first, as a switch of
     * accounts goes. The login hands the SDK the user it issued.
     */
    fun signIn(): User {
        // The first sign-in, or one under a new test application, starts a game activity (null
        // never matches); otherwise the current user logs out first.
        if (game?.application === RuntimeEnvironment.getApplication()) call("logout", "{}") else game = BridgeRig.start()
        val number = (++phone).toString()
        call("sendSMS", """{"phone":"$number"}""")
        // Uses the code StartBridgeApi holds for this number after sendSMS.
        val user = call("login", """{"type":3,"phone":"$number","code":"${StartBridgeApi.smsCodes[number]}"}""") as org.json.JSONObject
        val token = user.getString("access_token")
        // Returns only once the SDK's config carries the new token, so the requests that follow
        // are made as this user.
        waitFor { CaldeVioSdk.config.token?.takeIf { it == token } }
        return User(user.getLong("user_id"), user.getString("nick_name"), token)
    }

    /** A room created through the app's API, as the create page does; returns its id. */
    fun createRoom(name: String): Long =
        HttpClient.api.createKtvRoom(BaseRoomBean(name = name)).blockingFirst().room.id

    /** Enters a new room by id as the route and the bridge do, and waits for the gateway join. */
    fun enter(name: String): Pair<PartyActivity, Long> {
        val roomId = createRoom(name)
        return open(roomId) to roomId
    }

    /** A host creates a room; then another account signs in on the device and opens it, as a listener. */
    fun enterAsGuest(name: String): Triple<PartyActivity, Long, User> {
        // The first signIn makes the host who owns the room; the second switches the device to the
        // guest, who is returned.
        signIn()
        val roomId = createRoom(name)
        val guest = signIn()
        return Triple(open(roomId), roomId, guest)
    }

    /** Opens the room screen with the intent CaldeVioSdk.jumpRoomByRoomId builds and waits for the gateway join. */
    fun open(roomId: Long): PartyActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), PartyActivity::class.java).putExtra("roomId", roomId.toString())
        // setup takes the activity through create, start, resume and visible.
        val controller = org.robolectric.Robolectric.buildActivity(PartyActivity::class.java, intent).setup()
        opened += controller
        // Returns only after RoomManager.isJoined turns true, which the tests need before they act
        // in the room.
        waitFor { com.caldevio.sdk.room.manage.RoomManager.isJoined.takeIf { it } }
        return controller.get()
    }

    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<PartyActivity>>()

    /** Closes the room screens a test opened (as the system does) and the gateway connection kept for the signed-in user, so the next test of the class starts afresh. */
    fun closeAll() {
        // Activities a test has already destroyed are skipped; the rest go through pause, stop and
        // destroy.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
        stubs.gateway.GatewayServer.dropConnections()
        // Runs the main-thread work that teardown posted, so it finishes before the next test
        // begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Expects the activity's first fragment to hold the RoomFragment as its first child; any other
     * layout makes first() or the cast throw.
     */
    fun roomFragment(activity: PartyActivity): com.caldevio.sdk.room.fragment.RoomFragment =
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as com.caldevio.sdk.room.fragment.RoomFragment

    /**
     * single() throws unless exactly one child fragment of type F is present.
     */
    inline fun <reified F : androidx.fragment.app.Fragment> child(activity: PartyActivity): F =
        roomFragment(activity).childFragmentManager.fragments.filterIsInstance<F>().single()

    /** The texts a view shows, its children's included. */
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first fragment of this type anywhere in the activity, children included. */
    inline fun <reified F : androidx.fragment.app.Fragment> find(activity: androidx.fragment.app.FragmentActivity): F? =
        fragments(activity.supportFragmentManager).filterIsInstance<F>().firstOrNull()

    /**
     * Flattens the fragment tree depth first, each parent before its children.
     */
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Each round advances the main looper by 20 ms and then tries the probe, returning its first
     * non-null value; after timeoutMs of wall-clock time it throws AssertionError. Callers turn a
     * Boolean into a nullable value with takeIf { it }, so false keeps the loop waiting.
     */
    fun <T> waitFor(timeoutMs: Long = 30_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Another member of the room: a second gateway client of its own, as the other user's app opens one. */
    class Peer(val uid: Long, val name: String) {
        /**
         * Records the name under the uid in RoomsApi.names before connecting.
         */
        init { RoomsApi.names[uid] = name }
        private val config = app.gateway.GatewayConfig.Builder().apply {
            // userId is token-<uid>, the token form the tests map to uids in SdkBaseApi.users.
            setAppKey(stubs.gateway.GatewayServer.host()); setPlatform(stubs.gateway.GatewayServer.port()); setTimeout(uid); userId = "token-$uid"; setUserToken("")
        }.build()
        /** The chat lines this member heard (text and the uids it mentions). */
        val heard = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<Long>>>()
        private val socket = app.gateway.GatewaySocket(config).apply {
            // Only pushes with the method id that say() sends are read, and of those only CHAT
            // messages are recorded with their mentioned uids.
            setPushListener { data, methodId ->
                if (methodId == 0x02000109) {
                    val msg = com.caldevio.sdk.proto.`Smcgi$SendRoomMessageCommand`.parseFrom(data).msg
                    if (msg.msgType == com.caldevio.sdk.proto.`Smmessage$MSGTYPE`.CHAT) {
                        val chat = com.caldevio.sdk.proto.`Smmessage$ChatMessage`.parseFrom(msg.msgContent)
                        heard += chat.text to chat.mentionedUserListList.map { it.uid }
                    }
                }
            }
        }
        private val login = app.gateway.socket.LoginManager2(config, socket, object : app.gateway.listener.LoginListener {
            override fun onLoginStart() {}
            override fun onLoginSucceed(token: String?) {}
            override fun onLoginFailed(code: Int, message: String?) {}
            override fun onLogout(code: Int, message: String?) {}
        }).also { socket.login() }
        /**
         * The room token from join, which leave, takeSeat, joinTurntable, kick and say all send;
         * it stays empty until join runs.
         */
        private var token = ""

        private fun send(message: com.google.protobuf.MessageLite, methodId: Int): ByteArray {
            waitFor { login.isLoggedIn.takeIf { it } }
            var answer: ByteArray? = null
            socket.send(message.toByteArray(), methodId, object : app.gateway.listener.ResponseCallback() {
                // A failure answer throws AssertionError from inside the callback.
                override fun onFailure(code: Int, msg: String?) = throw AssertionError("gateway $code $msg")
                override fun onSuccess(data: ByteArray, methodId: Int) { answer = data }
            })
            return waitFor { answer }
        }

        fun join(roomId: Long) = apply {
            // Keeps the ktvToken from the join answer for later requests; apply returns the Peer,
            // so calls can chain, as in .join(roomId).kick(uid).
            token = com.caldevio.sdk.proto.`Smcgi$KTVJoinRoomResponse`.parseFrom(send(com.caldevio.sdk.proto.`Smcgi$KTVJoinRoomRequest`.newBuilder()
                .setRoomId(roomId).setUserNick(name).build(), 0x02000101)).ktvToken
        }

        /** Leaves the room, as the member's back key does. */
        fun leave() {
            send(com.caldevio.sdk.proto.`Smcgi$KTVLeaveRoomRequest`.newBuilder().setKtvToken(token).build(), 0x02000102)
        }

        fun takeSeat(seatId: Int) {
            send(com.caldevio.sdk.proto.`Smcgi$KTVJoinSeatRequest`.newBuilder().setKtvToken(token).setSeatId(seatId).build(), 0x02000301)
        }

        /** Joins the room's turntable game, as the panel's join button does. */
        fun joinTurntable(turntableId: String) {
            send(com.caldevio.sdk.proto.`Smcgi$KTVSeatTurntableJoinRequest`.newBuilder().setRoomToken(token).setTurntableId(turntableId).build(), 0x02000310)
        }

        /** Puts a member out of the room, as an owner's seat menu does. */
        fun kick(uid: Long) {
            send(com.caldevio.sdk.proto.`Smcgi$KickRoomUserRequest`.newBuilder().setKtvToken(token).setKickUid(uid).build(), 0x0200010E)
        }

        /** A chat line, as the room's comment box sends it. */
        fun say(text: String) {
            val chat = com.caldevio.sdk.proto.`Smmessage$ChatMessage`.newBuilder().setText(text).build()
            send(com.caldevio.sdk.proto.`Smcgi$SendRoomMessageRequest`.newBuilder().setRoomToken(token).setFromNickname(name)
                .setMsg(com.caldevio.sdk.proto.`Smmessage$Message`.newBuilder().setMsgType(com.caldevio.sdk.proto.`Smmessage$MSGTYPE`.CHAT)
                    .setMsgContent(chat.toByteString()).build()).build(), 0x02000109)
        }
    }
}
