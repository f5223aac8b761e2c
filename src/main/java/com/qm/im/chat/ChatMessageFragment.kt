/*
 * Shows the messages of one single chat. ChatFragment creates it with its own arguments bundle,
 * and it runs with a private-chat presenter through the ExtendedChatView contract.
 */
package com.qm.im.chat

import android.os.Bundle
import android.view.View
import com.qm.im.chat.mvp.ChatPresenter
import com.qm.im.chat.mvp.ExtendedChatView
import com.qm.im.chat.presenter.ChatPrivatePresenter

class ChatMessageFragment :
    com.qm.im.chat.ChatBaseFragment<ChatPresenter, ExtendedChatView>(),
    com.qm.im.chat.mvp.ExtendedChatView {

    companion object {
        /**
         * Uses the given bundle as its arguments without copying; a null bundle leaves arguments
         * null.
         */
        fun newInstance(bundle: Bundle?): ChatMessageFragment {
            return ChatMessageFragment().apply {
                this.arguments = bundle
            }
        }
    }

    /**
     * Every instance uses the private-chat presenter, whatever chat type the arguments name.
     */
    override fun createPresenter(): ChatPresenter {
        return ChatPrivatePresenter()
    }

    /**
     * setupViews runs here, after the host activity has finished onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupViews() {
    }

    override fun onMessageCountChanged(msgCount: Int) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
