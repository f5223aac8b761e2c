/*
 * Process-wide holder for one Callback; isPartyChatStreaming returns true only when that callback
 * is a PartyMultiChatStreamController, and otherwise calls onDone on any held controller and
 * returns false.
 */
package com.caldevio.sdk.room.controller

import com.caldevio.sdk.room.callback2.Callback

object ChatStreamHolder {

    private var streamController: Callback? = null

    fun isPartyChatStreaming(): Boolean {
        if (streamController is PartyMultiChatStreamController) {
            return true
        } else {
            streamController?.onDone()
        }
        return false
    }

    fun setStreamController(controller: Callback?) {
        this.streamController = controller
    }

    fun clearState() {
    }

    fun isChatEnabled(): Boolean = false

    fun release() {}
}
