/*
 * Receives a long press on a chat item together with its model and press point.
 */
package com.qm.im.chat.component.base

import android.graphics.Point
import android.view.View
import com.qm.im.chat.model.ChatMessageModel

/**
 * 聊天长按事件。
 * */
interface ChatLongClickListener {
    fun onItemLongClick(view: View, model: ChatMessageModel, point: Point)
}
