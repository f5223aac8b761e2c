/*
 * Renders a full-width loading row that shows the model's text in a recycler list. Each bind posts
 * a task to the row's view. When that task runs, it calls the optional callback, so a listener
 * learns that the row has been shown.
 */
package com.qm.im.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.recycler.ItemRenderer
import com.qm.core.ext.cast
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds

class LoadingItemComponent(val listener: ItemCallback? = null) : ItemRenderer<LoadingItemComponent.ViewHolder, LoadingItemComponent.Model>() {
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.loadingItem, viewGroup, false))
    }

    override fun bind(holder: ViewHolder, model: Model) {
        // Only staggered-grid layout params are changed, which makes the row span every column.
        holder.itemView.layoutParams.cast<StaggeredGridLayoutManager.LayoutParams>()?.apply {
            isFullSpan = true
        }
        holder.content.text = model.content
        // The callback is deferred until the view's queue runs the task, after this bind has
        // returned. With no listener, the task does nothing.
        holder.itemView.post {
            listener?.onItemPosted()
        }
    }


    class Model(
        @JvmField var content: String
    )


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once on first access and then reused for this holder.
         */
        val content: TextView by lazy {
            itemView.findViewById<View>(ChatResourceIds.content) as TextView
        }
    }
}
