/*
 * Callbacks that report connection lifecycle events; new states, progress statuses and retry
 * counts arrive as plain integers.
 */
package com.lorrenia.imsdk.g

interface ConnectionListener {

    /**
     * 连接状况监听
     * @param newState 新连接状况
     */
    fun onStateChanged(newState: Int)

    fun onProgress(status: Int)

    fun onConnected()

    fun onRetry(times: Int)

    fun onDisconnected()

    fun onError(message: String?)
}
