/*
 * Wraps the chat content for one conversation. newInstance packs the chat type, entry key, source
 * name, profile bean and a show flag into arguments. onViewCreated then nests a
 * ChatMessageFragment that receives the same bundle, and it does so only for single-chat type.
 */
package com.qm.im.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.qm.core.mvp.BasePresenter
import com.qm.core.mvp.MVPFragment
import com.qm.im.R
import com.qm.im.bean.ChatTargetProfileBean
import com.lorrenia.imsdk.entity.Category

class ChatFragment :
    MVPFragment<BasePresenter<com.qm.core.mvp.MvpView>, com.qm.core.mvp.MvpView>(), com.qm.core.mvp.MvpView {
    companion object {
        fun newInstance(
            chatType: String, chatBean: ChatTargetProfileBean,
            groupEntryKey: String? = "",
            name: String? = "", showFlag: Int = 0
        ): ChatFragment {
            // These keys match the extras ChatActivity reads, and the whole bundle is passed on to
            // the nested message fragment.
            val bundle = bundleOf(
                "chatType" to chatType,
                "group_entry_key" to groupEntryKey,
                "source_name" to name,
                "chatBean" to chatBean,
                "KEY_SHOW_FLAG" to showFlag
            )
            return ChatFragment().apply {
                this.arguments = bundle
            }
        }
    }

    /**
     * Read once on first use; missing arguments or a missing key fall back to the single-chat
     * string.
     */
    private val chatType: String by lazy {
        arguments?.getString("chatType") ?: Category.SINGLE.toString()
    }

    override fun createPresenter(): BasePresenter<com.qm.core.mvp.MvpView> {
        return ChatFragmentPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_chat_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A string comparison, so the value must be produced by Category.toString() as
        // ChatActivity does; any other type leaves the container empty.
        if (this.chatType == Category.SINGLE.toString()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.privateContentContainer, ChatMessageFragment.newInstance(arguments))
                .commitNowAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Names ChatFragment as the view class this presenter serves.
     */
    class ChatFragmentPresenter : BasePresenter<com.qm.core.mvp.MvpView>() {
        override fun getViewClass(): Class<*> {
            return ChatFragment::class.java
        }
    }
}
