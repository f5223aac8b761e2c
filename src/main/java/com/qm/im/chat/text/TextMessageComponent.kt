/*
 * Delegates both view creation and binding to one OtherTextCellComponent built with the same
 * click, long-click and text callbacks. Rich-text rows therefore share the received-text cell's
 * layout and behaviour. Only the model differs: it runs the received-text binding and then
 * replaces the text.
 */
package com.qm.im.chat.text

import android.view.ViewGroup
import com.qm.im.chat.component.base.ChatBaseComponent
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.component.text.OtherTextCellComponent
import com.qm.im.chat.component.text.TextCellCallback
import com.qm.im.entity.RichtextContentEntity
import com.lorrenia.imsdk.entity.MissiveEntity

/**
 * Rich-text messages: shown in the received-text cell, with the rich text's plain text.
 */
class TextMessageComponent(
    clickInterceptor: ChatClickInterceptor?,
    longClickListener: ChatLongClickListener?,
    listener: TextCellCallback?
) : ChatBaseComponent<OtherTextCellComponent.OtherTextHolder, TextMessageComponent.TextMessageModel>(
    clickInterceptor,
    longClickListener
) {
    /**
     * One inner component per TextMessageComponent, used for every row it renders.
     */
    private val textCell = OtherTextCellComponent(clickInterceptor, longClickListener, listener)

    override fun createViewHolder2(parent: ViewGroup): OtherTextCellComponent.OtherTextHolder =
        textCell.createViewHolder2(parent)

    override fun bindViewHolder(viewHolder: OtherTextCellComponent.OtherTextHolder, model: TextMessageModel) {
        textCell.bindViewHolder(viewHolder, model)
    }

    class TextMessageModel : OtherTextCellComponent.OtherTextModel() {
        override fun bindEntity(entity: MissiveEntity?) {
            // The base binding runs first, so the text set afterwards overrides the text it
            // assigned. Content that is not a RichtextContentEntity keeps the base text.
            super.bindEntity(entity)
            (entity?.content as? RichtextContentEntity)?.let { text = it.text }
        }
    }
}
