/*
 * Lets a click be taken over: returning true skips the default action passed as callback.
 */
package com.qm.im.chat.component.base

import android.view.View
import com.qm.im.chat.model.ChatMessageModel

/**
 * 聊天列表拦截事件。
 * */
interface ChatClickInterceptor {
    fun onClickIntercept(view: View, model: ChatMessageModel?, callback: () -> Unit, extra: Any? = null): Boolean
}
