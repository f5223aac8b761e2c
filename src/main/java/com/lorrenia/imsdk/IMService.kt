/*
 * Holds at most one Paho MqttClient and one bound client. connect builds and opens a client under
 * this object's lock, subscribes to the user's topics and only then makes it current. disconnect
 * and connectionLost take the client out under the same lock before closing it, and both then hand
 * the bound client to DisconnectClientAction. send publishes on the current client. Each arriving
 * message goes to the bound client with the category read from the topic's last segment.
 */
package com.lorrenia.imsdk

import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.internal.ConnectClientAction
import com.lorrenia.imsdk.internal.DisconnectClientAction
import com.lorrenia.imsdk.internal.IMException
import com.lorrenia.imsdk.internal.IMLog
import io.reactivex.Single
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * 消息服务: the one MQTT connection to the chat broker. A user's messages arrive on "chat/<uid>/<category>";
 * a message is sent to "chat/send/<category>", and the server hands it back on the sender's own topic once
 * stored. The bound client hears of the connection and of what arrives.
 */
object IMService : MqttCallback {
    private const val TAG = "imsdk-IMService"
    /**
     * When true, each arriving topic is logged.
     */
    private var debug = false
    private var mqtt: MqttClient? = null
    private var client: IMClient2? = null

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun bind(client: IMClient2?) {
        this.client = client
    }

    fun isConnected() = mqtt?.isConnected == true

    /**
     * Connects to the first reachable of [uris] ("tcp://h:p" or "tls://h:p") and subscribes to the user's
     * topic; gives (0, the server connected to). A call while connected gives the current server.
     */
    fun connect(uris: List<String>, clientId: String, username: String, password: String, extra: Map<String, Any?>): Single<Pair<Int, String>> =
        Single.fromCallable {
            synchronized(this) {
                // Already connected: no new client is made, the current server is returned and the
                // bound client is not told again.
                mqtt?.takeIf { it.isConnected }?.let { return@fromCallable 0 to it.currentServerURI }
                if (uris.isEmpty()) throw IMException(IMException.MQTT_BROKER_UNAVAILABLE, "no server")
                val servers = uris.map { it.replaceFirst("tls://", "ssl://") }.toTypedArray()
                val options = MqttConnectOptions().apply {
                    serverURIs = servers
                    userName = username
                    this.password = password.toCharArray()
                    // The heartbeat comes from extra only when it holds an Int, otherwise 60
                    // seconds; a Long or String value also gives 60.
                    keepAliveInterval = extra["aidl_extra_map_key_heartbeat"] as? Int ?: 60
                    // With a clean session the broker keeps no subscriptions across connects, so
                    // the subscribe below runs on every connect.
                    isCleanSession = true
                }
                // MemoryPersistence keeps in-flight QoS 1 messages in memory only, so they are
                // lost with the process.
                val next = MqttClient(servers[0], clientId, MemoryPersistence())
                next.setCallback(this)
                try {
                    next.connect(options)
                    // The + wildcard matches one level, so every category topic under the username
                    // arrives, each at QoS 1.
                    next.subscribe("chat/$username/+", 1)
                } catch (e: MqttException) {
                    // A failed connect or subscribe force-closes the new client and leaves mqtt as
                    // it was. The Paho reason code is mapped to an IMException code.
                    next.close(true)
                    throw IMException(reasonOf(e), e.message, e)
                }
                // Set only after subscribing succeeds, so isConnected reports true only for a
                // client that is already subscribed.
                mqtt = next
                IMLog.info(TAG, "connected to ${next.currentServerURI}")
                // The bound client is handed to ConnectClientAction while the lock is still held.
                client?.let(ConnectClientAction)
                0 to next.currentServerURI
            }
        }

    fun disconnect() {
        // The client is taken out under the lock, so only one caller closes it. With nothing
        // connected, the call returns without telling the bound client.
        val current = synchronized(this) { mqtt.also { mqtt = null } } ?: return
        try {
            // A connected client is disconnected, then closed. A Paho error from either is logged,
            // not thrown, and the bound client is still told.
            if (current.isConnected) current.disconnect()
            current.close(true)
        } catch (e: MqttException) {
            IMLog.error(TAG, "disconnect", e)
        }
        client?.let(DisconnectClientAction)
    }

    fun send(category: Category, payload: ByteArray) {
        // With no current client, the send fails with MQTT_BROKER_UNAVAILABLE.
        val current = mqtt ?: throw IMException(IMException.MQTT_BROKER_UNAVAILABLE, "not connected")
        try {
            // Published at QoS 1, not retained, to the category's send topic; a category with
            // value 2 goes to chat/send/2.
            current.publish("chat/send/${category.value}", payload, 1, false)
        } catch (e: MqttException) {
            throw IMException(IMException.SEND_UNKNOWN_ERROR, e.message, e)
        }
    }

    override fun connectionLost(cause: Throwable?) {
        IMLog.error(TAG, "connectionLost", cause)
        // The lost client is cleared under the lock and closed. The bound client is told even when
        // mqtt was already null.
        val lost = synchronized(this) { mqtt.also { mqtt = null } }
        try {
            lost?.close(true)
        } catch (e: MqttException) {
            IMLog.error(TAG, "close", e)
        }
        client?.let(DisconnectClientAction)
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        if (debug) IMLog.log(TAG, "messageArrived $topic")
        // The category is the number after the topic's last slash, and a non-number maps as 0. For
        // example, chat/42/3 gives 3 and chat/42/abc gives 0.
        client?.onReceiveRemote(Category.fromValue(topic.substringAfterLast('/').toIntOrNull() ?: 0), message.payload)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }

    /**
     * Maps Paho reason codes to IMException codes. An invalid client id, three kinds of
     * unreachable broker, failed authentication and no authorisation each have a code; everything
     * else is unknown.
     */
    private fun reasonOf(e: MqttException) = when (e.reasonCode) {
        MqttException.REASON_CODE_INVALID_CLIENT_ID.toInt() -> IMException.MQTT_INVALID_CLIENT_ID
        MqttException.REASON_CODE_BROKER_UNAVAILABLE.toInt(), MqttException.REASON_CODE_SERVER_CONNECT_ERROR.toInt(),
        MqttException.REASON_CODE_CLIENT_TIMEOUT.toInt() -> IMException.MQTT_BROKER_UNAVAILABLE
        MqttException.REASON_CODE_FAILED_AUTHENTICATION.toInt() -> IMException.MQTT_FAILED_AUTHENTICATION
        MqttException.REASON_CODE_NOT_AUTHORIZED.toInt() -> IMException.MQTT_NOT_AUTHORIZED
        else -> IMException.MQTT_UNKNOWN_ERROR
    }
}
