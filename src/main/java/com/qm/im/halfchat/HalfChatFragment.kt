/*
 * Hosts an inbox list and a chat screen inside a bottom-sheet dialog that opens at 60% of the
 * screen height and grows to 80% while a chat is shown. The inbox goes into its own container when
 * the view is created. Chat screens are pushed onto the child back stack in a second container,
 * either from the "user_info" argument on first creation or from events passed to dispatchEvent.
 * Popping a chat destroys its view, and a child lifecycle callback then shrinks the sheet back and
 * unpauses the inbox. RxBus size events and the onNext, onQuit and onRetry callbacks switch a
 * relogin panel and the content container's states, with a weak handler delaying the empty and
 * error states by 500 ms.
 */
package com.qm.im.halfchat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qm.core.identity.Labeled
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.ScreenUtils
import com.qm.core.utils.bus.RxBus
import com.qm.core.utils.keyboard.KeyboardUtils
import com.qm.core.view.BaseBottomSheetDialog
import com.qm.im.AttrIds
import com.qm.im.ChatHelper
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.StringIds
import com.qm.im.ThemeIds
import com.qm.im.bean.ChatTargetProfileBean
import com.qm.im.chat.ChatFragment
import com.qm.im.chat.component.base.ChatComponentAdapter
import com.qm.im.chat.listener.MessageListener
import com.qm.im.event.SizeHolder
import com.qm.im.inbox.InboxFragment
import com.qm.im.inbox.category.ConversationAdapter
import com.qm.ludo.view.content.ContentContainer
import com.qm.im.chat.component.share.ChatPostShareComponent.ChatPostShareModel
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.callback.LifecycleCallback
import app.device.DialogHelper
import app.device.WeakHandler

class HalfChatFragment : BottomSheetDialogFragment(), Labeled,
    MessageListener, LifecycleCallback {
    private var needsReload: Boolean = false
    /**
     * Holds the RxBus subscription made in onViewCreated. It is cleared in onDestroyView so a new
     * view can subscribe again, and disposed for good in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Delayed WORKING and ERROR messages sent here end up in handleMessage.
     */
    private val handler = FragmentHandler(this)

    /**
     * One inbox instance lives as long as this fragment, and onViewCreated places that same
     * instance into the inbox container each time a view is created.
     */
    private val inboxFragment = InboxFragment.newInstance(
        getLabel()
    ).apply {
        setListener(this@HalfChatFragment)
    }

    /**
     * These lazy lookups resolve once, on first access. A null found before the view exists would
     * be cached permanently, so they must first be read after onCreateView.
     */
    private val contentContainer: ContentContainer? by lazy {
        view?.findViewById<ContentContainer>(ChatResourceIds.contentContainer)
    }

    private val reloginLayout: ViewGroup? by lazy {
        view?.findViewById<ViewGroup>(ChatResourceIds.lytRelogin)
    }

    private val reloginButton: Button? by lazy {
        view?.findViewById<Button>(ChatResourceIds.btnRelogin)
    }

    private var layoutListener: KeyboardUtils.LayoutListenerStub? = null


    private class FragmentHandler(ref: HalfChatFragment) :
        WeakHandler<HalfChatFragment>(ref) {

        /**
         * Receives the fragment taken from the weak reference and passes each message on to it.
         */
        override fun handleTarget(msg: Message, referent: HalfChatFragment) {
            referent.handleMessage(msg)
        }
    }


    /**
     * The label comes from the host activity when it implements Labeled; otherwise it is null.
     */
    override fun getLabel(): String? {
        return (activity as? Labeled)?.getLabel()
    }

    /**
     * Returns true when the event is handled here. Type 1 opens a chat, types 2 and 7 pop the top
     * chat, and type 3 may show a share confirmation. Type 6 only sets needsReload and still
     * returns false. Types 8 and 11 return true without doing anything, and any other type returns
     * false.
     */
    override fun dispatchEvent(type: Int, vararg args: Any?): Boolean =
        when (type) {
            //联系人聊天消息事件
            1 -> {
                // Needs a ConversationItem with a non-null conversationId and a non-null category
                // name. If any of these is missing, the chain yields null and the elvis returns
                // false. A missing name or profile becomes an empty string.
                val chatInfo = args.getOrNull(0)
                (chatInfo as? ConversationAdapter.ConversationItem)?.let {
                    it.conversationId?.let { userId ->
                        it.category?.name?.let { category ->
                            showChatFragment(
                                ChatTargetProfileBean(userId.toString()).apply {
                                    stageName = it.info?.name ?: ""
                                    portrait = it.info?.profile ?: ""
                                }, category
                            )
                            true
                        }
                    }
                } ?: false
            }
            2 -> {
                childFragmentManager.popBackStackImmediate()
                true
            }

            6 -> {
                needsReload = true
                false
            }
            // 点击分享到私聊
            3 -> {
                // Argument 0 is the shared content. Argument 1 is an optional callback that runs
                // only if the user confirms the dialog.
                val content = args.getOrNull(0)
                val listener = args.getOrNull(1)
                (content as? ChatComponentAdapter.ChatComponentModel)?.let {
                    handleShareComponent(it, listener as? (() -> Unit))
                } ?: false
            }
            8 -> {
                true
            }
            11 -> {
                true
            }

            7 -> {
                // Commits an empty transaction with no animations synchronously, then pops the
                // back stack immediately.
                childFragmentManager.beginTransaction().setCustomAnimations(0, 0).commitNow()

                childFragmentManager.popBackStackImmediate()
                true
            }
            else -> false
        }

    /**
     * 动态分享链接（语聊房和聊天链接除外）弹出确认框
     */
    private fun handleShareComponent(
        content: ChatComponentAdapter.ChatComponentModel,
        listener: (() -> Unit)?
    ): Boolean {
        // Only post-share models can prompt. For example, a link whose host is "Chat" or
        // "MULTI_VOICE" returns false, because the match ignores case, so the caller handles it. A
        // host such as "post", or a link with no host, shows the dialog and returns true.
        if (content is ChatPostShareModel) {
            val uri = Uri.parse(content.shareActionLink)
            if (!"multi_voice".equals(uri.host, true) && !"chat".equals(uri.host, true)) {
                showConfirmDialog(listener)
                return true
            }
        }
        return false
    }

    private fun showChatFragment(
        info: ChatTargetProfileBean,
        category: String,
        animation: Boolean = true
    ) {
        // replaceFragment tags the chat "chat_fragment", adds it to the back stack and enlarges
        // the sheet.
        replaceFragment(
            ChatFragment.newInstance(
                category, info, null, getLabel(), 15
            ), "chat_fragment", animation
        )
    }

    /**
     * The enter animation is used only when animation is true, while the pop-exit animation is
     * always set. The commit is scheduled, but the sheet height changes at once, so the sheet
     * grows before the chat is attached.
     */
    private fun replaceFragment(fragment: Fragment, tag: String, animation: Boolean) {
        childFragmentManager.beginTransaction().setCustomAnimations(
            if (animation) AttrIds.attrPrimary else 0,
            0,
            0,
            AttrIds.attrSecondary
        )
            .replace(ChatResourceIds.chatContainer, fragment, tag).addToBackStack(tag)
            .commitAllowingStateLoss()
        setSheetHeight(getFullHeight())
    }

    /**
     * WORKING shows the empty view and ERROR shows the error view; other codes are ignored. Both
     * are sent 500 ms late, so onRetry or a size event of 1 or 152 can cancel them before they
     * appear.
     */
    private fun handleMessage(msg: android.os.Message) {
        val container = contentContainer
        when (msg.what) {
            WORKING -> container?.showEmpty()
            ERROR -> container?.showError()
        }
    }

    private fun subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(SizeHolder::class.java)
            .subscribe(Consumer {
                // Size 1 hides the relogin panel, resumes the inbox and cancels pending states.
                // Size 152 hides the panel, cancels pending states and shows loading. Every other
                // size shows the relogin panel.
                when (it.size) {
                    1 -> {
                        reloginLayout?.visibility = View.GONE
                        inboxFragment.setPaused(false)
                        handler.removeMessages(ERROR)
                        handler.removeMessages(WORKING)
                    }
                    152 -> {
                        reloginLayout?.visibility = View.GONE
                        handler.removeMessages(ERROR)
                        handler.removeMessages(WORKING)
                        contentContainer?.showLoading()
                    }
                    else -> {
                        reloginLayout?.visibility = View.VISIBLE
                    }
                }
            }))
    }

    /**
     * Does nothing if the activity or its window is already gone.
     */
    private fun removeLayoutListener() {
        val rootView = activity?.window?.decorView
        val observer = rootView?.viewTreeObserver
        observer?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Does nothing when the dialog or the sheet frame is missing or the height is unchanged.
     * Setting the peek height to the same value keeps the collapsed sheet at the full new height.
     */
    private fun setSheetHeight(height: Int) {
        val view = dialog?.findViewById<View>(ChatResourceIds.bottomSheet) as? FrameLayout
        view?.let {
            val layoutParams = it.layoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                it.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = height
            }
        }

    }

    /**
     * The cancel button does nothing beyond closing the dialog. The ?.show() means nothing appears
     * if the helper returns null.
     */
    private fun showConfirmDialog(listener: (() -> Unit)?) {
        DialogHelper.showDialog(
            context,
            null,
            ResourceUtils.getString4(StringIds.shareDialogMessage),
            ResourceUtils.getString4(StringIds.shareDialogConfirm),
            ConfirmClickListener(listener),
            ResourceUtils.getString4(StringIds.shareDialogCancel),
            NoopClickListener
        )?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Opens the chat only on a fresh creation. After a restore, the child fragment manager
        // rebuilds its own back stack, and opening it here again would add a second chat entry.
        val info = if (savedInstanceState == null) arguments?.getParcelable<UserInfo>("user_info") else null
        info?.let {
            showChatFragment(ChatTargetProfileBean(info), Category.SINGLE.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with recursive set to false, so only direct children trigger these callbacks.
        // A started inbox is unpaused only when isFirstVisible is true.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    (f as? InboxFragment)?.let {
                        if (it.isFirstVisible()) {
                            it.setPaused(false)
                        }
                    }
                }

                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentViewDestroyed(fm, f)
                    if (f is ChatFragment) {
                        setSheetHeight(getHalfHeight())
                        inboxFragment.setPaused(false)
                    }
                }
            }, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached. ADJUST_NOTHING stops the keyboard from
        // resizing or panning the window, so the sheet keeps the heights set in code.
        return HalfChatDialog(context!!, ThemeIds.styleTitle).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ChatLayoutIds.fragmentHalfChat, container, false)
    }

    override fun onDestroy() {
        // After dispose, any subscription added later is disposed at once; onDestroyView uses
        // clear so the container stays reusable.
        disposables.dispose()
        removeLayoutListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentContainer?.setEmptyViewMsg(ResourceUtils.getString4(StringIds.emptyViewMsg))
        contentContainer?.setWarningButtonText(ResourceUtils.getString4(StringIds.warningButtonText))
        contentContainer?.setWarningMessage(ResourceUtils.getString4(StringIds.warningMessage))
        // Retrying shows loading straight away and asks the inbox to refresh its conversations.
        contentContainer?.setWarningClickListener(View.OnClickListener {

            contentContainer?.showLoading()
            inboxFragment.refreshConversations(false)
        })
        reloginButton?.setOnClickListener(ChatClickListener)
        // Committed synchronously, so the inbox is in place before the size-event subscription
        // starts.
        childFragmentManager.beginTransaction().replace(ChatResourceIds.inboxContainer, inboxFragment)
            .commitNowAllowingStateLoss()
        subscribeEvents()
    }

    override fun onCallbackStart() {
    }

    override fun onCallbackStop() {
    }

    override fun onNext() {
        // Each call queues another delayed message. onRetry removes all pending WORKING and ERROR
        // messages and shows the overlay instead.
        handler.sendEmptyMessageDelayed(WORKING, 500)

    }

    override fun onQuit() {
        handler.sendEmptyMessageDelayed(ERROR, 500)
    }

    override fun onRetry() {
        handler.removeMessages(WORKING)
        handler.removeMessages(ERROR)
        contentContainer?.showOverlay()
    }

    private class ConfirmClickListener internal constructor(private val callback: (() -> Unit)?) :
        DialogInterface.OnClickListener {

        /**
         * Runs the share callback, if one was given; with a null callback, confirming only closes
         * the dialog.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback?.invoke()
        }

    }

    private object NoopClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
        }
    }

    private object ChatClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The relogin button asks ChatHelper to rebind the IM user; the panel is hidden later
            // only by a size event of 1 or 152.
            ChatHelper.getInstance().rebindIMUser()
        }
    }

    /**
     * An inner class, so it can reach the fragment's childFragmentManager and view.
     */
    inner class HalfChatDialog(context: Context, theme: Int) :
        BaseBottomSheetDialog(context, theme) {

        override fun dismiss() {
            // Uses the focused view's window token; with nothing focused, the token is null.
            KeyboardUtils.hideKeyboard(currentFocus?.windowToken)
            super.dismiss()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                // Makes both the window and the fragment view's parent transparent, so only the
                // fragment layout's own background is drawn.
                it.setBackgroundDrawableResource(android.R.color.transparent)
                (view?.parent as? ViewGroup)?.setBackgroundResource(android.R.color.transparent)
            }
        }

        override fun onBackPressed() {
            // Back first pops the open chat. Only when the child back stack is empty does the
            // dialog's own back handling run.
            if (!childFragmentManager.popBackStackImmediate()) {
                super.onBackPressed()
            }
        }

        override fun onContentChanged() {
            super.onContentChanged()
            // Runs when the dialog content is set and forces the sheet to half height and matching
            // peek height. The !! fails if the layout has no bottomSheet view.
            val view = findViewById<FrameLayout>(ChatResourceIds.bottomSheet)!!
            var layoutParams = view.layoutParams.also {
                it.height = getHalfHeight()
            }
            view.layoutParams = layoutParams
            BottomSheetBehavior.from(view).let {
                it.peekHeight = getHalfHeight()
            }
            // The styleBody animations are set only after the first show, so they apply from then
            // on, for example to the dismissal.
            setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    window?.setWindowAnimations(ThemeIds.styleBody)
                }
            })
        }
    }

    companion object Factory {
        private const val WORKING = 1
        private const val ERROR = 2
        /**
         * Computed once, when the class loads. On a 2000 px tall screen, half is 1200 px and full
         * is 1600 px. The values do not change later if the screen height changes.
         */
        private val halfHeight = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        private val fullHeight = (ScreenUtils.getScreenHeight() * 0.8).toInt()

        private fun getHalfHeight() = halfHeight

        private fun getFullHeight() = fullHeight

        /**
         * The info is stored under "user_info", which onActivityCreated reads back to open the
         * chat directly.
         */
        fun build(info: UserInfo): HalfChatFragment {
            return HalfChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("user_info", info)
                }
            }
        }
    }
}
