/*
 * Adds a callback for the message count to the chat view.
 */
package com.qm.im.chat.mvp

interface ExtendedChatView : ChatView {
    fun onMessageCountChanged(msgCount: Int)
}
