/*
 * Base renderer for chat list items. It creates holders through createViewHolder2 and binds
 * through bindViewHolder, which subclasses may extend. Binding stores the model on the holder,
 * loads the avatar as a bordered circle, and shows the header and name only for chats that are not
 * single. ChatViewHolder supplies the avatar, header and name views, looked up by id through
 * bindView.
 */
package com.qm.im.chat.component.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.qm.core.ext.bindView
import com.qm.core.utils.dp2px
import com.qm.core.utils.getColor3
import com.qm.im.ChatIds
import com.qm.im.ColorIds
import com.qm.im.chat.model.ChatMessageModel
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.glidesdk.transformer.CircleCropBorderTransformer
import com.lorrenia.imsdk.entity.Category

/**
 * 聊天Adapter。
 * */
abstract class ChatComponentAdapter<VH : ChatComponentAdapter.ChatViewHolder, M : ChatComponentAdapter.ChatComponentModel>(
    val clickInterceptor: com.qm.im.chat.component.base.ChatClickInterceptor?
) : app.recycler.ItemRenderer<VH, M>() {

    override fun createViewHolder(viewGroup: ViewGroup): VH = createViewHolder2(viewGroup)

    override fun bind(holder: VH, model: M) = bindViewHolder(holder, model)

    open fun bindViewHolder(viewHolder: VH, model: M) {
        viewHolder.model = model
        // The title is also kept as a view tag under ChatIds.tagTitle, so it can be read from the
        // view itself.
        viewHolder.name.setTag(ChatIds.tagTitle, model.title)

        val v = viewHolder.itemView
        GlideApp.with(v.context)
            .load(model.avatar)
            .transform(CenterCrop(),
                CircleCropBorderTransformer(getColor3(ColorIds.colorText), 2f.dp2px()))
            .into(viewHolder.img)

        if (model.category == Category.SINGLE) {
            viewHolder.headerView.visibility = View.GONE
            viewHolder.name.visibility = View.GONE
        } else {
            viewHolder.headerView.visibility = View.VISIBLE
            viewHolder.name.visibility = View.VISIBLE
            viewHolder.name.text = model.title
        }
    }

    open class ChatComponentModel : ChatMessageModel()

    abstract fun createViewHolder2(parent: ViewGroup): VH

    open class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var model: ChatComponentModel? = null

        val img by bindView<ImageView>(ChatIds.img)
        val headerView by bindView<ViewGroup>(ChatIds.headerView)
        val name by bindView<TextView>(ChatIds.name)
    }
}
