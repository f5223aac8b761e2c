/*
 * Holds the views of a media chat message for ChatComponentAdapter: the same user row, cover,
 * title, description, button and container as the card holder, plus a loading bar and a failure
 * icon. Every view is delegated to bindView with an id from ChatResourceIds, and unlike the card
 * holder no content view is declared here.
 */
package com.qm.im.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.qm.core.ext.bindView
import com.qm.im.ChatResourceIds
import com.qm.im.chat.component.base.ChatComponentAdapter
import com.qm.ludo.view.readmore.ReadMoreTextView

open class ChatMediaHolder(itemView: View) : ChatComponentAdapter.ChatViewHolder(itemView) {

    val msgAvatar: ImageView by bindView(ChatResourceIds.msgAvatar)
    val msgNick: TextView by bindView(ChatResourceIds.msgNick)
    val rlUserInfo: ViewGroup by bindView(ChatResourceIds.rlUserInfo)
    val msgCover: ImageView by bindView(ChatResourceIds.msgCover)
    val msgTitle: TextView by bindView(ChatResourceIds.msgTitle)
    val ivCenterIcon: ImageView by bindView(ChatResourceIds.ivCenterIcon)
    val msgDescription: ReadMoreTextView by bindView(ChatResourceIds.msgDescription)
    val bottomBtn: TextView by bindView(ChatResourceIds.bottomBtn)
    val msgContainer: ViewGroup by bindView(ChatResourceIds.msgContainer)
    /**
     * These two views are the only ones this holder adds to the card set.
     */
    val loading: ProgressBar by bindView(ChatResourceIds.loading)
    val fail: ImageView by bindView(ChatResourceIds.fail)
}
