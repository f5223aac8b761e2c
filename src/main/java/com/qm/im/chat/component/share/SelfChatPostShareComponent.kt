/*
 * Renders an outgoing shared-post chat message with an owner avatar and name, an optional cover,
 * title and description, an optional action button, and send-status indicators. createViewHolder2
 * installs every click listener once, and each listener reads its data from a view tag.
 * bindViewHolder rewrites those tags on every bind, so a recycled holder always acts on its
 * current message. It then fills the avatar and media sections and sets the button, status and
 * margins. Tapping the button or the card opens the tagged route unless the click interceptor
 * takes over.
 */
package com.qm.im.chat.component.share

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.qm.core.router2.AppService
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.view.setTopMargin
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.ColorIds
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatComponentAdapter
import com.qm.im.chat.holder.ChatMediaHolder
import com.qm.im.chat.interaction.ChatActionListener
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.glidesdk.transformer.CircleCropBorderTransformer
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.SendStatus

/**
 * The interceptor is passed to the base adapter. clickListener receives the message id when the
 * failure icon is tapped.
 */
internal class SelfChatPostShareComponent(
    interceptor: ChatClickInterceptor?,
    private val clickListener: ChatActionListener?,
    extra: String?
) : ChatComponentAdapter<ChatMediaHolder, SelfChatPostShareComponent.SelfChatPostShareModel>(
    interceptor
) {

    // 单图分享数据处理,展示分享图片
    private fun bindMedia(holder: ChatMediaHolder, message: SelfChatPostShareModel) {
        // With no image, the cover and title are hidden and the description may use 3 lines. With
        // an image, the description gets 2 lines, and the title shows only if it is non-empty.
        when {
            message.shareImageUrl.isNullOrEmpty() -> {
                holder.msgCover.visibility = View.GONE
                holder.msgDescription.trimLines = 3
                holder.msgTitle.visibility = View.GONE
            }
            else -> {
                holder.msgDescription.trimLines = 2
                holder.msgCover.visibility = View.VISIBLE
                GlideApp.with(holder.msgCover).load(message.shareImageUrl).centerCrop().into(holder.msgCover)

                when {
                    message.shareTitle.isNullOrEmpty() -> {
                        holder.msgTitle.visibility = View.GONE
                    }
                    else -> {
                        holder.msgTitle.text = message.shareTitle
                        holder.msgTitle.visibility = View.VISIBLE
                    }
                }
            }
        }

        if (message.shareDesc.isNullOrEmpty()) {
            holder.msgDescription.visibility = View.GONE
        } else {
            holder.msgDescription.visibility = View.VISIBLE
            // The spannable text is built from shareDesc once and cached on the model. Later binds
            // of the same model reuse the cached text instead of rebuilding it.
            if (null == message.getSpannableText()) {
                val ssb = SpannableStringBuilder()
                ssb.append(message.shareDesc)
                message.setSpannableText(ssb)
            }
            holder.msgDescription.text = message.getSpannableText()
        }

        // 中心的播放按钮
        when (message.featuresIconType) {
            "vocal" -> {
                // 音频内容显示，视频内容不显示
                holder.ivCenterIcon.visibility = View.VISIBLE
                holder.ivCenterIcon.setImageBitmap(null)
            }
            else -> {
                holder.ivCenterIcon.visibility = View.GONE
                holder.ivCenterIcon.setImageBitmap(null)
            }
        }
    }

    // 用户头像
    private fun bindAvatar(holder: ChatMediaHolder, message: SelfChatPostShareModel) {
        when {
            message.ownerAvatar.isNullOrEmpty() -> {
                holder.msgAvatar.visibility = View.GONE
            }
            else -> {
                holder.msgAvatar.visibility = View.VISIBLE
                // Applies center crop first, then a circle crop with a 2dp border in colorBorder.
                GlideApp.with(holder.itemView.context).load(message.ownerAvatar).transform(
                    CenterCrop(),
                    CircleCropBorderTransformer(
                        ResourceUtils.getColor3(ColorIds.colorBorder),
                        ResourceUtils.dp2px(2f).toFloat()
                    )
                ).into(
                    holder.msgAvatar
                )
            }
        }
        when {
            message.ownerName.isNullOrEmpty() -> {
                holder.msgNick.visibility = View.GONE
            }
            else -> {
                holder.msgNick.visibility = View.VISIBLE
                holder.msgNick.text = message.ownerName
            }
        }
    }

    /**
     * Listeners are attached only here, not in bind, so they must read everything per message from
     * tags that bindViewHolder sets.
     */
    override fun createViewHolder2(parent: ViewGroup): ChatMediaHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(ChatLayoutIds.itemSelfChatPostShare, parent, false)
        val viewHolder = ChatMediaHolder(itemView)
        viewHolder.fail.setOnClickListener {
            // Reads the message id stored under the msgIdTag key by bindViewHolder. If nothing has
            // been stored yet, the tap is ignored.
            val tag = it.getTag(ChatResourceIds.msgIdTag)
            if (null != tag) {
                clickListener?.onActionSelected(tag as Int)
            }
        }
        viewHolder.bottomBtn.setOnClickListener { btnView ->
            (btnView.tag as? String)?.let { link ->
                val action: () -> Unit = { AppService.openRoute(btnView.context, link, null, null) }
                // The action runs directly when there is no interceptor or when the interceptor
                // returns false. A true result means the interceptor has taken the click and was
                // handed the action. A tag that is not a String, including null, makes the tap do
                // nothing.
                if (clickInterceptor == null || clickInterceptor?.onClickIntercept(
                        btnView,
                        viewHolder.model,
                        action
                    ) == false
                ) {
                    action()
                }
            }
        }

        viewHolder.msgContainer.setOnClickListener { containerView ->
            (containerView.tag as? String)?.let { link ->
                val action: () -> Unit = { AppService.openRoute(containerView.context, link, null, null) }
                if (clickInterceptor == null || clickInterceptor?.onClickIntercept(
                        containerView,
                        viewHolder.model,
                        action
                    ) == false
                ) {
                    action()
                }
            }
        }

        // The avatar and name tags hold ownerId, which these listeners only inspect.
        viewHolder.msgAvatar.setOnClickListener(NoopStringTagClickListener)
        viewHolder.msgNick.setOnClickListener(NoopTagClickListener)

        return viewHolder
    }

    override fun bindViewHolder(holder: ChatMediaHolder, message: SelfChatPostShareModel) {
        // The base bind runs before this component's own views are set.
        super.bindViewHolder(holder, message)
        // These tags feed the listeners installed in createViewHolder2 and must be refreshed on
        // every bind.
        holder.fail.setTag(ChatResourceIds.msgIdTag, message.msgId)
        holder.bottomBtn.tag = message.shareActionLink
        holder.msgContainer.tag = message.shareActionLink
        holder.msgAvatar.tag = message.ownerId
        holder.msgNick.tag = message.ownerId

        bindAvatar(holder, message)
        bindMedia(holder, message)
        // The button label comes from shareActionButtonName and is set only when the button is
        // shown.
        if (message.showButton) {
            holder.bottomBtn.visibility = View.VISIBLE
            holder.bottomBtn.text = message.shareActionButtonName
        } else {
            holder.bottomBtn.visibility = View.GONE
        }

        // ONGOING shows the spinner, FAILURE shows the failure icon, and any other status hides
        // both.
        when (message.sendStatus) {
            SendStatus.ONGOING -> {
                holder.loading.visibility = View.VISIBLE
                holder.fail.visibility = View.GONE
            }
            SendStatus.FAILURE -> {
                holder.loading.visibility = View.GONE
                holder.fail.visibility = View.VISIBLE
            }
            else -> {
                holder.loading.visibility = View.GONE
                holder.fail.visibility = View.GONE
            }
        }

        // For Category.SINGLE both margins are 0. For any other category the image gets a 3dp top
        // margin and the container gets 5dp.
        holder.img.setTopMargin(if (message.category == Category.SINGLE) 0 else ResourceUtils.dp2pxInt(3)
        )
        holder.msgContainer.setTopMargin(if (message.category != Category.SINGLE) ResourceUtils.dp2pxInt(5) else 0
        )
    }


    /**
     * Adds no members to ChatPostShareModel. It only gives this component its own model type.
     */
    class SelfChatPostShareModel : ChatPostShareComponent.ChatPostShareModel()
}
