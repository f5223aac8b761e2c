/*
 * Renders the footer row of the chat list. While more data may come, it shows a spinner with a
 * loading text. Once loading is finished, it hides the spinner and shows a no-more-data text.
 */
package com.qm.im.chat.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.qm.core.ext.bindView
import com.qm.core.utils.ResourceUtils
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.StringIds

class LoadMoreComponent: ItemRenderer<LoadMoreComponent.LoadMoreHolder, LoadMoreComponent.LoadMoreModel>() {

    override fun createViewHolder(parent: ViewGroup): LoadMoreHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(ChatLayoutIds.loadMore, parent, false)
        return LoadMoreHolder(itemView)
    }

    override fun bind(holder: LoadMoreHolder, model: LoadMoreModel) {
        // state 1: nothing more to load
        if (model.state != 1){
            holder.progressBar.visibility = View.VISIBLE
            holder.tvContent.text = ResourceUtils.getString4(StringIds.loading)
        }else{
            holder.progressBar.visibility = View.GONE
            holder.tvContent.text = ResourceUtils.getString4(StringIds.noMoreData)
        }
    }

    class LoadMoreHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up through bindView from the inflated load-more layout, using the
         * chat resource ids.
         */
        val progressBar: ProgressBar by bindView(ChatResourceIds.progressBar)
        val tvContent: TextView by bindView(ChatResourceIds.tvContent)
    }

    class LoadMoreModel {
        var state = 151
    }
}
