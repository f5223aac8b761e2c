/*
 * Holds the views of a card-style chat message for the base chat holder: a user row with avatar
 * and nick, a cover with a centre icon, a title, an expandable ReadMoreTextView description and a
 * bottom button. Each view is a property delegated to bindView with an id from ChatResourceIds.
 */
package com.qm.im.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qm.core.ext.bindView
import com.qm.im.ChatResourceIds
import com.qm.im.chat.component.base.ChatBaseComponent
import com.qm.ludo.view.readmore.ReadMoreTextView

open class ChatCardHolder(itemView: View) : ChatBaseComponent.ChatBaseHolder(itemView) {

    /**
     * Hands msgContainer to the base holder as the content view, so whatever the base class does
     * with its content acts on the container.
     */
    override fun getContentView(): View = msgContainer

    val rlUserInfo: ViewGroup by bindView(ChatResourceIds.rlUserInfo)

    val msgAvatar: ImageView by bindView(ChatResourceIds.msgAvatar)

    val msgNick: TextView by bindView(ChatResourceIds.msgNick)

    val msgCover: ImageView by bindView(ChatResourceIds.msgCover)

    val msgTitle: TextView by bindView(ChatResourceIds.msgTitle)

    val ivCenterIcon: ImageView by bindView(ChatResourceIds.ivCenterIcon)

    val msgDescription: ReadMoreTextView by bindView(ChatResourceIds.msgDescription)

    val bottomBtn: TextView by bindView(ChatResourceIds.bottomBtn)

    val msgContainer: ViewGroup by bindView(ChatResourceIds.msgContainer)


}
