/*
 * Shared helpers for chat tests. signIn logs a guest in through the bridge and waits until the
 * app's chat client is connected. peer opens a separate MQTT client that collects every Msg
 * addressed to it. say publishes a text Msg as that peer. await drives the main looper while
 * polling a condition, so work posted to the main thread keeps running while the test waits.
 */
package com.qm.im

import android.os.Looper
import com.qm.core.utils.bus.RxBus
import com.qm.im.event.SizeHolder
import com.google.protobuf.ByteString
import com.lorrenia.imsdk.proto.Msg
import com.lorrenia.imsdk.proto.TextContent
import com.lorrenia.imsdk.proto.User
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.Shadows.shadowOf
import stubs.chat.ChatServer
import java.util.concurrent.LinkedBlockingQueue

/** The app's user signed in through the game's own login, and another chat user on the chat server. */
object ChatTestSupport {

    /** The app as the device started it (start.StartRunner): the game screen signs a guest in; the user's id, once chat is connected. */
    fun signIn(): Long {
        BridgeRig.start()
        // Login type 0 signs a guest in; its user_id is the chat identity.
        val uid = BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""").getJSONObject("data").getLong("user_id")
        // Returning only after connection means callers start with a live chat client.
        awaitConnected()
        return uid
    }

    fun peer(uid: Long, received: LinkedBlockingQueue<Msg>): MqttClient =
        MqttClient("tcp://${ChatServer.host()}:${ChatServer.port()}", "peer-$uid", MemoryPersistence()).apply {
            // The peer signs in with its uid as user name and "token-" plus the uid as password.
            connect(MqttConnectOptions().apply { userName = "$uid"; password = "token-$uid".toCharArray() })
            // Every payload on the peer's own topics is parsed as a Msg and queued for the test to
            // poll.
            subscribe("chat/$uid/+") { _, m -> received.add(Msg.parseFrom(m.payload)) }
        }

    /**
     * Publishes to the send topic with QoS 1 and no retain. The text is a serialized TextContent
     * inside the Msg content bytes, and nanoTime keeps each clientMsgId distinct.
     */
    fun MqttClient.say(from: Long, to: Long, text: String) = publish("chat/send/1", Msg.newBuilder().setTargetId(to)
        .setMsgType("text").setClientMsgId(System.nanoTime()).setUser(User.newBuilder().setId(from).setName("peer $from").build())
        .setContent(ByteString.copyFrom(TextContent.newBuilder().setText(text).build().toByteArray())).build().toByteArray(), 1, false)

    /** Waits until the chat client is connected (its sticky connection state turns 1). */
    fun awaitConnected() {
        // Written from the subscription callback; a sticky observable delivers the last posted
        // value as soon as it is subscribed.
        var state = 0
        RxBus.getInstance().toStickyObservable(SizeHolder::class.java).subscribe { state = it.size }
        await("chat connected") { state == 1 }
    }

    fun await(what: String, condition: () -> Boolean) {
        // A deadline of 30 seconds, measured in nanoseconds.
        val deadline = System.nanoTime() + 30_000_000_000L
        while (!condition()) {
            // Idling the main looper on each round lets main-thread work advance. Otherwise
            // conditions waiting on it would never change.
            shadowOf(Looper.getMainLooper()).idle()
            if (System.nanoTime() > deadline) throw AssertionError("timed out: $what")
            Thread.sleep(10)
        }
    }
}
