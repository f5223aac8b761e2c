/*
 * Shows each past search string as one tappable row: createViewHolder inflates the row, and bind
 * puts the string into its text view and reports it to the listener when the row is tapped.
 */
package com.caldevio.sdk.room.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.util.ext.bindView

class SearchHistoryAdapter(val listener: (tabInfo: String) -> Unit) :
    ItemRenderer<SearchHistoryAdapter.SearchHistoryViewHolder, String>() {
    override fun createViewHolder(viewGroup: ViewGroup): SearchHistoryViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.item_search_history, viewGroup, false)
        return SearchHistoryViewHolder(itemView)
    }

    /**
     * The click listener is replaced on each bind, so a reused row always reports its current
     * string, not one it showed earlier.
     */
    override fun bind(viewHolder: SearchHistoryViewHolder, searchStr: String) {
        viewHolder.tabName.text = searchStr
        viewHolder.itemView.setOnClickListener {
            listener(searchStr)
        }
    }

    class SearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabName: TextView by bindView(IdRes.search_history_text)
    }
}
