/*
 * Renders a full-width loading row in a RecyclerView: createViewHolder inflates the row, and bind
 * sets its text from LoadingModel, then notifies the optional LoadingListener.
 */
package com.caldevio.sdk.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.recycler.ItemRenderer
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.util.ext.Casts

class LoadingItemComponent(
    val listener: LoadingListener? = null
) : ItemRenderer<LoadingItemComponent.ViewHolder, LoadingItemComponent.LoadingModel>() {

    override fun bind(viewHolder: ViewHolder, model: LoadingModel) {
        val layoutParams = viewHolder.itemView.layoutParams
        val layParams = Casts.castTo<StaggeredGridLayoutManager.LayoutParams>(
            layoutParams,
            StaggeredGridLayoutManager.LayoutParams::class.java
        )
        // When castTo yields null the span step is skipped; otherwise the row spans every column
        // of the staggered grid.
        layParams?.isFullSpan = true
        viewHolder.content.text = model.content
        // Posting to the view's queue makes onReady run after this bind returns, not during it.
        viewHolder.itemView.post {
            listener?.onReady()
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(LayoutRes.W, viewGroup, false))
    }

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once, on first access of content, and the result is kept for this
         * holder.
         */
        private val contentLazy = lazy { itemView.findViewById<View>(IdRes.i4) as TextView }
        val content: TextView by contentLazy
    }

    class LoadingModel(
        @JvmField var content: String
    )
}
