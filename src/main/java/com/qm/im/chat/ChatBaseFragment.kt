/*
 * Runs a chat screen. It binds the layout's views and pushes list, title, draft and refresh
 * updates from the presenter onto the UI thread. It also slides the list area, input bar and
 * function panel when the soft keyboard or the panel opens or closes. onViewCreated wires every
 * listener: the keyboard watcher drives onKeyboardVisibilityChanged, while the more-function
 * button and scroll gestures drive toggleFunctionPanel. Both of those end in animateLayout and
 * share keyboardOffset, keyboardHeight and functionPanelHeight. An atBottom flag is refreshed from
 * scroll callbacks, but scrolls within 200 ms of lastScrollTime are skipped, and outgoing events
 * go by numeric code to the MessageListener found in onAttach.
 */
package com.qm.im.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qm.core.Logger.debug
import com.qm.core.Logger.debugTag
import com.qm.core.ext.bindView
import com.qm.core.ext.isContextValid
import com.qm.core.mvp.MVPFragment
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.ScreenUtils
import com.qm.core.utils.bus.RxBus
import com.qm.core.utils.keyboard.KeyboardUtils
import com.qm.core.utils.keyboard.SoftKeyboardPopup
import com.qm.im.ChatDimenIds
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.im.ColorIds
import com.qm.im.bean.ChatTargetProfileBean
import com.qm.im.chat.panel.ChatComponentSet
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.text.TextCellMarker
import com.qm.im.chat.group.GroupButtonAdapter
import com.qm.im.chat.interaction.BaseChatTouchHandler
import com.qm.im.chat.interaction.ChatActionListener
import com.qm.im.chat.interaction.DefaultChatActionListener
import com.qm.im.chat.interaction.TextPopupMenuHandler
import com.qm.im.chat.listener.MessageListener
import com.qm.im.chat.model.ChatMessageModel
import com.qm.im.chat.mvp.ChatPresenterBase
import com.qm.im.chat.mvp.ChatView
import com.qm.im.event.SizeHolder
import com.qm.im.view.ChatGroupFunctionButtonView
import com.qm.ludo.view.TranslucentTopBar
import io.reactivex.android.schedulers.AndroidSchedulers
import lib.chat.function.event.ChatEvent
import lib.ui.recycler.animator.ListItemAnimator
import kotlin.math.abs
import kotlin.math.min

/**
 * Base for concrete chat screens; the fragment serves as its own ChatView, text-cell marker, click
 * interceptor and group-button listener, so the adapter and the function panel call straight back
 * into it.
 */
abstract class ChatBaseFragment<P : ChatPresenterBase<V>, V : ChatView> :
    MVPFragment<P, V>(), ChatView, TextCellMarker, ChatClickInterceptor, GroupButtonAdapter.OnGroupButtonClickListener {

    /**
     * Handed to SoftKeyboardPopup in onViewCreated, which reports the keyboard height measured
     * against this container.
     */
    private val rootContainer by bindView<FrameLayout>(ChatResourceIds.rootContainer)
    private val translucentTopBar by bindView<TranslucentTopBar>(ChatResourceIds.translucentTopBar)
    /**
     * Its height is read once, on first keyboard or panel opening, into functionPanelHeight, and
     * feeds the free-space calculation.
     */
    private val topContainer by bindView<View>(ChatResourceIds.topContainer)
    /**
     * Slid by translationY from keyboardOffset to the computed endDistance, so the message area
     * moves up only as far as needed.
     */
    private val moveTopContainer by bindView<View>(ChatResourceIds.moveTopContainer)
    /**
     * Slides with the keyboard or panel; its height is subtracted in the free-space calculation
     * and watched by the global layout listener.
     */
    private val moveBottomContainer by bindView<View>(ChatResourceIds.moveBottomContainer)
    /**
     * Placeholder sized in animateLayout's end callback to fill the gap the list area did not move
     * into.
     */
    private val replaceMoveView by bindView<View>(ChatResourceIds.replaceMoveView)
    /**
     * Its visibility is the only record of whether the function panel is open; every toggle and
     * scroll check reads it.
     */
    protected val moveFunctionPanelContainer by bindView<ChatGroupFunctionButtonView>(ChatResourceIds.moveFunctionPanelContainer)
    private val sendMessageContainerLl by bindView<View>(ChatResourceIds.sendMessageContainerLl)
    private val mToolbar by bindView<Toolbar>(ChatResourceIds.toolbar)
    private val mRvChat by bindView<RecyclerView>(ChatResourceIds.rvChat)
    private val mSwipeRefreshLayout by bindView<SwipeRefreshLayout>(ChatResourceIds.swipeRefreshLayout)
    protected val mEditMessage by bindView<EditText>(ChatResourceIds.editMessage)
    protected val mSendMessageContainer by bindView<LinearLayout>(ChatResourceIds.sendMessageContainer)
    protected val mIvInfo by bindView<ImageView>(ChatResourceIds.ivInfo)
    protected val mAnimSendBtn by bindView<Button>(ChatResourceIds.animSendBtn)
    private val moreFunctionBtn by bindView<ImageButton>(ChatResourceIds.moreFunctionBtn)
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; it is used only to
     * post and cancel handlerAction.
     */
    val handler = Handler()
    /**
     * Assigned only in onAttach; stays null when neither a parent fragment nor the activity
     * implements MessageListener, and every dispatch is then skipped.
     */
    protected var chatListener: MessageListener? = null
        private set
    /**
     * Restored from saved state and passed to onCameraResult; it is null on a fresh start.
     */
    private var targetProfile: String? = null
    /**
     * Compared against incoming ChatEvent types in onFunctionResult.
     */
    protected val chatType: String? by lazy { arguments?.getString("chatType") }
    /**
     * Falls back to an empty bean when the argument is missing, so targetBean itself is never
     * null.
     */
    protected val targetBean: ChatTargetProfileBean by lazy {
        arguments?.getParcelable<ChatTargetProfileBean>("chatBean") ?: ChatTargetProfileBean()
    }

    private val pageSource: String? by lazy { arguments?.getString("source_name") }
    /**
     * One instance shared by the adapter and by textCellInteraction, which delegates
     * ChatActionListener to it, so both routes reach the same listener.
     */
    private val cellHolder = DefaultChatActionListener()

    private val cellInteraction by lazy { object : BaseChatTouchHandler() {} }

    private val textCellInteraction by lazy {
        object : TextPopupMenuHandler(), ChatActionListener by cellHolder {}
    }
    /**
     * Built on first use; the fragment is passed in two argument positions, alongside the two
     * interaction handlers, the shared cellHolder and the page source.
     */
    protected val adapter: ChatComponentSet by lazy {
        ChatComponentSet(
            this,
            this,
            textCellInteraction,
            cellInteraction,
            cellHolder,
            pageSource
        )
    }

    /**
     * Created in onViewCreated, dismissed and cleared in onDestroyView.
     */
    private var keyboardWatcher: SoftKeyboardPopup? = null
    /**
     * Zero means not yet measured, so the first global layout pass only records the bottom
     * container height.
     */
    private var inputHeight = 0
    /**
     * 键盘是否展示
     */
    private var keyboardShown = false

    /**
     * 键盘隐藏时是否执行动画
     */
    private var canTriggerShow = true
    /**
     * topContainer 高度
     */
    private var functionPanelHeight = 0

    /**
     * 键盘 / 输入框 / 功能面板 偏移量
     */
    private var keyboardOffset = 0f
    /**
     * 键盘高度
     */
    private var keyboardHeight = (ScreenUtils.getScreenHeight() * 0.4).toFloat()
    /**
     * 功能面板高度
     */
    private val panelHeight =
        ResourceUtils.getDimension3(ChatDimenIds.functionPanelHeight)
    /**
     * 高度补充
     */
    private val offsetMargin =
        ResourceUtils.getDimension3(ChatDimenIds.panelOffsetMargin)

    /**
     * Debounced atBottom refresh: onScrolled posts it 300 ms after an idle-state scroll. It does
     * nothing within 200 ms of lastScrollTime or once the context is no longer valid.
     */
    protected val handlerAction: Runnable = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - lastScrollTime < 200) {
                return
            }
            if (!isContextValid(context)) {
                return
            }
            updateAtBottom()
        }
    }


    /**
     * Returns -1 when the layout manager is missing or not a LinearLayoutManager, the same value
     * findLastVisibleItemPosition gives when nothing is visible.
     */
    protected fun getLastVisiblePosition(): Int{
        val layoutManager = mRvChat.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        }
        return -1
    }

    /**
     * Called from onCreate; both subscriptions go through addDispose and are delivered on the main
     * thread.
     */
    private fun subscribeEvents() {
        addDispose(RxBus.getInstance().toObservable(SizeHolder::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Size 1 shows the info button and 152 is ignored. Any other size hides the
                // keyboard, closes the panel and hides the info button.
                when (it.size) {
                    //展示
                    1 -> mIvInfo.visibility = View.VISIBLE
                    152 -> {
                    }
                    //隐藏按钮
                    else -> {
                        KeyboardUtils.clearFocusAndHideKeyboard(mEditMessage)
                        toggleFunctionPanel(false)
                        mIvInfo.visibility = View.GONE
                    }
                }
            })

        addDispose(RxBus.getInstance().toObservable(ChatEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Unpacks the event so that subclasses overriding onFunctionResult see only plain
                // values.
                onFunctionResult(it.key, it.targetId, it.type, it.resultCode, it.data)
            })

    }

    /**
     * Results are dropped unless the target id and chat type both match this screen and the result
     * code is RESULT_OK. Keys other than the three listed are ignored.
     */
    protected open fun onFunctionResult(
        key: String,
        targetId: String,
        chatType: String,
        resultCode: Int,
        data: Intent
    ) {
        if (targetId != targetBean.targetId || chatType != this.chatType) {
            return
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (key) {
            "album" -> onAlbumResult(data)
            "camera" -> sendDraft()
            "share_tweet" -> onShareResult(data)
        }
    }

    private fun onAlbumResult(data: Intent) {
    }

    private fun onShareResult(data: Intent) {

    }

    private var draft: String? = null

    /**
     * Forwards the restored targetProfile, which may be null, to the presenter.
     */
    private fun sendDraft() {
        presenter.onCameraResult(targetProfile)
    }


    /////////////////// ChatView /////////////////////

    override fun setRefreshing(success: Boolean) {
        // Posted through runOnUi, so it is a no-op once the fragment has no activity.
        runOnUi { mSwipeRefreshLayout.isRefreshing = success }
    }

    override fun showList(list: List<Any>) {
        runOnUi {
            adapter.setItems(list)
        }
    }

    /**
     * Only the value 1 shows the container; every other value hides it. Unlike the other setters
     * this does not go through runOnUi, so it must be called on the main thread.
     */
    override fun setSendMessageContainerVisible(visibility: Int) {
        if (visibility == 1) {
            mSendMessageContainer.visibility = View.VISIBLE
        } else {
            mSendMessageContainer.visibility = View.GONE
        }
    }

    /**
     * Keyboard shown: it computes how far the list area must rise and animates all three moving
     * views. Keyboard hidden: it animates them back to zero, unless a panel opening has cleared
     * canTriggerShow.
     */
    fun onKeyboardVisibilityChanged(keyboardShown: Boolean) {
        this.keyboardShown = keyboardShown
        //键盘展示
        if (keyboardShown) {
            // Cached once; a later change in topContainer's height is not picked up.
            if (functionPanelHeight == 0) {
                functionPanelHeight = topContainer.height
            }
            val keyboardDistance = -keyboardHeight

            // When the panel is open, it is hidden at once and the input bar starts from the
            // panel's offset. The more button's rotation then animates from 45 back to 0.
            val showFunction = moveFunctionPanelContainer.visibility == View.VISIBLE
            val moveBottomDistance: Float
            val functionAnimDuration: Float
            val functionRotation = 0f
            if (showFunction) {
                moveFunctionPanelContainer.visibility = View.GONE
                moveBottomDistance = -panelHeight
                functionAnimDuration = 45f
            } else {
                moveBottomDistance = 0F
                functionAnimDuration = 0f
            }


            val startDistance = keyboardOffset
            var endDistance: Float
            //如果键盘显示,滚动到底部，看还需要滚多少距离，剩余距离大于键盘高度+偏移 ,不需要处理，小于键盘高度，移动到距离剩余距离一致
            var sizeRemain: Boolean

            // Free space below the list once the keyboard is up. Example: 1800 − 1000 extent − 150
            // bar − 700 keyboard − 20 margin = −70. That is greater than −700, so the list area
            // rises by 70 and the placeholder fills the other 630.
            endDistance = functionPanelHeight - mRvChat.computeVerticalScrollExtent() - moveBottomContainer.height - keyboardHeight - offsetMargin
            when {
                // Enough room already, so the list area stays put; the placeholder still takes the
                // full keyboard height.
                endDistance >= 0 -> {
                    //不需要转移,将endDistance值修改为0
                    sizeRemain = true
                    endDistance = 0f
                    debugTag(
                        "ChatBaseFragment",
                        "\u952e\u76d8\u5c55\u793a:\u4e0d\u9700\u8981\u79fb\u52a8"
                    )
                }
                // Partial overlap: endDistance keeps its negative value and the list area rises by
                // only that much.
                endDistance > -keyboardHeight -> {
                    //需要滚动列表，防止遮挡
                    sizeRemain = true

                    debugTag(
                        "ChatBaseFragment",
                        "\u952e\u76d8\u5c55\u793a:\u9700\u8981\u79fb\u52a8->\u8ddd\u79bb\u5c0f\u4e8e\u952e\u76d8\u9ad8\u5ea6,\u79fb\u52a8\u90e8\u5206"
                    )
                }
                else -> {
                    //需要转移,距离
                    debugTag(
                        "ChatBaseFragment",
                        "\u952e\u76d8\u5c55\u793a:\u9700\u8981\u79fb\u52a8->\u548c\u952e\u76d8\u79fb\u52a8\u4e00\u81f4"
                    )
                    // Overlap at least as large as the keyboard: the list area moves with the
                    // keyboard and the placeholder is hidden.
                    sizeRemain = false
                    endDistance = keyboardDistance
                }
            }

            //移动moveTopContainer、moveBottomContainer、moveFunctionPanelContainer
            animateLayout(
                functionAnimDuration,
                functionRotation,
                startDistance,
                endDistance,
                moveBottomDistance,
                keyboardDistance,
                -panelHeight,
                0f,
                sizeRemain) {
            }
        } else {
            //键盘隐藏
            if (canTriggerShow) {
                debugTag("ChatBaseFragment", "\u952e\u76d8\u9690\u85cf")
                // Moves everything back to zero; a panel end value of 0 also hides the panel, and
                // sizeRemain false hides the placeholder.
                animateLayout(
                    0f,
                    0f,
                    keyboardOffset,
                    0f,
                    -keyboardHeight,
                    0f,
                    0f,
                    0f,
                    false
                ) { keyboardOffset = 0f }
            }
        }
    }

    /**
     * 滚动到底部
     */
    override fun scrollToBottom(smooth: Boolean) {
        // Posted so it runs after any pending layout; an empty adapter gives lastItem −1 and
        // returns.
        mRvChat.post {
            val lastItem = adapter.itemCount - 1
            if (lastItem <= -1) return@post
            when {
                smooth -> {
                    // Jumps rather than animates when more than 20 items away. Example: last item
                    // 100, last visible 70 gives 30, so it jumps; last visible 90 gives 10, so it
                    // scrolls smoothly.
                    if (lastItem - getLastVisiblePosition() > 20) {
                        mRvChat.scrollToPosition(lastItem)
                    } else {
                        mRvChat.smoothScrollToPosition(lastItem)
                    }
                }
                else -> {
                    mRvChat.scrollToPosition(lastItem)
                }
            }
        }
    }

    /**
     * 滚动到某个item
     */
    open fun scrollToItem(f: Int, smooth: Boolean) {
        // Puts item f 100 dp below the list's top edge; the cast relies on the LinearLayoutManager
        // set in onViewCreated.
        mRvChat.post {
            (mRvChat.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                f,
                ResourceUtils.dp2pxInt(100)
            )
        }
    }

    override fun scrollToModel(o1: Any?, o2: Boolean) {
        // Finds the model by equality in the adapter's items.
        scrollToItem(adapter.items.indexOf(o1), o2)
    }

    /**
     * True when the last visible position is the last item; an empty list gives −1 == −1, so it
     * counts as at bottom.
     */
    private var atBottom = false

    open fun updateAtBottom() {
        atBottom = getLastVisiblePosition() == adapter.itemCount - 1
    }

    private var scrollPosition = 0

    /**
     * Written by scrollToIndex and onPanelVisibilityChange; any scroll callback within 200 ms of
     * it skips the atBottom update.
     */
    protected var lastScrollTime: Long = 0
        private set

    /**
     * Records the index and time only, with no scroll of its own. The re-check waits 210 ms so it
     * runs just after the 200 ms suppression window.
     */
    override fun scrollToIndex(i: Int) {
        scrollPosition = i
        lastScrollTime = System.currentTimeMillis()
        mRvChat.postDelayed({ updateAtBottom() }, 200 + 10L)

    }

    /**
     * Caps scrollPosition at the count of items below the viewport. Example: 50 items, last
     * visible 39 gives a cap of 10.
     */
    private fun clampScrollPosition() {
        scrollPosition = min(scrollPosition, adapter.itemCount - (getLastVisiblePosition() + 1))
    }

    /**
     * Shifts relative to the recorded position, which also restarts the 200 ms window.
     */
    private fun scrollByIndexDelta(i: Int) {
        scrollToIndex(scrollPosition + i)
    }

    /**
     * A null or empty draft leaves the field as it is; otherwise the cursor goes to the end of the
     * restored text.
     */
    override fun showDraft(msg: String?) {
        runOnUi {
            if (!msg.isNullOrEmpty()) {
                mEditMessage.setText(msg)
                mEditMessage.setSelection(mEditMessage.length())
            }
        }
    }

    override fun showTitle(msg: String?) {
        runOnUi {
            mToolbar.title = msg
        }
    }

    /**
     * True only when a listener exists and returns true for event code 3; with no listener the
     * click is not intercepted.
     */
    override fun onClickIntercept(
        view: View,
        model: ChatMessageModel?,
        type: () -> Unit,
        data: Any?
    ): Boolean {
        //点击回调
        return if (chatListener?.dispatchEvent(3, model, type, data) == true) {
            true
        } else {
            false
        }
    }

    /**
     * A null entity is ignored; any other value triggers a full adapter rebind.
     */
    override fun showEntity(o: Any?) {
        if (o != null) {
            runOnUi {
                this.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Drops the block silently when the fragment has no activity.
     */
    private fun runOnUi(block: () -> Unit) {
        activity?.runOnUiThread {
            block()
        }
    }

    /////////////////// fragment life /////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Walks parent fragments from nearest outward and takes the first that implements
        // MessageListener, then falls back to the host activity.
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment is MessageListener) {
                chatListener = fragment
                break
            }
            fragment = fragment.parentFragment
        }
        if (chatListener == null) {
            val hostActivity = activity
            if (hostActivity is MessageListener) {
                chatListener = hostActivity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "" default applies only when a bundle exists without the key; with no saved state
        // the value is null.
        targetProfile = savedInstanceState?.getString("CHAT_TARGET_PROFILE_BEAN", "")
        // Subscribing here, before any view exists, means bus events can arrive as soon as the
        // fragment is created.
        subscribeEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("CHAT_TARGET_PROFILE_BEAN", targetProfile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ChatLayoutIds.fragmentChat, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fragment arguments are copied into a fresh Intent for the presenter; with no arguments
        // the intent is empty.
        val intent = Intent()
        arguments?.let {
            intent.putExtras(it)
        }
        presenter.initData(intent)
    }

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translucentTopBar.setBarHeight(ResourceUtils.getDimensionPixelSize3(ChatDimenIds.topBarHeight), 0)
        mSwipeRefreshLayout.setColorSchemeColors(ResourceUtils.getColor3(ColorIds.refreshColor))
        // Pulling to refresh asks the presenter for messages; setRefreshing later toggles the
        // spinner.
        mSwipeRefreshLayout.setOnRefreshListener { presenter.loadMessages() }
        mAnimSendBtn.setOnClickListener {
            // true makes sendMessage read and clear the text field.
            sendMessage(true)
        }
        // The navigation button sends event code 2 to the listener.
        mToolbar.setNavigationOnClickListener { chatListener?.dispatchEvent(2) }

        mIvInfo.setOnClickListener {
            presenter.attachContext(requireContext())
        }

        mEditMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Whitespace-only text counts as empty.
                setInputEmptyState(p0.isBlank())
            }

            override fun afterTextChanged(p0: Editable) {

            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })

        mEditMessage.isFocusable = true
        mEditMessage.isFocusableInTouchMode = true

        // The watcher reports the measured keyboard height, which replaces the 40%-of-screen
        // default.
        keyboardWatcher = SoftKeyboardPopup(requireContext(), rootContainer)
        keyboardWatcher?.setListener(object : SoftKeyboardPopup.KeyboardListener {
            override fun onKeyboardShown(i: Int) {
                //展示
                debug("\u8f93\u5165\u6846:::onOpened:::$i")
                //键盘高度
                keyboardHeight = i.toFloat()
                // The height is stored before clamping, scrolling and the layout animation, so the
                // free-space calculation uses the real keyboard height.
                clampScrollPosition()
                scrollToBottom(false)

                onKeyboardVisibilityChanged(true)

                // Called after the animation has been started.
                presenter.release()
            }

            override fun onKeyboardHidden() {
                //隐藏
                debug("\u8f93\u5165\u6846:::onClosed")
                onKeyboardVisibilityChanged(false)
            }
        })


        // Fires on every layout of the window; it compares moveBottomContainer's height so that a
        // growing or shrinking input bar keeps the last message in view.
        sendMessageContainerLl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //输入框高度变化时滚动到底部
                if (inputHeight == 0) {
                    inputHeight = moveBottomContainer.height
                } else {
                    if (inputHeight != moveBottomContainer.height) {
                        inputHeight = moveBottomContainer.height
                        scrollToBottom(false)
                        debugTag(
                            "ChatBaseFragment",
                            "\u8f93\u5165\u6846\u9ad8\u5ea6\u53d8\u5316\u4e86:${moveBottomContainer.height},\u6eda\u52a8\u5230\u5e95\u90e8"
                        )
                    }
                }


            }
        }.also { listener ->
            // it sits on the window's observer, so it leaves with the chat's view
            sendMessageContainerLl.doOnAttach { it.doOnDetach { v -> v.viewTreeObserver.removeOnGlobalLayoutListener(listener) } }
        })
        // The panel's visibility decides the direction, so each tap flips it.
        moreFunctionBtn.setOnClickListener {
            if (moveFunctionPanelContainer.visibility == View.VISIBLE) {
                toggleFunctionPanel(false)
            } else {
                toggleFunctionPanel(true)
            }
        }

        // Predictive item animations are turned off for this list.
        mRvChat.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        mRvChat.adapter = adapter
        mRvChat.itemAnimator = ListItemAnimator()
        // scrollState holds the last state from onScrollStateChanged; 0 is the idle state.
        mRvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrollState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Negative dy means content moving toward earlier items; that hides the keyboard
                // and closes an open panel.
                if (dy < 0 && keyboardShown) {
                    KeyboardUtils.clearFocusAndHideKeyboard(mEditMessage)
                }
                if (dy < 0) {
                    if (moveFunctionPanelContainer.visibility == View.VISIBLE) {
                        toggleFunctionPanel( false)
                    }
                }
                // Any pending refresh is cancelled first. During a drag or settle the flag updates
                // at once; an idle-state scroll is deferred 300 ms.
                handler.removeCallbacks(handlerAction)
                if (System.currentTimeMillis() - lastScrollTime < 200) {
                    // stop updating when scroll is caused by scrollToIndex
                    return
                } else if (scrollState != 0) {
                    updateAtBottom()
                } else {
                    handler.postDelayed(handlerAction, 300)
                }
            }
        })

        // Sets the initial atBottom before any scroll happens.
        updateAtBottom()
        // Panel button clicks return to onButtonClick.
        moveFunctionPanelContainer.setInteraction(this)
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the watcher is dismissed and released, while the view
        // still exists.
        KeyboardUtils.clearFocusAndHideKeyboard(mEditMessage)
        keyboardWatcher?.let {
            it.dismiss()
            it
        }
        keyboardWatcher = null
        super.onDestroyView()
    }

    /////////////////// private method /////////////////////

    override fun onPause() {
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.clearFocusAndHideKeyboard(mEditMessage)
        super.onPause()
    }

    protected fun sendMessage(isCheck: Boolean) {
        // apply returns the text read before the field is cleared; the other branch uses the draft
        // field or "".
        val draft = if (isCheck) {
            mEditMessage.text.toString().apply { mEditMessage.setText("") }
        } else {
            draft ?: ""
        }
        (presenter as ChatPresenterBase<*>).sendMessage(draft, null)
    }

    private fun setInputEmptyState(empty: Boolean) {
    }

    /**
     * Runs four 300 ms animations together: the more button rotates from animTime to animAlpha,
     * moveTop goes from startDistanceP to endDistanceP, moveBottom from moveBottomDistanceP to
     * keyboardDistanceP, and the panel from distanceFunctionPanelP to distanceFunctionPanelNP.
     */
    private fun animateLayout(
        animTime: Float,
        animAlpha: Float,
        startDistanceP: Float,
        endDistanceP: Float,
        moveBottomDistanceP: Float,
        keyboardDistanceP: Float,
        distanceFunctionPanelP: Float,
        distanceFunctionPanelNP: Float,
        sizeRemain: Boolean,
        f: () -> Unit
    ) {

        val rotationAnim = ObjectAnimator.ofFloat(moreFunctionBtn, "rotation", animTime, animAlpha)

        val animatorReplace =
            ObjectAnimator.ofFloat(moveTopContainer, "translationY", startDistanceP, endDistanceP)
        val animatorConversationList =
            ObjectAnimator.ofFloat(moveBottomContainer, "translationY", moveBottomDistanceP, keyboardDistanceP)
        val animatorCombineInput =
            ObjectAnimator.ofFloat(
                moveFunctionPanelContainer,
                "translationY",
                distanceFunctionPanelP,
                distanceFunctionPanelNP
            )

        val animatorSet = AnimatorSet()
        animatorSet.play(rotationAnim)
            .with(animatorReplace)
            .with(animatorConversationList)
            .with(animatorCombineInput)
        animatorSet.duration = 300
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The caller's callback runs before keyboardOffset is overwritten below.
                f()
                // A panel ending at 0 is hidden, so both closing paths leave it GONE.
                if (distanceFunctionPanelNP == 0f) {
                    moveFunctionPanelContainer.visibility = View.GONE
                }
                // The next animation starts from this value.
                keyboardOffset = endDistanceP
                if (sizeRemain) {
                    val params = replaceMoveView.layoutParams
                    if (params != null) {
                        // Example: keyboard distance −700 and end −70 give 630; an end of 0 gives
                        // the full 700.
                        params.height = if (endDistanceP < 0) {
                            abs(keyboardDistanceP - endDistanceP).toInt()
                        } else {
                            abs(keyboardDistanceP).toInt()
                        }
                        replaceMoveView.layoutParams = params
                        debugTag(
                            "ChatBaseFragment",
                            "\u663e\u793a\u5360\u4f4dView:${replaceMoveView.layoutParams?.height}"
                        )
                    }
                    if (replaceMoveView.visibility != View.VISIBLE) {
                        replaceMoveView.visibility = View.VISIBLE
                    }
                } else {
                    // When sizeRemain is false, the placeholder is hidden if showing.
                    if (replaceMoveView.visibility == View.VISIBLE) {
                        replaceMoveView.visibility = View.GONE
                        debugTag(
                            "ChatBaseFragment",
                            "\u9690\u85cf\u5360\u4f4dView"
                        )
                    }

                }
            }
        })
        animatorSet.start()
    }

    /**
     * Opening calls are ignored while the panel is visible, and closing calls while it is hidden.
     */
    protected fun toggleFunctionPanel(isShow: Boolean) {
        if (isShow && moveFunctionPanelContainer.visibility != View.VISIBLE) {

            if (functionPanelHeight == 0) {
                functionPanelHeight = topContainer.height
            }
            // Cleared before hiding the keyboard so the resulting onKeyboardHidden skips its
            // animation; the end callback sets it back.
            canTriggerShow = false
            moveFunctionPanelContainer.visibility = View.VISIBLE
            KeyboardUtils.clearFocusAndHideKeyboard(mEditMessage)

            val functionPanelShowOffset = -panelHeight
            // The input bar starts from the keyboard position if the keyboard was up, otherwise
            // from 0.
            val keyboardDistance = if (keyboardShown) -keyboardHeight else 0f

            val startDistance = keyboardOffset
            var endDistance: Float
            //如果面板显示,滚动到底部，看还需要滚多少距离，剩余距离大于面板高度+偏移 ,不需要处理，小于面板高度，移动到距离剩余距离一致
            val sizeRemain: Boolean

            // Same calculation as for the keyboard, using panelHeight. Example: 1800 − 1000 − 150
            // − 600 − 20 = 30, which is at least 0, so the list area stays put.
            endDistance = functionPanelHeight - mRvChat.computeVerticalScrollExtent() - moveBottomContainer.height - panelHeight - offsetMargin
            when {
                endDistance >= 0 -> {
                    //不需要转移,将endDistance值修改为0

                    sizeRemain = true
                    endDistance = 0f
                    debugTag(
                        "ChatBaseFragment",
                        "\u9762\u677f\u5c55\u793a:\u4e0d\u9700\u8981\u79fb\u52a8"
                    )
                }
                endDistance > -panelHeight -> {
                    //需要滚动列表，防止遮挡
                    sizeRemain = true

                    debugTag(
                        "ChatBaseFragment",
                        "\u9762\u677f\u5c55\u793a:\u9700\u8981\u79fb\u52a8->\u8ddd\u79bb\u5c0f\u4e8e\u9762\u677f\u9ad8\u5ea6,\u79fb\u52a8\u90e8\u5206"
                    )
                }
                else -> {
                    //需要转移,距离
                    debugTag(
                        "ChatBaseFragment",
                        "\u9762\u677f\u5c55\u793a:\u9700\u8981\u79fb\u52a8->\u548c\u9762\u677f\u79fb\u52a8\u4e00\u81f4"
                    )
                    sizeRemain = false
                    endDistance = functionPanelShowOffset
                }
            }
            // The button rotates 0→45, and the input bar and panel both go from keyboardDistance
            // to −panelHeight.
            animateLayout(
                0f,
                45f,
                startDistance,
                endDistance,
                keyboardDistance,
                functionPanelShowOffset,
                keyboardDistance,
                functionPanelShowOffset,
                sizeRemain) {
                canTriggerShow = true
            }
            // Event code 11 with true is sent as soon as the opening animation starts.
            chatListener?.dispatchEvent(11, true)
            return
        }
        if (isShow.not() && moveFunctionPanelContainer.visibility == View.VISIBLE) {
            debugTag("ChatBaseFragment", "\u9762\u677f\u9690\u85cf")
            // The input bar and panel return from −panelHeight to 0, which hides the panel when
            // the animation ends.
            animateLayout(
                45f,
                0f,
                keyboardOffset,
                0f,
                -panelHeight,
                0f,
                -panelHeight,
                0f,
                false
            ) {}
            chatListener?.dispatchEvent(11, false)
        }

    }

    /**
     * Suppresses scroll-driven updates for 200 ms and advances scrollPosition by one after 210 ms.
     * atBottom is read immediately, so the decision to scroll uses the value held before the panel
     * change.
     */
    override fun onPanelVisibilityChange() {
        lastScrollTime = System.currentTimeMillis()
        mRvChat.postDelayed({
            scrollByIndexDelta(1)
            updateAtBottom()
        }, 210L)
        if (atBottom) {
            scrollToBottom(true)
        }
    }

    override fun onButtonClick(key: String) {
    }
}
