/*
 * Builds the chat list's adapter by registering every cell renderer it can show: the load-more
 * footer, hint, count, label and avatar rows, and text, image and post-share messages. The
 * constructor's callbacks are handed out per renderer. Cells for received messages get the
 * long-click listener. The self text cell gets neither the long-click nor the resend listener,
 * while the sending image and self post-share cells get the resend listener instead. The source
 * string reaches only the two post-share renderers.
 */
package com.qm.im.chat.panel

import app.recycler.MultiTypeAdapter
import com.qm.im.chat.adapter.AvatarAdapter
import com.qm.im.chat.adapter.CountAdapter
import com.qm.im.chat.adapter.hint.HintAdapter
import com.qm.im.chat.adapter.hint.LabelAdapter
import com.qm.im.chat.loadmore.LoadMoreComponent
import com.qm.im.chat.adapter.status.ImageComponent
import com.qm.im.chat.adapter.status.SendingImageComponent
import com.qm.im.chat.text.TextMessageComponent
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.component.share.ChatPostShareComponent
import com.qm.im.chat.component.share.SelfChatPostShareComponent
import com.qm.im.chat.component.text.OtherTextCellComponent
import com.qm.im.chat.component.text.SelfTextCellComponent
import com.qm.im.chat.component.text.TextCellCallback
import com.qm.im.chat.component.text.TextCellMarker
import com.qm.im.chat.interaction.ChatActionListener

class ChatComponentSet(
    keyboradInteraction: TextCellMarker,
    clickInterceptor: ChatClickInterceptor?,
    textCellInteraction: TextCellCallback,
    cellInteraction: ChatLongClickListener,
    resendInteraction: ChatActionListener,
    source: String?,
) : MultiTypeAdapter() {
    init {
        setPayloadEnabled(true)
        register(LoadMoreComponent())
        register(HintAdapter())
        register(CountAdapter())
        register(LabelAdapter())
        register(AvatarAdapter())

        // All three text renderers share the click interceptor and the text-cell callback; only
        // the first two also receive the long-click listener.
        register(TextMessageComponent(clickInterceptor, cellInteraction, textCellInteraction))
        register(OtherTextCellComponent(clickInterceptor, cellInteraction, textCellInteraction))
        register(SelfTextCellComponent(clickInterceptor, textCellInteraction))

        register(ImageComponent(clickInterceptor, cellInteraction))
        register(SendingImageComponent(clickInterceptor, resendInteraction))

        register(ChatPostShareComponent(clickInterceptor, cellInteraction, source))
        register(SelfChatPostShareComponent(clickInterceptor, resendInteraction, source))
    }
}
