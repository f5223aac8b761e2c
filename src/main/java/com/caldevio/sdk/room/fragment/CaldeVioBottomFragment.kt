/*
 * Shows a room's chat messages in a reversed list above a bar of action buttons, and routes room
 * events between the host and a presenter. onMessage takes numeric codes from the host and passes
 * the typed payloads to the presenter (`starter`), or handles button, seat and keyboard state
 * itself. New messages come back through onClear, which either inserts them at index 0 or holds
 * them in pendingMessages for up to a second; MessageHandler flushes that buffer later. Every
 * insert goes through notifyItemsInserted, which scrolls to the newest message or adds to the
 * unread labels. messageItems and adapter must always be replaced together, and loadMessages has
 * to run before setupRecyclerView.
 */
package com.caldevio.sdk.room.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jalbetec.util.DisplayUtils
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.KTVMemberRole
import com.caldevio.sdk.bean.MessageBaseBean
import com.caldevio.sdk.bean.MessageCommentBean
import com.caldevio.sdk.bean.MessageGiftBean
import com.caldevio.sdk.bean.MessageJoinBean
import com.caldevio.sdk.bean.MessageKickUserBean
import com.caldevio.sdk.bean.MessageLeaveBean
import com.caldevio.sdk.bean.MessageCaldeVioSeatBean
import com.caldevio.sdk.bean.MessageTurntableStatus
import com.caldevio.sdk.bean.RedEnvelopeMsgBean
import com.caldevio.sdk.bean.RoomTaskCommMessageBean
import com.caldevio.sdk.dialog.BaseActivity
import com.caldevio.sdk.dialog.PageActivity
import com.caldevio.sdk.log.EventRecorder
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.bean.DrawerInfoEntity
import com.caldevio.sdk.room.bean.MessageAnnouncementBean
import com.caldevio.sdk.room.bean.MessageItems
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.callback.KtvRoomListener
import com.caldevio.sdk.room.callback.RoomMessageListener
import com.caldevio.sdk.room.component.JoinMessageBinder
import com.caldevio.sdk.room.controller.DrawerController
import com.caldevio.sdk.room.controller.PartyMultiChatStreamController
import com.caldevio.sdk.room.event.DrawerGroupEvent
import com.caldevio.sdk.room.event.IdNamePair
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.room.log.PartyLogExtras
import com.caldevio.sdk.room.message.AnnouncementBinder
import com.caldevio.sdk.room.message.CommentBinder
import com.caldevio.sdk.room.message.GiftMessageBinder
import com.caldevio.sdk.room.message.KickUserMessageBinder
import com.caldevio.sdk.room.message.LeaveMessageBinder
import com.caldevio.sdk.room.message.CaldeVioSeatMessageBinder
import com.caldevio.sdk.room.message.TurntableStatusBinder
import com.caldevio.sdk.room.message.SeatSongMessageBinder
import com.caldevio.sdk.room.message.TaskMessageBinder
import com.caldevio.sdk.bean.MessageSeatSongOpBean
import com.caldevio.sdk.bean.MessageCaldeVioDeleteSongBean
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.room.presenter.RoomMessagePresenter
import com.caldevio.sdk.room.utils.UserClickSpan
import com.caldevio.sdk.room.utils.UserInfoHelper
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.ui.KeyboardVisibilityListener
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.util.ActivityStates
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ViewScroller
import com.caldevio.sdk.util.WeakHandler
import com.caldevio.sdk.util.ext.appendWithSpan
import com.caldevio.sdk.util.ext.bindOptionalView
import com.caldevio.sdk.util.ext.createTipDialog
import com.caldevio.sdk.util.ext.setBottomMargin
import com.caldevio.sdk.util.ext.showAllowingStateLoss
import com.caldevio.sdk.util.ext.subscribeSilently
import com.caldevio.sdk.util.RxSchedulers
import com.caldevio.sdk.util.toast.ToastUtils
import com.caldevio.sdk.view.recyclerview.MoveItemAnimator
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeAdapter
import com.caldevio.sdk.view.recyclerview.multitype.TypeRecyclerView
import com.caldevio.sdk.view.shimmer.LinearGradientTextView
import kotlin.math.abs

/**
 * One object is the target for presenter callbacks, keyboard visibility, click and long-click
 * events, comment input and drawer item selection. Each interface method below is driven from
 * outside, so the same counters and lists are touched from all of these paths.
 */
class CaldeVioBottomFragment : PartyBaseFragment(), KtvRoomListener, KeyboardVisibilityListener.KeyboardListener, View.OnClickListener, View.OnLongClickListener, CommentInputListener, DrawerController.DrawerListener {
    /**
     * Created in onCreate and detached and nulled in onDestroy, so keyboard callbacks only arrive
     * between those two calls.
     */
    private var keyboardVisibility: KeyboardVisibilityListener? = null
    /**
     * Backs the adapter. Index 0 is the newest message: inserts use addFirst, and the reversed
     * layout manager draws position 0 at the bottom. loadMessages swaps this for the data
     * manager's list.
     */
    private var messageItems = MessageItems()
    private var adapter = MultiTypeAdapter(messageItems)
    /**
     * Filled by onClear when a message arrives less than 1000 ms after the newest shown one. It is
     * emptied either by MessageHandler's flush or by the next message that is at least 1000 ms
     * newer.
     */
    private var pendingMessages = MessageItems() // 等待合并插入的消息
    // 合并一秒内到达的消息后再插入
    private val delayHandler = MessageHandler(this)

    /**
     * Each bound view is declared nullable, and every use goes through a safe call, so a view
     * missing from the layout just drops that action.
     */
    private val mOpenKeyBoardSendMsg: TextView? by bindOptionalView(R.id.desc)

    private val shareIcon: ImageView? by bindOptionalView(R.id.share_icon)

    private val closeMuteIcon: CheckBox? by bindOptionalView(R.id.rm)

    private val sendGift: ImageView? by bindOptionalView(R.id.gift_icon)

    private val mBottomContainer: FrameLayout? by bindOptionalView(R.id.send_comment)

    private val mDrawer: ImageView? by bindOptionalView(R.id.more_icon)

    private val vDrawerRedDot: View? by bindOptionalView(R.id.drawer_red_dot)

    private val mEmojiView: ImageView? by bindOptionalView(R.id.emoji_icon)

    private val mIMView: ImageView? by bindOptionalView(R.id.im_icon)

    private val rcyContainer: ViewGroup? by bindOptionalView(R.id.ll_bottomview)

    private val mRecyclerView: TypeRecyclerView? by bindOptionalView(R.id.messages)

    private val normalJoinMsgLayout: View? by bindOptionalView(R.id.join_layout)

    private val normalJoinMsgTvName: LinearGradientTextView? by bindOptionalView(R.id.name_tv)

    private val tvNewAtMessage: TextView? by bindOptionalView(R.id.tv_new_at_message)

    private val tvNewMessage: TextView? by bindOptionalView(R.id.tv_message)

    private val imArrow: ImageView? by bindOptionalView(R.id.arrow_icon)

    private val mJoinFamilyTip: View? by bindOptionalView(R.id.member_family_layout)

    private var drawerController: DrawerController? = null
    /**
     * Count shown on tvNewMessage while the list is scrolled away from the newest messages. It is
     * increased in notifyItemsInserted and reset by a click, a fling or a return to the top.
     */
    private var newMessageCount = 0
    /**
     * Count shown on tvNewAtMessage. It is increased only by onRefreshSeats and shown only while
     * the list is scrolled away.
     */
    private var newAtMessageCount = 0
    /**
     * Item count recorded by onRefreshSeats. It is -1 when unset, and onClick turns it into a
     * scroll position.
     */
    private var newMessageAnchor = -1
    private var presenter: RoomMessageListener? = null
    private var keyboardShown: Boolean = false
    /**
     * Replaced by each 720001 response. fetchNewSeatUsers compares speaker IDs against it.
     */
    private var seatItems: List<SeatItem> = ArrayList()

    /**
     * Builds the presenter on first access and keeps it. Every `starter` use in this class goes
     * through this getter, so the presenter exists as soon as any callback or message needs it.
     */
    override fun getStarter(): RoomMessageListener? {
            if (null == presenter)
                presenter = RoomMessagePresenter(activity, this, ktvDataManager)
            return presenter
        }

    /**
     * Returns whichever adapter is current, so after loadMessages callers get the new one.
     */
    override val seatAdapter: MultiTypeAdapter
        get() = adapter

    companion object {
        @JvmStatic
        fun newInstance(): CaldeVioBottomFragment {
            return CaldeVioBottomFragment()
        }
    }

    /**
     * Delivers the one-second merged insert. The flag keeps at most one delayed flush queued. It
     * is cleared on every what==0 message, even when the fragment is hidden. In that case the
     * buffer is kept and waits for the next schedule or for a direct insert in onClear.
     */
    class MessageHandler(mFragment: CaldeVioBottomFragment) : WeakHandler<CaldeVioBottomFragment>(mFragment) {
        private var flushScheduled = false
        override fun onHandleMessage(msg: Message, mFragment: CaldeVioBottomFragment) {
            if (msg.what == 0) flushScheduled = false
            if (!mFragment.isVisible) {
                return
            }
            when (msg.what) {
                0 -> {
                    // Each buffered item is added at the front, so the last one buffered ends up
                    // at index 0. For example, pending [A, B] before a list [X] gives [B, A, X]
                    // and an insert of 2 items at 0.
                    if (mFragment.pendingMessages.isNotEmpty()) {
                        val count = mFragment.pendingMessages.size
                        for (`object` in mFragment.pendingMessages) {
                            mFragment.messageItems.addFirst(`object`)
                        }
                        mFragment.pendingMessages.clear()
                        mFragment.notifyItemsInserted(0, count)
                    }
                }

                else -> {

                }
            }
        }

        /**
         * Later calls inside the window do not move the deadline. For example, messages at 0, 300
         * and 700 ms are all flushed at about 1000 ms after the first call.
         */
        fun scheduleFlush(time: Long) {
            if (!flushScheduled) {
                flushScheduled = true
                sendEmptyMessageDelayed(0, time)
            }
        }

        /**
         * Drops every queued message and callback of this handler, but only when a flush is marked
         * pending.
         */
        fun cancelFlush() {
            if (flushScheduled) {
                flushScheduled = false
                removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Used by notifyItemsInserted to bring the list back to the newest message.
     */
    internal class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Ignoring dx gives every scroll step that LinearSmoothScroller asks about the same 80 ms,
         * whatever its distance.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            // 固定的滚动耗时（毫秒）
            return 80
        }
    }

    /**
     * Adds `offset` pixels above and below every item, so two neighbouring messages are 2 × offset
     * apart.
     */
    internal class ItemOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position: Int = parent.getChildAdapterPosition(view)
            // Views without an adapter position, such as items being removed, get no offset.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            outRect.set(0, offset, 0, offset)
        }
    }

    /**
     * Built here with the room id and 2, with this fragment as listener, so clicks and seat
     * messages can reach it before the view exists. It is released in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        drawerController = DrawerController(context, getRoomId2(), 2, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardVisibility = KeyboardVisibilityListener(activity?.window?.decorView, activity)
        // Registers this fragment for onKeyboardShown and onKeyboardHidden on the activity's decor
        // view.
        keyboardVisibility?.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.party_bottom_multi_fragment, container, false)
    }

    /**
     * Closes the comment input if it is showing and, on a PageActivity from API 19 up, reapplies
     * the window flags. Nothing happens once the activity is finishing or destroyed.
     */
    private fun dismissDialogs() {
        if (!ActivityStates.isFinishedOrDestroyed(activity)) {
            if (inputCommentFragment.isAdded) {
                inputCommentFragment.dismissAllowingStateLoss()
            }
            val activity = activity
            if (activity is PageActivity && Build.VERSION.SDK_INT >= 19) {
                activity.applyWindowFlags()
            }
        }
    }

    init {
        Handler()
    }

    /**
     * One input fragment is made per fragment instance and reused each time it is shown. It is
     * given `this`, so sendComment and onTextChanged come back here.
     */
    private val inputCommentFragment: CommentInputFragment by lazy { CommentInputFragment.newInstance(this) }

    /**
     * Both streams are delivered on the main thread and registered with addDispose.
     */
    private fun subscribeToEvents() {
        addDispose(EventBus.getInstance().observe(DrawerGroupEvent::class.java)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { onRedDotChanged(it.drawerGroup?.hasRedDotEntityInNormalStatus(2) == true) })
        addDispose(EventBus.getInstance().observe(RoomInfoChangedEvent::class.java)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    onRefreshEvent()
                })
    }

    /**
     * Replaces both the list and the adapter built over it. This must run before
     * setupRecyclerView, which registers binders on and attaches whichever adapter is current.
     */
    private fun loadMessages() {
        messageItems = ktvDataManager.getMessageItems()
        adapter = MultiTypeAdapter(messageItems).apply {
            // The room announcement is added only to an empty list, and it is written back to the
            // data manager's room bean.
            if (messageItems.size == 0 && !TextUtils.isEmpty(roomBean.announcement)) {
                val tips = MessageAnnouncementBean(roomBean.announcement, 0)
                messageItems.addFirst(tips)
                ktvDataManager.roomBean?.announcement = roomBean.announcement
            }
        }
    }

    /**
     * Registers one binder per message bean class. It also configures paging, animation, a
     * reversed layout, spacing, scroll and touch listeners, and the first scroll to the newest
     * item.
     */
    private fun setupRecyclerView() {
        adapter.registerBinder(
                MessageAnnouncementBean::class.java,
                AnnouncementBinder(this.activity, 1)
        )
        adapter.registerBinder(
                MessageCommentBean::class.java,
                CommentBinder(this.activity, this, 1)
        )

        adapter.registerBinder(
                MessageJoinBean::class.java,
                JoinMessageBinder(activity, this)
        )
        adapter.registerBinder(
                MessageLeaveBean::class.java,
                LeaveMessageBinder(activity, this)
        )
        adapter.registerBinder(
                MessageKickUserBean::class.java,
                KickUserMessageBinder(activity, this)
        )

        adapter.registerBinder(
                MessageCaldeVioSeatBean::class.java,
                CaldeVioSeatMessageBinder(activity, this)
        )
        adapter.registerBinder(
                MessageGiftBean::class.java,
                GiftMessageBinder(activity, this)
        )
        adapter.registerBinder(
                MessageTurntableStatus::class.java,
                TurntableStatusBinder(this)
        )
        // The two seat-song bean classes are drawn by the same binder type, with separate
        // instances.
        adapter.registerBinder(MessageSeatSongOpBean::class.java, SeatSongMessageBinder())
        adapter.registerBinder(MessageCaldeVioDeleteSongBean::class.java, SeatSongMessageBinder())
        adapter.registerBinder(RoomTaskCommMessageBean::class.java, TaskMessageBinder())
        // A one-shot listener: it removes itself when the first child attaches, then scrolls to
        // position 0, the newest message.
        mRecyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                mRecyclerView?.removeOnChildAttachStateChangeListener(this)
                mRecyclerView?.smoothScrollToPosition(0)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        mRecyclerView?.setAdapter(adapter)
        mRecyclerView?.setPullRefreshEnabled(false)
        mRecyclerView?.finishLoadMore(false)
        mRecyclerView?.finishLoadMore(false)
        mRecyclerView?.setLoadingMoreEnabled(false)
        mRecyclerView?.setItemAnimator(MoveItemAnimator().apply {
            moveDuration = 300
        })
        // With reverseLayout true and stackFromEnd set, position 0 sits at the bottom and the list
        // grows upward, so "scroll to 0" means "scroll to the newest message".
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true
        mRecyclerView?.setLayoutManager(layoutManager)
        // Needs an attached context; the `!!` throws if there is none.
        val itemOffsetDecoration = ItemOffsetDecoration(context!!.resources.getDimensionPixelOffset(R.dimen.party_message_item_space))
        mRecyclerView?.addItemDecoration(itemOffsetDecoration)
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A fling that starts settling while the unread label is visible counts as
                // catching up. It clears all three counters and hides both labels.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && tvNewMessage != null && tvNewMessage?.visibility
                        == View.VISIBLE) {
                    newMessageCount = 0
                    newAtMessageCount = 0
                    newMessageAnchor = -1
                    tvNewMessage?.visibility = View.GONE
                    tvNewAtMessage?.visibility = View.GONE
                }
            }
        })
        // Only tracks the down position and time of a gesture, then resets them on up.
        mRecyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var downY = 0f
            private var downTime = 0L
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downY = e.y
                        downTime = SystemClock.elapsedRealtime()
                    }

                    MotionEvent.ACTION_UP -> {
                        if (downY > 0 && downTime > 0 && SystemClock.elapsedRealtime() - downTime < 400) {
                            val dY: Float = abs(downY - e.y) //两次触点Y坐标之差
                            val vc =
                                    ViewConfiguration.get(activity)
                            val mTouchSlop: Int = vc.scaledTouchSlop // TouchSlop系统常量，认为是滑动的临界值
                        }
                        downY = 0f
                        downTime = 0
                    }
                }
                // Always returns the default result, so this listener never takes a gesture away
                // from the list.
                return super.onInterceptTouchEvent(rv, e)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                Log.d(logTag, "onTouchEvent: ")
                super.onTouchEvent(rv, e)
            }
        })
        // Posted so that it runs after the first layout pass.
        mRecyclerView?.post(Runnable { mRecyclerView?.smoothScrollToPosition(0) })
    }

    private fun setupClickListeners() {
        mOpenKeyBoardSendMsg?.setOnClickListener(this)
        shareIcon?.setOnClickListener(this)
        // The box is reset before the listener is attached, so this reset does not send a code.
        closeMuteIcon?.setChecked(false)
        closeMuteIcon?.setOnCheckedChangeListener { _, isChecked ->
            sendMessageWithCodes(700402, if (isChecked) {
                0
            } else {
                1
            })
        }
        sendGift?.setOnClickListener(this)
        tvNewMessage?.setOnClickListener(this)
        tvNewAtMessage?.setOnClickListener(this)
        mDrawer?.setOnClickListener(this)
        mEmojiView?.setOnClickListener(this)
        mIMView?.setOnClickListener(this)
    }

    /**
     * Passes the text to the presenter, with the third argument always false.
     */
    override fun sendComment(comment: String, isAtMe: Boolean) {
        starter?.onSendText(comment, isAtMe, false)
    }

    override fun onTextChanged(msg: String) {
        // The text is stored first, so the input fragment sees it whether it is already showing or
        // about to be shown. The isAdded check stops a second add under the same tag.
        inputCommentFragment.setPendingText(msg)
        if (!inputCommentFragment.isAdded) {
            inputCommentFragment.showAllowingStateLoss(childFragmentManager,
                    CommentInputFragment::class.java.simpleName)
        }
    }

    /**
     * The order matters: the list and adapter are loaded before the RecyclerView is configured
     * with them. Event subscriptions start last, so their handlers only meet views that are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMessages()
        setupClickListeners()
        setupRecyclerView()
        subscribeToEvents()
    }

    override fun onHide() {
        // Clears whatever was typed in the comment input.
        inputCommentFragment.clearInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter, releases the drawer controller and detaches the keyboard listener,
        // in that order.
        starter?.stop()
        drawerController?.release()
        keyboardVisibility?.detach(this)
        keyboardVisibility = null
    }

    override fun onRedDotChanged(show: Boolean) {
        vDrawerRedDot?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Picks the dialog text from the role and its direction. For any other role, or null, the text
     * is empty.
     */
    override fun onMemberRoleChanged(role: KTVMemberRole?, isBecome: Boolean) {
        val roleName: String = when (role) {
            KTVMemberRole.Admin -> if (isBecome) ResourceUtils.getString3(R.string.party_promoted_to_admin) else ResourceUtils.getString3(
                R.string.party_canceled_to_admin
            )

            KTVMemberRole.ContractSinger -> if (isBecome) ResourceUtils.getString3(R.string.party_promoted_to_singer) else ResourceUtils.getString3(
                R.string.party_canceled_to_singer
            )

            KTVMemberRole.CoFounder -> if (isBecome) ResourceUtils.getString3(R.string.party_promoted_to_co_owner) else ResourceUtils.getString3(
                R.string.party_canceled_to_co_owner
            )

            else -> ""
        }
        val baseActivity = activity as? BaseActivity
        // The dialog is only built when the activity is a live BaseActivity. The state is checked
        // again just before show.
        if (baseActivity != null && !ActivityStates.isFinishedOrDestroyed(baseActivity)) {
            val quitDialog = createTipDialog(activity, "", roleName,
                    ResourceUtils.getString3(R.string.party_role_changed_confirm),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            if (quitDialog != null && !ActivityStates.isFinishedOrDestroyed(baseActivity)) {
                quitDialog.show()
            }
            val familyTipHeight = ResourceUtils.dipIntToPx(51)
            // Both branches hide the join banner. When join tips are enabled, its text and tag are
            // also cleared, so a later long click finds no user.
            if (!ktvDataManager.isJoinTipEnabled()) {
                normalJoinMsgLayout?.visibility = View.GONE
            } else {
                normalJoinMsgLayout?.visibility = View.GONE
                normalJoinMsgTvName?.text = ""
                normalJoinMsgTvName?.setTag(null)
                val recyMargin = ResourceUtils.dipIntToPx(30)
            }
        }
    }

    /**
     * Marks the current item count as the anchor for the "@" label. For example, an anchor of 10
     * with 15 items later scrolls to position 15 − 10 − 1 = 4.
     */
    override fun onRefreshSeats() {
        newAtMessageCount++
        newMessageAnchor = adapter.itemCount
    }

    private fun onRefreshEvent() {}

    private fun onNoopAction() {}

    /**
     * For each speaker ID not found among the last seatItems, and not null or 0, it does three
     * things: it switches the room target to that user, reports the user to the presenter if the
     * cache already has them, and calls kickFromStream for the current room.
     */
    private fun fetchNewSeatUsers() {
        val speakerIds = PartyMultiChatStreamController.instance.getSpeakerIds()
        if (speakerIds.isNotEmpty()) {
            // Covers every speaker index; the isNotEmpty check above keeps the range from running
            // backwards.
            for (i in 0..(speakerIds.size - 1)) {
                var match = false
                for (j in seatItems.indices) {
                    if (speakerIds[i] == seatItems[j].userId) {
                        match = true
                        break
                    }
                }
                if (!match) { // add new user
                    // A null ID becomes 0, and the check below skips it.
                    val uid: Long = if (speakerIds[i] != null) speakerIds[i] ?: 0 else 0
                    if (uid != 0L) {
                        PartyMultiChatStreamController.instance.changeRoomTarget(uid)
                        starter?.let { listener ->
                            UserInfoCache.getInstance().getUserInfo(uid)?.let { listener.onUserJoin(it) }
                        }
                        val roomBean = RoomManager.dataManager.roomBean
                        if (roomBean != null) {
                            addDispose(subscribeSilently(HttpClient.api.kickFromStream(roomBean.id, uid).compose(RxSchedulers.applySchedulers())))
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the presenter's newest message, the first in its list. `starter!!` does not fail here,
     * because getStarter creates the presenter when it is missing.
     */
    override fun onClear() {
        val starter = starter!!
        val infos = starter.messageItems
        if (!infos.isEmpty()) {
            val message = infos.first as MessageBaseBean
            // When join tips are on, a join message goes to the banner instead of the list, and
            // nothing is inserted.
            if (message is MessageJoinBean && ktvDataManager.isJoinTipEnabled()) {
                showJoinTip((message as MessageJoinBean).userBean)
                return
            }
            // An empty local list is filled with all of the presenter's messages in their order.
            // Join messages are skipped when tips are on. Each item is appended and announced on
            // its own.
            if (messageItems.isEmpty()) {
                for (bean in infos) {
                    if (!ktvDataManager.isJoinTipEnabled() || bean !is MessageJoinBean) {
                        messageItems.add(bean)
                        notifyItemsInserted(messageItems.size - 1, 1) // 插入一个新消息
                    }
                }
            } else { // 控制在一秒内最多增加一条新消息
                // The new message is timed against the newest shown one, not against earlier
                // buffered ones, so one buffer can hold messages spread over up to a second. For
                // example, with newest shown at 5000, a message at 5600 is buffered. One at 6200
                // then gives 1200 ≥ 1000, so the list becomes [6200, 5600, 5000…] with an insert
                // of 2 at 0.
                val newStamp = message.timeStamp
                val oldStamp = (messageItems.first as MessageBaseBean).timeStamp
                if (newStamp - oldStamp < 1000) { // 缓存消息列表
                    pendingMessages.add(message)
                    delayHandler.scheduleFlush(1000)
                } else { // 插入缓存列表中的消息和当前的消息
                    // Cancels the pending flush because the buffer is drained right here, together
                    // with the current message.
                    delayHandler.cancelFlush()
                    var count = 0
                    if (pendingMessages.isNotEmpty()) {
                        count = pendingMessages.size
                        for (`object` in pendingMessages) {
                            messageItems.addFirst(`object`)
                        }
                    }
                    pendingMessages.clear()
                    messageItems.addFirst(message)
                    notifyItemsInserted(0, count + 1)
                }

            }
        }
    }

    /**
     * Shows the join banner for a user. It does nothing when the user is null or the fragment is
     * detached.
     */
    private fun showJoinTip(msg: UserInfo?) {
        if (null == msg || !isAdded) {
            return
        }
        // The hide timer is started only when the banner was hidden. A join while it is showing
        // only swaps the text, and the banner still closes 2000 ms after it first appeared.
        if (normalJoinMsgLayout?.visibility == View.GONE) {
            normalJoinMsgLayout?.handler?.removeCallbacksAndMessages(null)
            normalJoinMsgLayout?.visibility = View.VISIBLE
            mRecyclerView?.setBottomMargin(ResourceUtils.dipIntToPx(30))
            normalJoinMsgLayout?.postDelayed({
                normalJoinMsgLayout?.visibility = View.GONE
            }, 2000)
        }
        val ssb = SpannableStringBuilder()
        val span = UserClickSpan(this, msg)
        // The nickname gets a clickable span, and the localized suffix gets a fixed colour span.
        appendWithSpan(ssb, msg.nickName + "  ", span)
        val text = ResourceUtils.getString3(R.string.party_room_play_newjoin)
        appendWithSpan(ssb, text,
                ForegroundColorSpan(Color.parseColor("#B3FFFFFF")))
        normalJoinMsgTvName?.text = ssb
        // Both views carry the user as their tag, so onLongClick can find them.
        normalJoinMsgTvName?.setTag(msg)
        normalJoinMsgTvName?.setOnLongClickListener(this)
        normalJoinMsgLayout?.setTag(msg)
        normalJoinMsgLayout?.setOnLongClickListener(this)
        normalJoinMsgLayout?.visibility = View.VISIBLE
    }

    override fun onError(code: Int, msg: String?) {
        // Passes only the message text to the host; the error code is not forwarded.
        sendMessage(700303, msg)
    }

    /**
     * Rebinds every row and returns to the newest message, but only while the fragment is
     * attached.
     */
    override fun onMessagesRefresh() {
        if (isAdded) {
            adapter.notifyDataSetChanged()
            mRecyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun openGiftPanel() {
        // A true result from canShowWithCallback stops the action. The same gate comes before the
        // gift, keyboard and drawer actions in onClick.
        if (UserInfoHelper.canShowWithCallback(context)) {
            return
        }
        sendMessage(700302)
    }

    override fun onUrlLoaded(url: String?) {
        url?.let { ToastUtils.showShort(it) }
    }

    /**
     * Picks the action by comparing the clicked view with each bound view.
     */
    override fun onClick(v: View?) {
        if (v == sendGift) {
            if (UserInfoHelper.canShowWithCallback(context)) {
                return
            }
            Logger.log(logTag, "发送礼物")
            dismissDialogs()
            sendMessage(700302)
        } else if (v == shareIcon) { /* does nothing */
        } else if (v == mIMView) {
            activity?.let {
                val config = CaldeVioSdk.config.imFunctionProxy
                if (config != null) {
                    config.openHalfIMFragment(it)
                }
            }
        } else if (v == mOpenKeyBoardSendMsg) {
            if (UserInfoHelper.canShowWithCallback(context)) {
                return
            }
            Logger.log(logTag, "打开键盘发送消息")
            onTextChanged("")
            sendMessage(700308)
        } else if (v == mDrawer) {
            if (UserInfoHelper.canShowWithCallback(context)) {
                return
            }
            toggleInputPanel()
        } else if (v == tvNewAtMessage) {
            if (mRecyclerView != null) {
                // Converts the anchor, counted from the oldest end, into a position from the
                // newest end. For example, 15 items with anchor 10 gives 4. An anchor of 0 or
                // less, or a position out of range, falls back to the top.
                val position = adapter.itemCount - newMessageAnchor - 1
                if (newMessageAnchor > 0 && position in 0 until adapter.itemCount) {
                    mRecyclerView?.smoothScrollToPosition(position)
                } else {
                    mRecyclerView?.smoothScrollToPosition(0)
                }
                newAtMessageCount = 0
                newMessageAnchor = -1
                tvNewAtMessage?.visibility = View.GONE
            }
        } else if (v == tvNewMessage) {
            // Clears only the plain unread count. The "@" counter and anchor stay as they are.
            if (mRecyclerView != null) {
                newMessageCount = 0
                tvNewMessage?.visibility = View.GONE
                mRecyclerView?.smoothScrollToPosition(0)
            }
        }
    }

    private fun toggleInputPanel() {
        drawerController?.show()
    }

    /**
     * Handles numeric codes from the host. A branch that casts with `as` throws when obj has
     * another type, while branches that use `as?` just skip. The `return` statements leave the
     * whole method.
     */
    override fun onMessage(msg: Message?) {
        super.onMessage(msg)
        val what = msg?.what
        val obj = msg?.obj
        when (what) {
            700301 -> dismissDialogs()
            // arg1 carries a visibility value. When the box goes from GONE to VISIBLE it is
            // unchecked first. If it was checked, this fires the listener from
            // setupClickListeners, which sends code 700402 with 1.
            700411 -> if (closeMuteIcon != null && closeMuteIcon!!.visibility == View.GONE && msg!!.arg1 == View.VISIBLE) {
                closeMuteIcon?.isChecked = false
                closeMuteIcon?.visibility = msg.arg1
            } else {
                closeMuteIcon?.visibility = msg!!.arg1
            }

            900302 -> {
                val extra = obj as? RoomExtraBean
                // Updates the stored announcement. An announcement row is added only if the list
                // has none yet.
                if (!TextUtils.isEmpty(extra?.room?.announcement)) {
                    val currentRoom = ktvDataManager.roomBean
                    currentRoom?.announcement = extra?.room?.announcement
                    val has = messageItems.any {
                        it is MessageAnnouncementBean
                    }
                    if (has) {
                        // 在首次进入时已经添加，不用重复添加
                        return
                    }
                    val bulletin = MessageAnnouncementBean(extra?.room?.announcement, 0)
                    messageItems.addFirst(bulletin)
                    adapter.notifyDataSetChanged()
                }
            }

            900301 ->
                starter?.onMessageReceived(obj)

            700011 -> {
                starter?.onJoinResult(obj as JoinRoomRes?, true)
            }

            700010 -> {
                starter?.onJoinResult(obj as JoinRoomRes?, false)
            }

            700101 -> {
                starter?.onUsersRemoved(obj as MutableList<UserInfo>)
            }

            700203 -> {
                starter?.onGiftUpdate(obj as IncrSyncRoomGift)
            }

            700213 -> {
                starter?.onPropUpdate(obj as IncrSyncRoomProp)
            }

            700103 -> {
                starter?.onUsersAdded(obj as MutableList<UserInfo>)
            }

            720001 -> {
                // Finds the current user's seat by comparing user IDs as strings. Being seated
                // shows the mute controls and not being seated hides them. The drawer gets the
                // seat ID, or -100 when not seated.
                val result = obj as? GetSeatRes ?: return
                seatItems = result.seatItems
                var seatItem: SeatItem? = null
                for (i in seatItems.indices) {
                    val mine = CurrentUserHolder.getUserId()
                    if (mine == seatItems[i].userId.toString()) {
                        seatItem = seatItems[i]
                        break
                    }
                }
                drawerController?.bgMusicLimit = keyboardShown
                if (seatItem != null) {
                    showMuteControls()
                } else {
                    hideMuteControls()
                }
                val isMine = seatItem?.seatId ?: -100
                drawerController?.currentSeatId = isMine
            }
            // 连麦更新
            720101 -> {
                val change = obj as? IncrSyncRoomSeatChange
                if (change != null) {
                    val starter = starter
                    if (starter != null) {
                        starter.onSeatChange(change)
                        // Types 1 and 2 name the operator, and types 4 and 5 name the target. Any
                        // other type gives no user, so neither check below runs.
                        val stubInfo =
                                when (change.type) {
                                    1 -> UserInfoCache.getInstance().getOrCreateUserInfo(change.opUid, change.opUserName)

                                    2 -> UserInfoCache.getInstance().getOrCreateUserInfo(change.opUid, change.opUserName)

                                    4 -> UserInfoCache.getInstance().getOrCreateUserInfo(change.targetUid, change.targetUserName)

                                    5 -> UserInfoCache.getInstance().getOrCreateUserInfo(change.targetUid, change.targetUserName)

                                    else -> null
                                }
                        stubInfo?.let { user ->
                            val mine = CurrentUserHolder.getUserId()
                            if (mine == user.uid.toString()) {
                                // The toast is shown only when the current user is the target of a
                                // type 4 or 5 change.
                                if (change.type == 5 || change.type == 4) {
                                    ToastUtils.showShort(ResourceUtils.getString3(R.string.party_seat_changed_tip))
                                }
                            }
                            if (change.type == 1) {
                                if (mine == user.uid.toString()) {
                                    // Clearing the flag after the refresh means this refresh
                                    // happens once, however many later type 1 changes the current
                                    // user makes.
                                    if (CommonStore.isShowCaldeVioWearingTips) {
                                        starter.onRefreshRoom()
                                        CommonStore.isShowCaldeVioWearingTips = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            720102 -> {
                val message = obj as? IncrSyncRoomSeatSong
                if (message != null) {
                    starter?.onSeatSong(message.seatSongMsg)
                }
            }

            700211 -> {
                val res = obj as? RoomTaskCommMessageBean
                if (res != null) {
                    starter?.onTaskMessage(res)
                }
            }

            700105 -> {}

            900401 -> {
                val res = obj as? RoomMessageCommand
                // Only commands with tinyType 6 and non-empty content are passed on.
                if (res != null && res.tinyType == 6 && !TextUtils.isEmpty(res.tinyContent)) {
                    starter?.onRoomCommandSent(res)
                }
            }

            700215 -> {
                val msg = obj as? RedEnvelopeMsgBean
                if (msg != null) {
                    starter?.onRedEnvelope(msg)
                }
            }

            740002 -> dismissDialogs()
            // Here obj must be a String; the comment is built with an empty extra list.
            700311 -> starter?.buildComment(obj as String, ArrayList())
            // 723013 forces the limit on, and 723014 sets it back to keyboardShown.
            723013 -> drawerController?.bgMusicLimit = true
            723014 -> drawerController?.bgMusicLimit = keyboardShown
            900404 -> {
                val res = obj as? RoomMessageCommand
                if (res != null) {
                    starter?.onRoomCommand(res)
                }
            }

            700403 -> (obj as? ArrayList<*>)?.let { }
        }
    }

    /**
     * Shows the prompt again, reapplies window flags, and 100 ms later scrolls the bottom
     * container back to 0, ignoring any exception. It sends a room command last.
     */
    override fun onKeyboardHidden() {
        Logger.log(logTag, "键盘关闭")
        mOpenKeyBoardSendMsg?.visibility = View.VISIBLE
        val activity = activity
        if (activity is PageActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.applyWindowFlags()
        }
        mBottomContainer?.postDelayed(Runnable {
            try {
                ViewScroller.smoothScrollTo(mBottomContainer, 100, 0, true)
            } catch (ignored: Exception) {

            }
        }, 100)
        sendRoomCommand(740009)
    }

    /**
     * Sends the room command first. After 100 ms it scrolls the bottom container to 0, and after
     * 300 ms it scrolls the list to the newest message.
     */
    override fun onKeyboardShown(height: Int) {
        Logger.log(logTag, "键盘打开")
        sendRoomCommand(740006)
        mRecyclerView?.postDelayed(Runnable { mRecyclerView?.smoothScrollToPosition(0) }, 300)
        mBottomContainer?.postDelayed(Runnable {
            val scrollY = DisplayUtils.dpToPx(0f)
            ViewScroller.smoothScrollTo(mBottomContainer, 100, scrollY, true)
        }, 100)
    }

    override fun onKeyboardHeightChanged(height: Int) { /* does nothing */
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The first argument is the insert position and the second is the number of items.
     */
    private fun notifyItemsInserted(count: Int, size: Int) {
        // Does nothing once the fragment is detached or the layout manager is not a
        // LinearLayoutManager. In that case the items are already in messageItems but the adapter
        // is not told.
        if (isAdded) {
            val layoutManager = mRecyclerView?.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                // A first visible position below 2 (0, 1, or −1 for an empty list) counts as
                // reading the newest messages. Anything higher keeps the scroll position and adds
                // to the unread labels.
                if (layoutManager.findFirstVisibleItemPosition() < 2) { // 当前Rv滚动在顶部正常处理
                    adapter.notifyItemRangeInserted(count, size)
                    newAtMessageCount = 0
                    newMessageAnchor = -1
                    // Posted so the scroll starts after the insert has been laid out, using the
                    // fixed-time scroller.
                    mRecyclerView?.post {
                        val context: Context? = context
                        if (null != context) {
                            val scroller = TopSmoothScroller(context)
                            scroller.targetPosition = 0
                            layoutManager.startSmoothScroll(scroller)
                        }
                    }
                } else { // 否则记录新消息未读，滚动播放由点击触发
                    // For example, a user scrolled up who gets a flush of 3 messages sees the
                    // count grow by 3.
                    newMessageCount += size
                    tvNewMessage?.text = ResourceUtils.getFormattedString(
                            R.string.party_new_message_count,
                            newMessageCount
                    )
                    tvNewMessage?.visibility = View.VISIBLE
                    // The "@" label appears only here, with the count onRefreshSeats has built up.
                    if (newAtMessageCount > 0) {
                        tvNewAtMessage?.text = ResourceUtils.getFormattedString(
                            R.string.party_new_at_message_count, newAtMessageCount)
                        tvNewAtMessage?.visibility = View.VISIBLE
                    }
                    adapter.notifyItemRangeInserted(count, size)
                }
            }
        }
    }

    /**
     * Acts only when the box is hidden. It unchecks the box before showing it, which sends the
     * mute code if the box was checked.
     */
    private fun showMuteControls() {
        val cbx = closeMuteIcon
        if (cbx != null && cbx.visibility == View.GONE) {
            cbx.isChecked = false
            cbx.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the emoji button along with the mute box.
     */
    private fun hideMuteControls() {
        mEmojiView?.visibility = View.GONE
        closeMuteIcon?.visibility = View.GONE
    }

    /**
     * Sends code 770001, then records a "drawer_winner" click with the current user ID, or an
     * empty string if there is none. Any exception is printed, not thrown.
     */
    private fun logDrawerWinner() {
        sendMessage(770001, null)
        try {
            val extras: PartyLogExtras? = RoomManager.dataManager.partyLogExtras
            extras?.apply {
                val record = this.logRecordBean
                if (record != null) {
                    val userId = CurrentUserHolder.getUserId()
                    val params = mapOf("user_id" to (userId ?: ""))
                    EventRecorder.getInstance().recordClick(record.page, "drawer_winner", record.source, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Consumes the long click only when the view's tag is a UserInfo. In that case it posts the
     * user's ID and name on the event bus, unless the gate stops it.
     */
    override fun onLongClick(v: View): Boolean {
        val user = if (v.tag is UserInfo) v.tag as UserInfo else null
        if (user != null) {
            if (UserInfoHelper.canShowWithCallback(v.context)) {
                return true
            }
            try {
                if (isAdded) {
                    EventBus.getInstance().post(IdNamePair(user.uid, user.nickName))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    /**
     * Handles a drawer item by category. Categories not listed here are ignored.
     */
    override fun onItemSelected(entity: DrawerInfoEntity) {
        when (entity.category) {
            6, 4, 5 -> {
                // Both room placeholders get the room ID, and the third placeholder gets "2". A
                // null or empty URL is dropped.
                val url = entity.url?.replace("ROOMID", roomBean.id.toString())?.replace("XXXXXX", roomBean.id.toString())?.replace("YYYYYY", "2")
                if (!url.isNullOrEmpty()) {
                    val callback = CaldeVioSdk.config.roomEventCallBack
                    callback?.onRoomLinkClick(context, url)
                }
            }

            7 -> fetchNewSeatUsers()
            10 -> onNoopAction()
            // Opens the room build screen with the current room bean. Any exception is printed,
            // not thrown.
            2 -> try {
                if (!!ActivityStates.isFinishedOrDestroyed(activity)) {
                    return
                }
                CaldeVioSdk.jump2KtvBuildActivity(activity!!, roomBean, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            12 -> logDrawerWinner()
        }
    }

}
