/*
 * Binds ConversationItem rows to the conversation item layout and reports clicks and long presses
 * to an ItemEventListener. The listeners are set once per holder and read the holder's item field.
 * bind replaces that field on every reuse, so a recycled row reports the model it currently shows.
 * ConversationItem is a data class; the SortableItem setters write its unread count and timestamp.
 */
package com.qm.im.inbox.category

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.qm.core.utils.time.formatTime
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.bean.BaseItem
import com.qm.im.bean.ConversationInfo
import com.qm.im.bean.SortableItem
import com.qm.im.inbox.ItemEventListener
import com.qm.ludo.glidesdk.GlideApp
import com.lorrenia.imsdk.entity.Category
import java.util.concurrent.TimeUnit

/**
 * One inbox row: avatar, name, last message (or draft), time and unread count. A click hands the
 * row and the page source to the listener, a long press the row and the finger position.
 */
class ConversationAdapter(private val listener: ItemEventListener, private val pageSource: String?) :
    ItemRenderer<ConversationAdapter.Holder, ConversationAdapter.ConversationItem>() {

    @SuppressLint("ClickableViewAccessibility")
    override fun createViewHolder(parent: ViewGroup): Holder {
        val holder = Holder(LayoutInflater.from(parent.context).inflate(ChatLayoutIds.conversationItem, parent, false))
        // Each holder owns one point, reset on every touch-down in screen coordinates. The
        // long-press listener passes that same object, holding the last press position.
        val fingerDown = Point()
        holder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) fingerDown.set(event.rawX.toInt(), event.rawY.toInt())
            // Returning false leaves the event to the view, so click and long press still fire
            // after the position is recorded.
            false
        }
        // holder.item is null until the first bind.
        holder.itemView.setOnClickListener { v -> listener.onItemClick(v, holder.item, pageSource) }
        holder.itemView.setOnLongClickListener { v -> listener.onItemLongClick(v, holder.item, fingerDown) }
        return holder
    }

    override fun bind(holder: Holder, model: ConversationItem) {
        holder.item = model
        // Falls back to the numeric id when the info or its name is missing or empty, e.g. id 1001
        // shows as 1001.
        holder.name.text = model.info?.name?.takeIf { it.isNotEmpty() } ?: model.conversationId.toString()
        // A non-empty draft takes the place of the last message.
        holder.message.text = model.draft?.takeIf { it.isNotEmpty() } ?: model.lastMessage
        holder.time.text = formatTime(model.updatedAt, TimeUnit.MILLISECONDS)
        // A count of zero or less hides the badge; its text is set anyway.
        holder.count.visibility = if (model.unreadCount > 0) View.VISIBLE else View.GONE
        holder.count.text = model.unreadCount.toString()
        // The pin is shown only through the row's selected state.
        holder.itemView.isSelected = model.pinned
        // The profile goes to Glide as is, even when null, and the avatar is cropped to a circle.
        GlideApp.with(holder.avatar).load(model.info?.profile).transform(CircleCrop()).into(holder.avatar)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: ConversationItem? = null
        val avatar: ImageView = itemView.findViewById(ChatResourceIds.avatar)
        val name: TextView = itemView.findViewById(ChatResourceIds.name)
        val message: TextView = itemView.findViewById(ChatResourceIds.text)
        val time: TextView = itemView.findViewById(ChatResourceIds.time)
        val count: TextView = itemView.findViewById(ChatResourceIds.count)
    }

    /**
     * As a data class it compares by every constructor field, including the mutable ones;
     * InboxPresenter matches rows by id and category instead.
     */
    data class ConversationItem(
        val conversationId: Long,
        val category: Category,
        var unreadCount: Int,
        val lastMessage: String,
        val draft: String?,
        val info: ConversationInfo?,
        var updatedAt: Long,
        var pinned: Boolean,
        val mentionCount: Int,
        val muted: Int
    ) : SortableItem() {
        private var label: String? = null
        /**
         * These accessors expose updatedAt and pinned to SortableItem for ordering.
         */
        override fun getTimestamp(): Long = updatedAt
        override fun isPinned(): Boolean = pinned
        override fun setLabel(label: String) {
            this.label = label
        }
        override fun setTimestamp(timestamp: Long?) {
            // A null timestamp is stored as 0.
            updatedAt = timestamp ?: 0L
        }
        override fun setUnreadCount(unreadCount: Int?) {
            // A null count is stored as 0, which hides the badge in bind.
            this.unreadCount = unreadCount ?: 0
        }
    }
}
