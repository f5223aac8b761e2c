/*
 * Renders a full-width end-of-list row that shows the model's text. Unlike the loading row, it
 * reports nothing back.
 */
package com.qm.im.component

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.recycler.ItemRenderer
import com.qm.core.ext.cast
import com.qm.core.utils.ResourceUtils
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds

class NoMoreDataComponent : ItemRenderer<NoMoreDataComponent.Holder, NoMoreDataComponent.Model>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        // Inflates through the shared inflater from ResourceUtils instead of the parent's context,
        // and does not attach the view to the parent.
        return ResourceUtils.getLayoutInflater().inflate(ChatLayoutIds.noMoreData, parent, false).let { Holder(it) }
    }

    override fun bind(holder: Holder, model: Model) {
        // Under a staggered grid, the row is stretched over all columns.
        holder.itemView.layoutParams.cast<StaggeredGridLayoutManager.LayoutParams>()?.apply {
            isFullSpan = true
        }
        holder.content.text = model.content
    }


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved lazily on first access, with the view type inferred from the property.
         */
        val content: TextView by lazy {
            itemView.findViewById(ChatResourceIds.content)
        }
    }


    class Model(@JvmField var content: String)
}
