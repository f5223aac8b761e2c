/*
 * Declares the message operations every chat presenter must supply: load, send, delete and
 * release. Context, camera results and the other hooks get do-nothing defaults that a presenter
 * may override. initData stores the screen's intent through the base presenter. ChatPresenter
 * fixes the view type to ExtendedChatView.
 */
package com.qm.im.chat.mvp

import android.content.Context
import android.content.Intent
import com.qm.core.mvp.BasePresenter

/**
 * The presenter of a chat screen: loads and sends its messages.
 */
abstract class ChatPresenterBase<V : ChatView> : BasePresenter<V>() {

    abstract fun loadMessages()

    abstract fun release()

    abstract fun sendMessage(content: String, tag: String?)

    abstract fun deleteMessage(msgId: String?)

    open fun attachContext(context: Context) {}

    open fun onCameraResult(path: String?) {}

    /** The screen's arguments, as an Intent. */
    open fun initData(intent: Intent) {
        setIntent(intent)
    }

    /** Whether the chat is on screen, so arriving messages count as read. */
    open fun isLightStatusBar(): Boolean = isStarted

    override fun getViewClass(): Class<*> = ChatView::class.java
}

typealias ChatPresenter = ChatPresenterBase<ExtendedChatView>
