/*
 * Default action listener that passes the selected index to ChatHelper's resendMissive.
 */
package com.qm.im.chat.interaction

import com.qm.im.ChatHelper

class DefaultChatActionListener : ChatActionListener {

    override fun onActionSelected(index: Int) {
        ChatHelper.getInstance().resendMissive(index)
    }

}
