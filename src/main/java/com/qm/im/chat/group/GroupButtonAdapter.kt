/*
 * Renders each GroupButton as a single TextView and labels it by matching the button's key against
 * the GroupButton function constants. Any other key, including a missing one, gets the share
 * label. The click listener set in bind forwards the same key variable that chose the label, so
 * the label and the reported key match.
 */
package com.qm.im.chat.group

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.qm.core.utils.ResourceUtils
import com.qm.im.ChatLayoutIds
import com.qm.im.StringIds
import com.qm.im.bean.GroupButton

/**
 * One button of the chat function panel; a click hands its key to the listener.
 */
class GroupButtonAdapter(private val listener: OnGroupButtonClickListener) :
    ItemRenderer<GroupButtonAdapter.Holder, GroupButton>() {

    interface OnGroupButtonClickListener {
        fun onButtonClick(key: String)
    }

    override fun createViewHolder(parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(ChatLayoutIds.groupButton, parent, false) as TextView)

    override fun bind(holder: Holder, model: GroupButton) {
        // A null key is bound as the empty string, which falls to the share label and is also what
        // a click reports.
        val key = model.key ?: ""
        holder.label.text = ResourceUtils.getString4(
            when (key) {
                GroupButton.FUNCTION_INDEX_ALBUM -> StringIds.functionAlbum
                GroupButton.FUNCTION_INDEX_CAMERA -> StringIds.functionCamera
                GroupButton.FUNCTION_INDEX_PARITIES -> StringIds.functionParties
                GroupButton.FUNCTION_INDEX_COLLAB -> StringIds.functionDuet
                else -> StringIds.functionShare
            }
        )
        // The listener is set on every bind, so a recycled holder reports the key of the model it
        // currently shows.
        holder.label.setOnClickListener { listener.onButtonClick(key) }
    }

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)
}
