/*
 * Callback for a chosen action, identified only by its index.
 */
package com.qm.im.chat.interaction

interface ChatActionListener {

    fun onActionSelected(index: Int)
}
