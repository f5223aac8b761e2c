/*
 * Renders an image message cell in the chat list. The model is filled from an image message
 * entity, and the holder's container is sized to a computed thumbnail size before Glide draws the
 * image into it. On bind, the base listeners are attached first. Then one display size is worked
 * out, from the model's stored dimensions or from the thumbnail file on disk, and that size drives
 * both the image decode and the container's width and height. A click on the cell opens the
 * picture screen with the local file when one is known, otherwise with the remote URL.
 */
package com.qm.im.chat.adapter.status

import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.model.ChatTextModel
import com.qm.im.media.MessageUtils
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.pic.PicActivity
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.content.ImageContentEntity

class ImageComponent(clickInterceptor: ChatClickInterceptor?, longClickListener: ChatLongClickListener?) : ChatBaseComponent<ImageComponent.ImageHolder, ImageComponent.ImageModel>(clickInterceptor, longClickListener) {

    /**
     * Stored width and height are used only when both are set and above zero. A null or 0 in
     * either falls back to reading the image bounds from the file at path, which is an empty
     * string when the thumbnail URI maps to no file. Both branches pass through getThumbnailSize,
     * so the result is a display size rather than the raw pixel size.
     */
    private fun measure(path: String, model: ImageModel): Size {
        return if (model.width != null && model.height != null && model.width!! > 0 && model.height!! > 0) {
            MessageUtils.getThumbnailSize(model.width!!, model.height!!)
        }else{
            val rect = MessageUtils.getImageSize(path)
            MessageUtils.getThumbnailSize(rect.width(), rect.height())
        }
    }
    private fun loadImage(context: Context, model: ImageModel, size: Size, holder: ImageHolder) {
        // When the context is no longer usable, nothing is loaded and the ImageView keeps whatever
        // it last showed.
        if (ContextExt.isAvailable(context)){
            // The main request prefers the local copy over the remote URL and shows the thumbnail
            // URI while it loads. Both requests are pinned to the same measured size, so the
            // placeholder and the final image fill the container the same way.
            GlideApp.with(context)
                .load(model.localUrl ?: model.mediaUrl)
                .thumbnail(GlideApp.with(context).load(model.imageUri).override(size.width, size.height).dontAnimate())
                .centerCrop()
                .override(size.width, size.height)
                .dontAnimate()
                .into(holder.messageImg)
        }
    }
    override fun createViewHolder2(viewGroup: ViewGroup): ImageHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.image, viewGroup, false)
        return ImageHolder(itemView).also { it.itemView.setOnClickListener(ImageClickListener(it)) }
    }

    override fun bind(viewHolder: ImageHolder, model: ImageModel) {
        super.bindListeners(viewHolder, model)
        val context = viewHolder.img.context ?: return
        viewHolder.itemView.tag = model.mediaUrl
        val size = measure(MessageUtils.getFilePath(model.imageUri) ?: "", model)
        loadImage(context, model, size, viewHolder)
        // Single chats get no top offset; every other category moves the image down by 3dp and its
        // container by 5dp.
        viewHolder.img.setTopMargin(if (model.category == Category.SINGLE) 0 else ResourceUtils.dp2pxInt(3))
        viewHolder.imgContainer.setTopMargin(if (model.category == Category.SINGLE) 0 else ResourceUtils.dp2pxInt(5))
        viewHolder.imgContainer.setWidth(size.width)
        viewHolder.imgContainer.setHeight(size.height)
    }

    open class ImageHolder(itemView: View) : ChatBaseComponent.ChatBaseHolder(itemView) {
        val messageImg: ImageView by bindView(ChatResourceIds.messageImg)
        val imgContainer: FrameLayout by bindView(ChatResourceIds.imgContainer)
        override fun getContentView(): FrameLayout {
            return imgContainer
        }
    }

    open class ImageModel : ChatTextModel() {
        var imageUri: Uri? = null
        var localUrl: String? = null
        var width: Int? = null
        var height: Int? = null
        var mediaUrl = ""
        /**
         * Fields change only for image content, so null or non-image content leaves the previous
         * values in place. A missing thumbnail sets imageUri to null, and a missing media URL
         * becomes an empty string.
         */
        override fun bindEntity(entity: MissiveEntity?) {
            super.bindEntity(entity)
            val content = entity?.content
            if (content is ImageContentEntity) {
                imageUri = if (content.thumbnail != null) Uri.parse(content.thumbnail) else null
                mediaUrl = content.mediaUrl ?: ""
                localUrl = content.localUrl
                width = content.width
                height = content.height
            }
        }
    }

    class ImageClickListener(private val holder: ImageHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // A null model or any model that is not an ImageModel makes the click do nothing.
            val model = holder.model as? ImageModel ?: return
            val context = v.context
            PicActivity.start(context, model.localUrl.takeIf { it != null } ?: model.mediaUrl)
        }
    }
}
