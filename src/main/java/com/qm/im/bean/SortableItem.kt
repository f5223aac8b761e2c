/*
 * Orders items with pinned ones first and then newer timestamps first; subclasses supply setters
 * for label, timestamp and unread count.
 */
package com.qm.im.bean

abstract class SortableItem : BaseItem() {
    override fun compareTo(other: BaseItem): Int {
        val timestamp = getTimestamp()
        val timestampRight = other.getTimestamp()
        val isPinned = isPinned()
        val isPinnedRight = other.isPinned()
        // If either timestamp is null, the items compare equal, even when only one of them is
        // pinned.
        return if (timestamp != null && timestampRight != null) {
            if (isPinned == isPinnedRight) compareLongs(timestamp, timestampRight) else if (isPinned) -1 else 1
        } else {
            0
        }
    }

    /**
     * Descending order: x=5 and y=3 give -1, so the larger timestamp sorts first.
     */
    private fun compareLongs(x: Long, y: Long) = when {
        y < x -> -1
        y == x -> 0
        else -> 1
    }

    abstract fun setLabel(label: String)
    abstract fun setTimestamp(timestamp: Long?)
    abstract fun setUnreadCount(unreadCount: Int?)

}
