/*
 * Hosts the chat screen. The companion's starters pack a chat target profile and options into an
 * Intent, and handleIntent reads them back on onCreate or onNewIntent to place a ChatFragment in
 * the container. The extra keys written in startChat are the ones handleIntent reads, so the two
 * must change together. The companion keeps a weak reference to the latest created instance so
 * that a non-singleTop start can close it first.
 */
package com.qm.im.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.qm.core.mvp.BasePresenter
import com.qm.core.mvp.MvpActivity
import com.qm.core.utils.keyboard.KeyboardUtils
import com.qm.im.R
import com.qm.im.bean.ChatTargetProfileBean
import com.lorrenia.imsdk.entity.Category
import java.lang.ref.WeakReference

class ChatActivity : MvpActivity<BasePresenter<com.qm.core.mvp.MvpView>, com.qm.core.mvp.MvpView>(), com.qm.core.mvp.MvpView, com.qm.im.chat.listener.MessageListener {

    /**
     * 当前聊天对象的id
     */
    var currentTargetId: String? = null
        /**
         * Only handleIntent sets this, and only when the intent carries both a target id and a
         * chat type.
         */
        private set

    companion object {

        /**
         * A WeakReference, so this static field does not hold a destroyed activity in memory.
         */
        private var instance:WeakReference<ChatActivity>?=null

        fun getInstance(): WeakReference<ChatActivity>? =instance

        /**
         * Does nothing when the bean's target id is empty; chatRequest true forces the caller's
         * bean to chat mode 1 before it is packed.
         */
        fun startChat(
            context: Context,
            chatTargetProfileBean: ChatTargetProfileBean,
            conversationType: Category,
            key: String = "",
            sourceName: String? = "",
            chatRequest: Boolean = false,
            singleTop: Boolean = true
        ) {
            if (TextUtils.isEmpty((chatTargetProfileBean.targetId))) {
                return
            }
            val intent = Intent(context, ChatActivity::class.java)
            if (chatRequest) {
                chatTargetProfileBean.chatMode = 1
            }

            intent.putExtra("chatBean", chatTargetProfileBean)
            // The category travels as its string form, which ChatFragment compares against
            // Category.SINGLE.toString().
            intent.putExtra("chatType", conversationType.toString())
            // Empty source name and key are left out, so handleIntent then reads them as null.
            if (!sourceName.isNullOrEmpty()) {
                intent.putExtra("source_name", sourceName)
            }
            if (key.isNotEmpty()) {
                intent.putExtra("group_entry_key", key)
            }
            intent.putExtra("chatRequestModel", chatRequest)

            // singleTop adds NEW_TASK and CLEAR_TOP; otherwise the screen last recorded in
            // instance is finished before the new one starts.
            if (singleTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                instance?.get()?.finish()
            }
            context.startActivity(intent)
        }

        /**
         * Fixes the category to single chat and passes no group entry key.
         */
        fun startSingleChat(
            context: Context,
            chatTargetProfileBean: ChatTargetProfileBean,
            sourceName: String?,
            chatRequest: Boolean,
            singleTop: Boolean
        ) {
            startChat(
                context,
                chatTargetProfileBean,
                Category.SINGLE,
                "",
                sourceName,
                chatRequest,
                singleTop
            )
        }

        /**
         * Returns early for a null or empty target id or a null category; only single chat starts
         * a screen, and other categories do nothing. A null request message is stored as "".
         */
        fun startChatWithTarget(
            context: Context,
            targetId: String?,
            stageName: String?,
            portrait: String?,
            category: Category?,
            chatMode: Int = 1,
            requestMessage: String? = "",
            key: String = "",
            sourceName: String? = "",
            chatRequest: Boolean = false,
            singleTop: Boolean = true,
            shareMessage: String? = null
        ) {
            if (targetId.isNullOrEmpty() || category == null) {
                return
            }
            val bean = ChatTargetProfileBean().apply {
                this.targetId = targetId
                this.stageName = stageName
                this.portrait = portrait
                this.chatMode = chatMode
                this.requestMessage = requestMessage ?: ""
                this.shareMessage = shareMessage
            }
            if (category == Category.SINGLE) {
                startSingleChat(
                    context,
                    bean,
                    sourceName,
                    chatRequest,
                    singleTop
                )
            }
        }
    }

    /**
     * Uses the parcelled bean, or else a new bean filled from a plain "targetId" extra; with no
     * target id or no chat type, the activity finishes. E.g. an intent holding only targetId "42"
     * has no chatType, so it closes.
     */
    private fun handleIntent(intent: Intent) {
        val chatType = intent.getStringExtra("chatType")
        val chatBean: ChatTargetProfileBean =
            intent.getParcelableExtra("chatBean") ?: ChatTargetProfileBean().apply {
                if (targetId.isEmpty()) {
                    targetId = intent.getStringExtra("targetId") ?: ""
                }
            }
        val key = intent.getStringExtra("group_entry_key")
        val sourceName = intent.getStringExtra("source_name")
        if (chatBean.targetId.length > 0 && !chatType.isNullOrEmpty()) {
            currentTargetId = chatBean.targetId
            val chatFrag =
                ChatFragment.newInstance(chatType, chatBean, key, name = sourceName)
            // replace swaps out any earlier chat fragment, and the commit runs at once without
            // throwing if state was already saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.chatContainer, chatFrag)
                .commitNowAllowingStateLoss()
        } else {
            finish()
        }
    }

    override fun createPresenter(): BasePresenter<com.qm.core.mvp.MvpView>? {
        return null
    }

    override fun getLabel(): String = "im_chat_conversation"

    /**
     * Event type 2 closes the screen and reports it handled; every other type returns false.
     */
    override fun dispatchEvent(type: Int, vararg args: Any?): Boolean {
        return when (type) {
            2 -> {
                finish()
                true
            } else -> false
        }
    }

    private var skipFinish: Boolean? = null
    /**
     * While skipFinish is true, one finish call is swallowed and the flag is reset, so the next
     * call closes the activity.
     */
    override fun finish() {
        if (skipFinish == true) {
            skipFinish = false
            return
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_container)
        KeyboardUtils.attach(this)
        handleIntent(intent)
        // Each new instance overwrites this reference, so a non-singleTop start finishes only the
        // most recently created screen.
        instance=WeakReference(this)
        initViews()
    }

    private fun initViews() {
    }

    /**
     * A reused instance rereads the new intent, which replaces the fragment with one for the new
     * target.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
