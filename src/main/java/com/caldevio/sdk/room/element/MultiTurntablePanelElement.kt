/*
 * Drives a turntable panel for one room round: a title countdown, a joined count, up to nine
 * avatars laid out on a sector, and an action area with three pages. The public properties are
 * observable delegates: each assignment redraws the buttons or avatars at once, so the host steers
 * the panel by setting them. setupTurntable resets a round, while spinToUser and
 * playPrepareAnimation lock joining and ceasing while the wheel runs. Button clicks go to
 * ElementListener and then to a click log. The countdown and prepare subscriptions live in one
 * CompositeDisposable that is cleared on detach.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.log.EventRecorder
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.util.date.DateUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.util.ext.bindViews
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.SectorLayout
import com.caldevio.sdk.view.avatar.AvatarView
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

class MultiTurntablePanelElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Every callback returns Boolean, but onClick and AvatarClickListener ignore the result.
     */
    interface ElementListener {
        fun onMiniClick(): Boolean
        fun onAvatarClick(user: UserInfo): Boolean
        fun onJoin(): Boolean
        fun onStart2(): Boolean
        fun onCease(): Boolean
    }

    /**
     * Holds the countdown and prepare-animation subscriptions; clear() on detach disposes them and
     * keeps the container usable if the view is attached again.
     */
    private val disposables = CompositeDisposable()
    private val lytCentral by bindView<ViewGroup>(IdRes.lyt_central)
    private val txtTitle by bindView<TextView>(IdRes.txt_title)
    private val txtJoined by bindView<TextView>(IdRes.txt_joined)
    private val imbDesc by bindView<ImageView>(IdRes.imb_desc)
    private val imbMini by bindView<ImageView>(IdRes.imb_mini)
    private val lytContent by bindView<ViewAnimator>(IdRes.lyt_content)
    private val txtIntroduce by bindView<TextView>(IdRes.txt_introduce)
    private val txtGoldcoin by bindView<TextView>(IdRes.txt_goldcoin)
    private val lytSector by bindView<SectorLayout>(IdRes.lyt_sector)
    /**
     * Avatar i shows users[i]; a user at index nine or later has no view.
     */
    private val avtAvatars by bindViews<AvatarView>(
        IdRes.avatar_1,
        IdRes.avatar_2,
        IdRes.avatar_3,
        IdRes.avatar_4,
        IdRes.avatar_5,
        IdRes.avatar_6,
        IdRes.avatar_7,
        IdRes.avatar_8,
        IdRes.avatar_9
    )
    private val imgFlash by bindView<ImageView>(IdRes.img_flash)
    private val lytAction by bindView<ViewAnimator>(IdRes.lyt_action)
    private val imbJoin by bindView<ImageButton>(IdRes.imb_join)
    private val imbStart by bindView<ImageButton>(IdRes.imb_start)
    private val imgDoing by bindView<ImageView>(IdRes.img_doing)
    private val lytAdmin by bindView<ViewGroup>(IdRes.lyt_admin)
    private val btnJoin by bindView<Button>(IdRes.btn_join)
    private val btnCease by bindView<Button>(IdRes.btn_cease)
    private val lytPrepare by bindView<ViewGroup>(IdRes.lyt_prepare)
    private val svgPlayer by bindView<SVGAImageView>(IdRes.svg_player)
    var elementListener: ElementListener? = null
    /**
     * The current countdown subscription, also held in disposables; it is disposed when timeout is
     * set again or when isDoing becomes true.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Moment the countdown was last restarted, in milliseconds.
     */
    private var startTime: Long = 0

    /**
     * Delegates.observable fires on every assignment, even with an unchanged value, so any set
     * recomputes the buttons.
     */
    var isJoinEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        updateButtons()
    }
    var isStartEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        updateButtons()
    }
    var isCeaseEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        updateButtons()
    }

    /**
     * Shows the admin row and, when no round is running, makes updateButtons pick action page 2.
     */
    var isAdmin: Boolean by Delegates.observable(false) { _, _, newValue ->
        lytAdmin.visibility = if (newValue) View.VISIBLE else View.GONE
        updateButtons()
    }

    /**
     * Becoming true stops the countdown; becoming false does not restart it, only a new timeout
     * assignment does.
     */
    var isDoing: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            timerDisposable?.dispose()
        }
        updateButtons()
    }

    /**
     * Seconds until the deadline; each assignment restarts the countdown from the current time,
     * even if the value is the same.
     */
    var timeout: Int by Delegates.observable(0) { _, _, _ ->
        timerDisposable?.dispose()
        startTime = System.currentTimeMillis()
        startCountdown()
    }

    /**
     * Caps both the joined count text and the number of users that can still join (default 3).
     */
    var utmost: Int by Delegates.observable(3) { _, _, _ ->
        updateAvatars()
    }
    var users: List<UserInfo>? by Delegates.observable<List<UserInfo>?>(null) { _, _, _ ->
        updateAvatars()
    }

    /**
     * Shown as a plain integer with no formatting.
     */
    var coin: Int by Delegates.observable(0) { _, _, newValue ->
        txtGoldcoin.text = newValue.toString()
    }

    /**
     * The layout must be inflated before any bound view is touched; the observable setters only
     * reach views when assigned, which happens after construction.
     */
    init {
        View.inflate(context, LayoutRes.multi_turntable_panel, this)
        txtIntroduce.movementMethod = ScrollingMovementMethod.getInstance()
        imbDesc.setOnClickListener(this)
        imbMini.setOnClickListener(this)
        imbJoin.setOnClickListener(this)
        imbStart.setOnClickListener(this)
        btnJoin.setOnClickListener(this)
        btnCease.setOnClickListener(this)
        avtAvatars.forEach {
            it.setBorder(ColorRes.turntable_avatar_border, 1f)
        }
    }

    /**
     * players is 0 when users is null.
     */
    private fun logSuperWinnerBegin() {
        val param = buildLogParams()
        param["players"] = users?.size ?: 0
        param["bonus"] = coin
        sendLog(param, "super_winner_begin")
    }

    /**
     * Child 1 of lytContent is the details page; displayedChild is only assigned when the page
     * actually changes.
     */
    private fun showDetails() {
        imbDesc.setImageResource(DrawableRes.ic_desc_shown)
        if (lytContent.displayedChild != 1) {
            lytContent.displayedChild = 1
        }
    }

    /**
     * Child 0 is the summary page, which onClick uses as the "details hidden" state.
     */
    private fun showSummary() {
        imbDesc.setImageResource(DrawableRes.ic_desc_hidden)
        if (lytContent.displayedChild != 0) {
            lytContent.displayedChild = 0
        }
    }

    /**
     * Ticks immediately and then once per second for timeout + 5 ticks; the emitted values are
     * ignored, and start only shifts those values (it is 0 right after timeout is set). For
     * example, timeout = 10 ticks from 0 to 14 s, then onComplete clears the title.
     */
    private fun startCountdown() {
        val start = (System.currentTimeMillis() - startTime) / 1000L
        val count = timeout + 5L
        timerDisposable = io.reactivex.Observable.intervalRange(start, count, 0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Milliseconds left until the deadline, computed again on every tick from
                    // startTime so delayed ticks do not drift. For example, startTime t, timeout
                    // 10 and a tick at t+3200 give cut = 6800. The remaining time is shown until
                    // one second past the deadline, after which the title is blank.
                    val cut = startTime + timeout * 1000 - System.currentTimeMillis()
                    txtTitle.text = if (cut > -1000) DateUtils.formatCountdown(cut) else ""
                },
                TimerErrorIgnorer,
                {
                    // Clears the title once every tick has been emitted.
                    txtTitle.text = ""
                }
            )
        // Registered with disposables so detaching the view also stops the countdown.
        disposables.add(timerDisposable!!)
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space while a round runs; background level 1
     * marks the running state and level 0 the idle one.
     */
    private fun updateButtons() {
        if (isDoing) {
            txtTitle.visibility = View.INVISIBLE
            lytCentral.background?.level = 1
        } else {
            txtTitle.visibility = View.VISIBLE
            lytCentral.background?.level = 0
        }

        // Join is allowed only if the current user is not in users, join is enabled, and there is
        // room below utmost. A null users list counts as 1, so with utmost 3 and two users join is
        // allowed, but with utmost 1 and null users it is not.
        val notYetJoin = when {
            users?.any { CurrentUserHolder.matchesUserId(it.uid.toString()) } == true -> {
                false
            }
            isJoinEnabled -> {
                (users?.size ?: 1) < utmost
            }
            else -> {
                false
            }
        }
        imbJoin.isEnabled = notYetJoin
        btnJoin.isEnabled = notYetJoin
        // Elvis binds tighter than &&, so this reads (at least three users, false if users is
        // null) && isStartEnabled.
        imbStart.isEnabled =
            users?.run { size >= 3 } ?: false && isStartEnabled

        btnCease.isEnabled = isCeaseEnabled
        // Action page 0 while a round runs takes priority; otherwise admins get page 2 and
        // everyone else page 1.
        when {
            isDoing -> {
                lytAction.displayedChild = 0
            }
            isAdmin -> {
                lytAction.displayedChild = 2
            }
            else -> {
                lytAction.displayedChild = 1
            }
        }
    }

    /**
     * The text uses count = min(size, utmost), but avatar visibility follows the users list
     * itself. The sector gets at least one slot, and a single slot starts at 90 degrees instead of
     * -90.
     */
    private fun updateAvatars() {
        val count = min(users?.size ?: 0, utmost)
        txtJoined.text =
            ResourceUtils.getFormattedString(
                ResourceIds.turntable_joined_count,
                count,
                utmost
            )
        val avatars = max(count, 1)
        lytSector.count = avatars
        lytSector.startAngle = if (avatars == 1) 90 else -90
        avtAvatars.forEachIndexed { index, view ->
            val countered = users?.getOrNull(index)
            if (countered != null) {
                view.visibility = View.VISIBLE
                view.loadAvatarUrl(countered.profile_image)
                // A new listener is made on each refresh so that it captures the user now shown at
                // this index.
                view.setOnClickListener(AvatarClickListener(countered))
            } else {
                view.visibility = View.GONE
            }
        }
        // Join and start availability depend on users and utmost, so the buttons must be
        // recomputed after every avatar refresh.
        updateButtons()
    }

    private inner class AvatarClickListener(private val info: UserInfo) : View.OnClickListener {

        override fun onClick(v: View) {
            //不是打拍中
            if (!isDoing) {
                // The listener's Boolean result is ignored.
                elementListener?.onAvatarClick(info)
            }
        }
    }

    /**
     * Returns a mutable map so callers can add event-specific keys; user_id falls back to an empty
     * string.
     */
    private fun buildLogParams(): MutableMap<String, Any> {
        val param = mutableMapOf<String, Any>(
            "user_id" to (CurrentUserHolder.getUserId() ?: "")
        )
        return param
    }

    private fun logSuperWinnerClose() {
        val param = buildLogParams()
        param["players"] = users?.size ?: 0
        param["bonus"] = coin
        sendLog(param, "super_winner_close")
    }

    /**
     * An event is recorded only when room log data exists; any exception is printed and swallowed
     * so logging cannot break click handling.
     */
    private fun sendLog(param: Map<String, Any>, event: String) {
        try {
            val logRecordBean =
                RoomManager.dataManager.partyLogExtras?.logRecordBean
            if (logRecordBean != null) {
                EventRecorder.getInstance()
                    .recordClick(
                        logRecordBean.page,
                        event,
                        logRecordBean.source,
                        param
                    )
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * admission_fee comes from the current turntable status, or 0 when there is none.
     */
    private fun logSuperWinnerJoin() {
        val param = buildLogParams()
        val status =
            RoomManager.dataManager.getTurntableStatus()
        param["admission_fee"] = status?.gold ?: 0
        sendLog(param, "super_winner_join")
    }

    /**
     * Each assignment triggers its own redraw, and isDoing = false recomputes the buttons. With
     * restoring set, the earlier enabled flags and content page stay as they were. timeout is not
     * touched, so a running countdown continues.
     */
    fun setupTurntable(utmost: Int, coin: Int, users: List<UserInfo>?, restoring: Boolean) {
        this.utmost = utmost
        this.coin = coin
        this.users = users
        isDoing = false
        lytSector.resetRotation()
        if (!restoring) {
            isJoinEnabled = true
            isStartEnabled = true
            isCeaseEnabled = true
            showSummary()
        }
    }


    /**
     * Join and cease are locked before the spin starts. The target slot is the user's position in
     * users, matched by uid; when users is null, slot 0 is used.
     */
    fun spinToUser(user: UserInfo, duration: Long) {
        isJoinEnabled = false
        isCeaseEnabled = false
        val index = users?.indexOfFirst { it.uid == user.uid } ?: 0
        lytSector.spinTo(duration, 2, index)
    }

    /**
     * Locks join and cease. It then resets the overlay, fades it in over 400 ms and restarts the
     * SVGA player at frame 0. After 3 s it fades the overlay out, or hides it at once if the panel
     * is no longer on screen.
     */
    fun playPrepareAnimation() {
        isJoinEnabled = false
        isCeaseEnabled = false
        disposables.add(io.reactivex.Observable
            .just(Unit)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // Clears any overlay animation still running from an earlier call before starting
                // again.
                lytPrepare.visibility = View.INVISIBLE
                lytPrepare.clearAnimation()
            }
            .doOnNext {
                lytPrepare.visibility = View.VISIBLE
                lytPrepare.startAnimation(
                    AlphaAnimation(0f, 1f)
                        .apply {
                            duration = 400L
                        }
                )
                svgPlayer.stepToFrame(0, true)
            }
            .delay(3000L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // delay emits on a background scheduler, which is why observeOn switches back
                    // to the main thread before this runs. The 500 ms fade is skipped when either
                    // the panel or its window is hidden.
                    if (visibility == View.VISIBLE
                        && windowVisibility == View.VISIBLE
                    ) {
                        lytPrepare.startAnimation(
                            AlphaAnimation(1f, 0f)
                                .apply {
                                    duration = 500L
                                    setAnimationListener(object :
                                        Animation.AnimationListener {
                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }

                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                        override fun onAnimationEnd(animation: Animation?) {
                                            // The overlay stays INVISIBLE after fading, rather
                                            // than GONE, so its space is kept.
                                            lytPrepare.visibility = View.INVISIBLE
                                        }
                                    })
                                }
                        )
                    } else {
                        lytPrepare.visibility = View.INVISIBLE
                        lytPrepare.clearAnimation()
                    }
                },
                AnimationErrorIgnorer
            )
        )
    }

    /**
     * Copies profile_image into the existing UserInfo objects whose uid matches, so anyone holding
     * those objects sees the change. Then it reloads the images without touching visibility,
     * listeners or counts.
     */
    fun updateProfiles(list: List<UserInfo>?) {
        users?.forEach { exisitng ->
            list?.forEach {
                if (exisitng.uid == it.uid) {
                    exisitng.profile_image = it.profile_image
                }
            }
        }
        users?.let {us ->
            avtAvatars.forEachIndexed { index, view ->
                us.getOrNull(index)?.let {
                    view.loadAvatarUrl(it.profile_image)
                }

            }
        }
    }

    /**
     * Visibility changes at once, so repeated calls do nothing. The parent keeps drawing an
     * invisible child while its animation runs, so the shrink and fade stay visible. No animation
     * plays when animated is false or the window is hidden.
     */
    @JvmOverloads
    fun hideAnimated(animated: Boolean = true) {
        if (visibility != View.VISIBLE) {
            return
        }
        visibility = View.INVISIBLE
        if (animated && windowVisibility == View.VISIBLE) {
            val duration = 300L
            val animation = AnimationSet(false)
                .apply {
                    this.duration = duration
                    addAnimation(
                        ScaleAnimation(
                            1f, 0.8f, 1f, 0.8f,
                            width / 2f, height / 2f
                        )
                    )
                    addAnimation(AlphaAnimation(1f, 0f))
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            visibility = View.INVISIBLE
                        }
                    })
                }
            startAnimation(animation)
        }
    }

    /**
     * Shrinks toward a target rectangle: width 600 and toWidth 60 give a scale of 0.1, with toX
     * and toY as pixel offsets from the current position. It ends at alpha 0.1, and the view stays
     * INVISIBLE afterwards.
     */
    fun hideToPoint(toX: Float, toY: Float, toWidth: Float, toHeight: Float) {
        if (visibility != View.VISIBLE) {
            return
        }
        visibility = View.INVISIBLE
        if (windowVisibility == View.VISIBLE) {
            val duration = 300L
            val animation = AnimationSet(false).apply {
                this.duration = duration
                addAnimation(
                    ScaleAnimation(
                        1f, toWidth / width, 1f, toHeight / height,
                        width / 2f, height / 2f
                    )
                )
                addAnimation(
                    TranslateAnimation(
                        0f, toX,
                        0f, toY
                    )
                )
                addAnimation(AlphaAnimation(1f, 0.1f))
            }
            startAnimation(animation)
        }
    }

    /**
     * Mirrors hideToPoint: it starts at the given size ratio and offset, then grows and slides
     * back to full size with alpha going from 0.1 to 1.
     */
    fun showFromPoint(fromX: Float, fromY: Float, fromWidth: Float, fromHeight: Float) {
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        if (windowVisibility == View.VISIBLE) {
            val duration = 300L
            val animation = AnimationSet(false)
                .apply {
                    this.duration = duration
                    addAnimation(
                        ScaleAnimation(
                            fromWidth * 1f / width,
                            1f, fromHeight * 1f / height,
                            1f,
                            width / 2f, height / 2f
                        )
                    )
                    addAnimation(
                        TranslateAnimation(
                            fromX, 0f,
                            fromY, 0f
                        )
                    )
                    addAnimation(AlphaAnimation(0.1f, 1f))
                }
            startAnimation(animation)
        }
    }

    /**
     * The flash drawable is started on every attach if it is Animatable.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (imgFlash.drawable as? Animatable)?.start()

    }

    /**
     * Join and start disable themselves before calling the listener, so the buttons are greyed out
     * at once and a second tap cannot fire again. Cease has no such lock. Each forwarded click is
     * then logged.
     */
    override fun onClick(v: View) {
        if (v == imbDesc) {
            if (lytContent.displayedChild == 0) {
                showDetails()
            } else {
                showSummary()
            }
        } else if (v == imbMini) {
            elementListener?.onMiniClick()
        } else if (v == imbJoin || v == btnJoin) {
            isJoinEnabled = false
            elementListener?.onJoin()
            logSuperWinnerJoin()
        } else if (v == imbStart) {
            isStartEnabled = false
            elementListener?.onStart2()
            logSuperWinnerBegin()
        } else if (v == btnCease) {
            elementListener?.onCease()
            logSuperWinnerClose()
        }

    }

    /**
     * Clearing before super stops the countdown and any pending prepare fade; after a reattach,
     * timeout must be set again to restart the countdown.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Grows from 80 % scale and zero alpha around the centre; visibility is set before the
     * animation so repeated calls do nothing.
     */
    @JvmOverloads
    fun showAnimated(animated: Boolean = true) {
        if (this.visibility == View.VISIBLE) {
            return
        }
        this.visibility = View.VISIBLE
        if (animated && windowVisibility == View.VISIBLE) {
            val duration = 300L
            val animation = AnimationSet(false)
                .apply {
                    this.duration = duration
                    addAnimation(
                        ScaleAnimation(
                            0.8f, 1f, 0.8f, 1f,
                            width / 2f, height / 2f
                        )
                    )
                    addAnimation(AlphaAnimation(0f, 1f))
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                        }
                    })
                }
            startAnimation(animation)
        }
    }

    /**
     * Passing an explicit error consumer means Rx does not raise an error-not-implemented failure;
     * errors from the prepare animation are simply dropped.
     */
    private object AnimationErrorIgnorer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

    /**
     * Countdown errors are dropped in the same way, leaving the title as it was.
     */
    private object TimerErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }


}
