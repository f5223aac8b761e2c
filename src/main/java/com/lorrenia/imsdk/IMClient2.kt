/*
 * Callbacks IMService makes on the client bound to it, which IMClient implements. onReceiveRemote
 * is called from the MQTT client's callback thread, not the main thread.
 */
package com.lorrenia.imsdk

import com.lorrenia.imsdk.entity.Category

/**
 * The client side bound to [IMService]: told when the connection to the chat server comes up or goes
 * down, and handed each message that arrives (proto Msg bytes) with the category of its topic.
 */
interface IMClient2 {
    fun onConnectRemote()

    fun onDisconnectRemote()

    fun onReceiveRemote(category: Category, payload: ByteArray)
}
