/*
 * Renders an outgoing image message cell that also shows its send progress. Sizing, Glide loading,
 * margins and click-to-open behave as in the received image cell. The private helpers take the
 * received cell's model and holder types, which the sending model and holder extend. After the
 * shared layout work, the send status decides which of the progress bar and the failure icon is
 * visible. The base component is given no long-click listener.
 */
package com.qm.im.chat.adapter.status

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.qm.core.ext.ContextExt
import com.qm.core.ext.bindView
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.view.setHeight
import com.qm.core.utils.view.setTopMargin
import com.qm.core.utils.view.setWidth
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.chat.component.base.ChatBaseComponent
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.interaction.ChatActionListener
import com.qm.im.media.MessageUtils
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.pic.PicActivity
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.SendStatus

class SendingImageComponent(clickInterceptor: ChatClickInterceptor?, private val resendInteraction: ChatActionListener?) :
    ChatBaseComponent<SendingImageComponent.SendingImageHolder, SendingImageComponent.SendingImageModel>(clickInterceptor, null) {
    /**
     * Stored dimensions are used only when both are positive; otherwise the bounds are read from
     * the file at path. Either way, the result goes through getThumbnailSize.
     */
    private fun measure(path: String, model: ImageComponent.ImageModel): Size {
        return if (model.width != null && model.height != null && model.width!! > 0 && model.height!! > 0) {
            MessageUtils.getThumbnailSize(model.width!!, model.height!!)
        }else{
            val rect = MessageUtils.getImageSize(path)
            MessageUtils.getThumbnailSize(rect.width(), rect.height())
        }
    }
    /**
     * Takes the base image types so the sending model and holder can be passed in as they are. It
     * loads the local or remote image over the thumbnail URI at the measured size, and does
     * nothing when the context is unusable.
     */
    private fun loadImage(context: Context, model: ImageComponent.ImageModel, size: Size, holder: ImageComponent.ImageHolder) {
        if (ContextExt.isAvailable(context)){
            GlideApp.with(context)
                .load(model.localUrl ?: model.mediaUrl)
                .thumbnail(GlideApp.with(context).load(model.imageUri).override(size.width, size.height).dontAnimate())
                .centerCrop()
                .override(size.width, size.height)
                .dontAnimate()
                .into(holder.messageImg)
        }
    }
    override fun createViewHolder2(viewGroup: ViewGroup): SendingImageHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.sendingImage, viewGroup, false)
        return SendingImageHolder(itemView).also { it.itemView.setOnClickListener(
            SendingImageClickListener(
                it
            )
        ) }
    }

    override fun bind(viewHolder: SendingImageHolder, model: SendingImageModel) {
        super.bindListeners(viewHolder, model)
        val context = viewHolder.img.context ?: return
        viewHolder.itemView.tag = model.mediaUrl
        // This size is reused below for the container's width and height, so the cell is laid out
        // at the same size the image is decoded to.
        val size = measure(MessageUtils.getFilePath(model.imageUri) ?: "", model)
        loadImage(context, model, size, viewHolder)
        viewHolder.img.setTopMargin(if (model.category == Category.SINGLE) 0 else ResourceUtils.dp2pxInt(3))
        viewHolder.imgContainer.setTopMargin(if (model.category == Category.SINGLE) 0 else ResourceUtils.dp2pxInt(5))
        viewHolder.imgContainer.setWidth(size.width)
        viewHolder.imgContainer.setHeight(size.height)
        // Every branch sets both views, so a recycled holder never keeps an indicator from an
        // earlier message. ONGOING shows only the spinner, FAILURE shows only the fail icon, and
        // any other status hides both.
        when (model.sendStatus) {
            SendStatus.ONGOING -> {
                viewHolder.loading.visibility = View.VISIBLE
                viewHolder.fail.visibility = View.GONE
            }
            SendStatus.FAILURE -> {
                viewHolder.loading.visibility = View.GONE
                viewHolder.fail.visibility = View.VISIBLE
            }
            else -> {
                viewHolder.loading.visibility = View.GONE
                viewHolder.fail.visibility = View.GONE
            }
        }

    }


    class SendingImageHolder(itemView: View) : ImageComponent.ImageHolder(itemView) {
        val loading: ProgressBar by bindView(ChatResourceIds.loading)
        val fail: ImageView by bindView(ChatResourceIds.fail)
    }

    class SendingImageModel : ImageComponent.ImageModel()

    class SendingImageClickListener(private val holder: SendingImageHolder): View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the picture screen only for image models, preferring localUrl over mediaUrl. A
            // null model or any other model type is ignored.
            val model = holder.model ?: return
            if (model is ImageComponent.ImageModel) {
                val context = v.context
                PicActivity.start(context, model.localUrl.takeIf { it != null } ?: model.mediaUrl)
            }
        }
    }

}
