/*
 * Abstract long-click listener for chat messages whose handler branches on the message category
 * being Category.SINGLE; subclasses inherit this handling.
 */
package com.qm.im.chat.interaction

import android.graphics.Point
import android.view.View
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.model.ChatMessageModel
import com.lorrenia.imsdk.entity.Category

abstract class BaseChatTouchHandler : ChatLongClickListener {

    override fun onItemLongClick(view: View, model: ChatMessageModel, fingerDownPoint: Point) {
        if (model.category == Category.SINGLE) {
        }
    }


}
