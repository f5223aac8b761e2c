/*
 * Renders a chat message that shares a post: a card with the owner's avatar and name, an optional
 * cover, title and description, a center icon for the vocal type, and an optional action button.
 * ChatPostShareModel copies these fields from a SharePostEntity in bindEntity. Click handlers are
 * attached once in createViewHolder2 and read the link or id from view tags, which bind refreshes
 * for each model, so recycled holders act on the current message. bind runs the base binding
 * first, then the owner, post and button sections.
 */
package com.qm.im.chat.component.share

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.qm.core.ext.isContextValid
import com.qm.core.router2.AppService
import com.qm.core.utils.dp2px
import com.qm.core.utils.dp2pxInt
import com.qm.core.utils.getColor3
import com.qm.core.utils.view.setTopMargin
import com.qm.im.ChatLayoutIds
import com.qm.im.ColorIds
import com.qm.im.chat.component.base.ChatBaseComponent
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.holder.ChatCardHolder
import com.qm.im.chat.model.ChatTextModel
import com.qm.im.entity.SharePostEntity
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.glidesdk.transformer.CircleCropBorderTransformer
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity

/**
 * 分享帖子聊天。
 * */
class ChatPostShareComponent(interceptor: com.qm.im.chat.component.base.ChatClickInterceptor?, longClickListener: com.qm.im.chat.component.base.ChatLongClickListener?, extra: String?)
    : ChatBaseComponent<ChatCardHolder, ChatPostShareComponent.ChatPostShareModel>(interceptor, longClickListener) {

    /**
     * 聊天对话模型。
     * */
    open class ChatPostShareModel : ChatTextModel() {
        var ownerId: String? = null
        var ownerAvatar: String? = null
        var ownerName: String? = null
        var shareTitle: String? = null
        var shareDesc: String? = null
        var shareImageUrl: String? = null
        var showButton: Boolean = false
        var shareActionButtonName: String? = null
        var shareActionLink: String? = null

        //获取当前的标识
        var featuresIconType: String? = "none"
        private var spannableText: SpannableStringBuilder? = null

        /**
         * Fields are only overwritten when the content is a SharePostEntity; for any other content
         * they keep their earlier values.
         */
        override fun bindEntity(entity: MissiveEntity?) {
            super.bindEntity(entity)

            var c = entity?.content
            var shareContent = c as? SharePostEntity
            shareContent?.let {
                ownerId = it.ownerId.toString()
                ownerAvatar = it.ownerAvatar
                ownerName = it.ownerName
                it.ownerVerifiedType

                it.shareId
                shareTitle = it.shareTitle
                shareDesc = it.shareDesc
                shareImageUrl = it.shareImageURL
                showButton = it.isShowButton
                shareActionButtonName = it.shareActionButtonName
                shareActionLink = it.shareActionLink
                featuresIconType = it.shareFeaturesIconType


                // Clearing the cached description span makes bindPostInfo rebuild it from the new
                // shareDesc.
                spannableText = null
            }
        }

        fun getSpannableText(): SpannableStringBuilder? {
            return spannableText
        }

        fun setSpannableText(spannableText: SpannableStringBuilder?) {
            this.spannableText = spannableText
        }

    }

    /**
     * Without a cover image the title is hidden even when present and the description gets three
     * lines; with one it gets two lines and the title shows only if non-empty.
     */
    private fun bindPostInfo(b1: ChatCardHolder, a1: ChatPostShareModel) {
        if (a1.shareImageUrl.isNullOrEmpty()) {
            b1.msgCover.visibility = View.GONE
            b1.msgDescription.trimLines = 3
            b1.msgTitle.visibility = View.GONE
        } else {
            b1.msgDescription.trimLines = 2
            b1.msgCover.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(a1.shareTitle)) {
                b1.msgTitle.text = a1.shareTitle
                b1.msgTitle.visibility = View.VISIBLE
            } else {
                b1.msgTitle.visibility = View.GONE
            }
            // The image is loaded only when the cover's context passes isContextValid.
            if (b1.msgCover.context.isContextValid())
                GlideApp.with(b1.msgCover)
                    .load(a1.shareImageUrl)
                    .centerCrop()
                    .into(b1.msgCover)
        }

        if (TextUtils.isEmpty(a1.shareDesc)) {
            b1.msgDescription.visibility = View.GONE
        } else {
            b1.msgDescription.visibility = View.VISIBLE
            // The description span is built once per content and cached on the model, so binding
            // the same model again reuses it.
            if (a1.getSpannableText() == null) {
                val spanText = SpannableStringBuilder()
                spanText.append(a1.shareDesc)
                a1.setSpannableText(spanText)
            }
            b1.msgDescription.text = a1.getSpannableText()
        }

        //vocal类型时显示中间图标。
        when (a1.featuresIconType) {
            "vocal" -> {
                // Only "vocal" shows the center icon; the default "none", null and every other
                // value hide it. Both branches clear the bitmap.
                b1.ivCenterIcon.visibility = View.VISIBLE
                b1.ivCenterIcon.setImageBitmap(null)
            }else -> {
                b1.ivCenterIcon.visibility = View.GONE
                b1.ivCenterIcon.setImageBitmap(null)
            }
        }
    }

    private fun bindOwnerInfo(b1: ChatCardHolder, a1: ChatPostShareModel) {
        // The owner row hides only when both avatar and name are empty; either one alone keeps it
        // visible.
        if (a1.ownerAvatar.isNullOrEmpty() && a1.ownerName.isNullOrEmpty()) {
            b1.rlUserInfo.visibility = View.GONE
        } else {
            b1.rlUserInfo.visibility = View.VISIBLE
            val v = b1.itemView
            GlideApp.with(v.context)
                .load(a1.ownerAvatar)
                .transform(CenterCrop(),
                    CircleCropBorderTransformer(getColor3(ColorIds.colorBorder), 2f.dp2px()))
                .into(b1.msgAvatar)


            b1.msgNick.text = a1.ownerName
        }
    }

    override fun createViewHolder2(parent: ViewGroup): ChatCardHolder {
        val c = LayoutInflater.from(parent.context)
            .inflate(ChatLayoutIds.chatPostShare, parent, false)
        val holder = ChatCardHolder(c)

        //头像点击绑定事件。
        holder.img.setOnClickListener(ShareCoverClickListener)
        // The tag is read at click time, so the link set by the latest bind is used; a null or
        // non-String tag does nothing.
        holder.bottomBtn.setOnClickListener { view ->
            val link = view.tag as? String
            link?.let { l ->
                val callback: () -> Unit = {
                    AppService.openRoute(view.context, l, null, null)
                }
                val interceptor = clickInterceptor
                // With no interceptor, or one that returns false, the route opens at once;
                // returning true leaves the callback to the interceptor.
                if (null == interceptor || !interceptor.onClickIntercept(view, holder.model, callback)) {
                    callback()
                }
            }
        }
        // The whole card routes the same way as the button, using the same shareActionLink tag.
        holder.msgContainer.setOnClickListener { view ->
            val link = view.tag as? String
            link?.let { l ->
                val callback: () -> Unit = {
                    AppService.openRoute(view.context, l, null, null)
                }
                val interceptor = clickInterceptor
                if (null == interceptor || !interceptor.onClickIntercept(view, holder.model, callback)) {
                    callback()
                }
            }
        }
        //用户头像绑定事件。
        holder.msgAvatar.setOnClickListener(ShareImageClickListener)
        // The avatar and nickname both carry ownerId as tag; their listeners take no action on it.
        holder.msgNick.setOnClickListener(ShareTextClickListener)
        return holder
    }

    override fun bind(holder: ChatCardHolder, model: ChatPostShareModel) {
        // bindListeners also runs the adapter's bindViewHolder, which sets holder.model, the
        // header and name visibility, and a first avatar load.
        super.bindListeners(holder, model)

        //绑定ID信息。
        holder.img.tag = model.contactId
        holder.msgContainer.tag = model.shareActionLink

        holder.bottomBtn.tag = model.shareActionLink
        holder.msgAvatar.tag = model.ownerId

        holder.msgNick.tag = model.ownerId

        //头像加载。
        val v = holder.itemView

        // This load into holder.img replaces the one started in bindViewHolder, so the avatar
        // border here is colorBorder rather than colorText.
        GlideApp.with(v.context)
            .load(model.avatar)
            .transform(CenterCrop(),
                CircleCropBorderTransformer(getColor3(ColorIds.colorBorder), 2f.dp2px()))
            .into(holder.img)

        bindOwnerInfo(holder, model)
        bindPostInfo(holder, model)

        // The button text is set only when the button is shown; a null name leaves it empty.
        if (model.showButton) {
            holder.bottomBtn.visibility = View.VISIBLE
            holder.bottomBtn.text = model.shareActionButtonName
        } else {
            holder.bottomBtn.visibility = View.GONE
        }


        // Non-single chats show the header and name, so the avatar gets 3dp and the card 5dp of
        // top margin; single chats get 0 for both.
        holder.img.setTopMargin(if (model.category == Category.SINGLE) 0 else 3.dp2pxInt())
        holder.msgContainer.setTopMargin(if (model.category != Category.SINGLE) 5.dp2pxInt() else 0)
    }
}
