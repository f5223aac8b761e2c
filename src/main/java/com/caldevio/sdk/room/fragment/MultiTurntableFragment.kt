/*
 * Drives the turntable game overlay of a party room. Room messages reach onMessage, turntable
 * notifications go to handleTurntableNotify, and status polls go to fetchTurntableStatus. From
 * there each event is routed to updatePanel, onGameStarted, handleJoinResult, showWinnerSequence
 * or onGameEnded, which show or hide the create, panel, knock-out, winner and closed elements.
 * Shared state lives in ktvDataManager (cached turntable status, in-game flag, showing flag),
 * while isSatOnHost and isShowInlet rerun refreshVisibility on each assignment to fade the
 * recovery entry lytRecovery in or out. Start, join and close go through RoomManager, and gateway
 * error codes become toasts.
 */
package com.caldevio.sdk.room.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.TurntableSwitch
import com.caldevio.sdk.log.EventRecorder
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.room.callback.RoomView
import com.caldevio.sdk.room.callback.TurntableSwitchListener
import com.caldevio.sdk.room.data.PartyUserStore
import com.caldevio.sdk.room.dialog.CheckboxDialog
import com.caldevio.sdk.room.dialog.MessageDialog
import com.caldevio.sdk.room.element.MultiCreateTurntableElement
import com.caldevio.sdk.room.element.MultiTurntableClosedElement
import com.caldevio.sdk.room.element.MultiTurntableKnockElement
import com.caldevio.sdk.room.element.MultiTurntablePanelElement
import com.caldevio.sdk.room.element.MultiTurntableWinnerElement
import com.caldevio.sdk.room.element.ViewSelectListener
import com.caldevio.sdk.room.gateway.GatewayException
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.room.presenter.TurntableSwitchPresenter
import com.caldevio.sdk.room.utils.UserInfoHelper
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus
import com.caldevio.sdk.store.UserStore
import com.caldevio.sdk.util.ext.showAllowingStateLoss
import com.caldevio.sdk.util.toast.ToastUtils
import com.lorrenia.gift.GiftStrings
import com.lorrenia.gift.utils.ActivityUtils
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.bindFragmentView
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * 转盘界面逻辑
 *
 */
class MultiTurntableFragment : PartyBaseFragment(), TurntableSwitchListener,
    MultiCreateTurntableElement.CreateTurntableListener,
    MultiTurntablePanelElement.ElementListener, MultiTurntableKnockElement.ElementListener,
    ViewSelectListener, View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Close-confirmation dialog created by onCease; onGameStarted and onGameEnded both dismiss it.
     */
    private var tipDialog: MessageDialog? = null
    /**
     * Join confirmation that shows the gold cost; it is dismissed on game start, on game end, or
     * after a successful join that lists the current user.
     */
    private var chargeDialog: CheckboxDialog? = null

    /**
     * Views are resolved lazily from the fragment view, so these fields are only usable while the
     * view exists.
     */
    private val createTurntableElement by bindFragmentView<MultiCreateTurntableElement>(IdRes.create_turntable_element)
    private val csmTurntablePanel by bindFragmentView<MultiTurntablePanelElement>(IdRes.turntable_panel)
    private val csmTurntableKnock by bindFragmentView<MultiTurntableKnockElement>(IdRes.turntable_knock)
    private val csmTurntableWinner by bindFragmentView<MultiTurntableWinnerElement>(IdRes.turntable_winner)
    private val turntableClosedElement by bindFragmentView<MultiTurntableClosedElement>(IdRes.turntable_closed_element)
    private val lytRecovery by bindFragmentView<ViewGroup>(IdRes.lyt_recovery)
    private val imgRecoveryDot by bindFragmentView<ImageView>(IdRes.img_recovery_dot)
    /**
     * Created on first use; onViewCreated calls showEmpty on it, and roomPresenter hands it out as
     * the RoomView.
     */
    private val presenter by lazy { TurntableSwitchPresenter(this) }

    /**
     * Set from the 720001 seat message: true when the current user is in the seat whose id is 100.
     * Every assignment, even to the same value, reruns refreshVisibility.
     */
    private var isSatOnHost: Boolean by Delegates.observable(false) { prop, old, new ->
        refreshVisibility()
    }

    /**
     * Mirrors the display flag passed to onSwitchChanged; for the seat-100 user it gates the
     * recovery entry when no game is running or the game has ended.
     */
    private var isShowInlet: Boolean by Delegates.observable(false) { prop, old, new ->
        refreshVisibility()
    }

    /**
     * Appends the code in parentheses, so code 500 with the default text shows the default message
     * followed by " (500)".
     */
    private fun showErrorToast(code: Int, @StringRes resId: Int = ResourceIds.turntable_error_default) {
        ToastUtils.showShort(DisplayUtils.getString5(resId) + " ($code)")
    }

    private fun isInTurntableGame(): Boolean {
        return ktvDataManager.isInTurntableGame()
    }

    /**
     * Dismisses only when the dialog window is actually showing.
     */
    private fun dismissChargeDialog() {
        if (chargeDialog?.dialog?.isShowing == true) chargeDialog?.dismissAllowingStateLoss()
    }

    /**
     * Maps join failures to toasts. 102332, 102336 and 102337 also disable the join button, 102321
     * re-enables it and shows the join tip, and 102333 and 102334 only toast. Any other code falls
     * back to the default text with the code appended.
     */
    private fun handleJoinError(code: Int) {
        when (code) {
            102332 -> {
                csmTurntablePanel.isJoinEnabled = false
                ToastUtils.showShortRes(ResourceIds.turntable_error_102332)
            }
            102336 -> {
                csmTurntablePanel.isJoinEnabled = false
                ToastUtils.showShortRes(ResourceIds.turntable_error_102336)
            }
            102333 -> {
                ToastUtils.showShortRes(ResourceIds.turntable_error_102333)
            }
            102334 -> {
                ToastUtils.showShortRes(ResourceIds.turntable_error_102334)
            }
            102337 -> {
                csmTurntablePanel.isJoinEnabled = false
                ToastUtils.showShortRes(ResourceIds.turntable_error_102337)
            }
            102321 -> {
                csmTurntablePanel.isJoinEnabled = true
                showJoinStartedTip()
            }
            else -> {
                showErrorToast(code)
            }
        }
    }

    /**
     * Skipped once the view is not ready, so no tip appears for a screen that is gone.
     */
    private fun showJoinStartedTip() {
        if (!isViewReady) return
        ToastUtils.showShortRes(GiftStrings.turntable_join_tip)
    }

    /**
     * Holds the running winner-sequence subscription so onGameEnded can cancel its pending spin
     * and knock steps.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Closes both dialogs and the create element, marks the panel as running, loads the
     * participants, then plays the prepare animation.
     */
    private fun onGameStarted(msg: TurntableStatus) {
        // 开始了关闭其他弹框
        dismissChargeDialog()
        tipDialog?.dismissAllowingStateLoss()
        createTurntableElement.hideWithAnimation()
        csmTurntablePanel.isDoing = true
        csmTurntablePanel.users = msg.gameUsers
        csmTurntablePanel.playPrepareAnimation()
    }

    /**
     * When it fires, re-fetches status with force on, so an ended status (3, 4 or 5) returned by
     * the server is applied through onGameEnded.
     */
    private val autoHideTask: Runnable = Runnable {
        fetchTurntableStatus()
    }

    /**
     * Removing first keeps at most one pending task; each call restarts the ten-second window, so
     * the re-fetch runs only after ten seconds without another call.
     */
    private fun scheduleAutoHide() {
        view?.removeCallbacks(autoHideTask)
        view?.postDelayed(autoHideTask, TimeUnit.SECONDS.toMillis(10L))
    }

    /**
     * Tears down everything tied to a live game: it cancels the winner sequence, clears the
     * showing flag, drops the pending re-fetch, and hides the create, panel and knock elements and
     * both dialogs. Status 4 or 5 then shows the closed notice with the gold amount, but only to a
     * user who joined. Status 3 shows the winner card with the prize.
     */
    private fun onGameEnded(msg: TurntableStatus) {
        countdownDisposable?.dispose()
        setTurntableShowing(false)
        tipDialog?.dismissAllowingStateLoss()
        view?.removeCallbacks(autoHideTask)
        createTurntableElement.hideWithAnimation()
        csmTurntablePanel.hideAnimated()
        csmTurntableKnock.hide()
        dismissChargeDialog()

        when (msg.status) {
            4, 5 -> {
                // 显示转盘关闭通知
                if (msg.hasCurrentUserJoinedGame()) {
                    turntableClosedElement.showClosedReason(DisplayUtils.getStringFormat(ResourceIds.turntable_closed_reason, msg.gold.toString()))
                }
            }
            3 -> {
                csmTurntableWinner.bindUserInfo(msg.winner, msg.prize)
            }
        }
    }

    /**
     * Rebuilds the panel from a status. A notification update (isKnockedOut false) clears the
     * showing flag, while a polled status 1 leaves it alone. The panel is animated in only when
     * the current user is not in the game, and showAnimated receives the inverted knock-out flag.
     */
    private fun updatePanel(msg: TurntableStatus, isKnockedOut: Boolean) {
        if (!isKnockedOut) {
            setTurntableShowing(false)
        }
        csmTurntableWinner.hide()
        turntableClosedElement.hideClosedNotice()
        csmTurntablePanel.setupTurntable(msg.countLimit, msg.prize, msg.gameUsers, isKnockedOut)
        csmTurntablePanel.timeout = msg.timeout
        val inTurntableGame = isInTurntableGame()
        if (!inTurntableGame) {
            csmTurntablePanel.showAnimated(!isKnockedOut)
        }
    }

    /**
     * On success the panel takes the new prize and users. The charge dialog closes only if the
     * current user's uid appears in gameUsers; otherwise the method returns early. A non-zero code
     * goes to handleJoinError.
     */
    private fun handleJoinResult(msg: TurntableStatus, errCode: Int) {
        if (errCode == 0) {
            csmTurntablePanel.coin = msg.prize
            csmTurntablePanel.users = msg.gameUsers
            // uid is compared as a string because CurrentUserHolder returns the id as a string.
            msg.gameUsers?.find { it.uid.toString() == CurrentUserHolder.getUserId() }
                ?: return
            dismissChargeDialog()
        } else {
            handleJoinError(errCode)
        }
    }

    /**
     * Plays one knock-out round. It makes sure the panel is shown as running and seeds its users.
     * On the main thread it then spins to the eliminated user for 3000 ms and waits 3000 ms. After
     * that it hides the knock element, swaps in the remaining users and, for a non-participant,
     * shows the eliminated user's card.
     */
    private fun showWinnerSequence(msg: TurntableStatus) {
        createTurntableElement.hideWithAnimation()
        csmTurntablePanel.isDoing = true

        if (!isInTurntableGame()) {
            csmTurntablePanel.showAnimated()
        }

        updateTurntableUsers(msg)

        // The chain emits a single item. The 3000 ms delay matches the spin duration, so the user
        // list changes only after the wheel stops. delay emits on RxJava's computation scheduler,
        // which is why the chain switches back to the main thread before touching views. The
        // disposable is stored for onGameEnded and also passed to addDispose.
        countdownDisposable = io.reactivex.Observable.just(Unit).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // With no outer user the wheel does not spin, but the delay and the later steps
                // still run.
                msg.outer?.let { outer ->
                    csmTurntablePanel.spinToUser(
                        outer,
                        3000L
                    )
                }
            }
            .delay(
                3000L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // The knock card from any previous round is hidden before the new eliminated user
                // is bound.
                csmTurntableKnock.hide()
            }
            .subscribe {
                // 更新淘汰面板用户信息
                csmTurntablePanel.users = msg.gameUsers

                if (!isInTurntableGame()) {
                    csmTurntableKnock.bindUserInfo(msg.outer)
                }
            }.also {
                countdownDisposable = it
                addDispose(it)
            }
    }

    /**
     * Only when the panel has no users yet, it seeds them with the eliminated user first and then
     * the remaining ones, so the wheel still holds the user it spins to. For example, outer A and
     * gameUsers [B, C] give [A, B, C]. The limit and prize are refreshed every time.
     */
    private fun updateTurntableUsers(msg: TurntableStatus) {
        if (csmTurntablePanel.users.isNullOrEmpty()) {
            val users = ArrayList<UserInfo>().apply {
                msg.outer?.let { outer ->
                    add(outer)
                }
                msg.gameUsers?.let { gameUsers ->
                    addAll(gameUsers)
                }
            }
            csmTurntablePanel.users = users.toList()
        }
        csmTurntablePanel.utmost = msg.countLimit
        csmTurntablePanel.coin = msg.prize
    }

    /**
     * Brings the panel back after the winner card closes. This happens only while resumed, only
     * for the seat-100 user, and only if neither the panel nor the create element is already
     * visible.
     */
    private fun refreshPanelIfNeeded() {
        if (!isResumed) return
        if (isSatOnHost
            && csmTurntablePanel.visibility != View.VISIBLE
            && createTurntableElement.visibility != View.VISIBLE
        ) {
            showTurntablePanel()
        }
    }

    /**
     * Minimises the turntable: it sets the showing flag to true, shrinks the panel and knock card
     * toward the recovery entry, then fades the entry in. showTurntablePanel sets the flag back to
     * false.
     */
    private fun hideTurntablePanel() {
        setTurntableShowing(true)

        // Offsets are centre-to-centre distances from the element to the entry. With the entry
        // centred at x 900 and the panel at x 540, the shift is 360 px; the entry's width and
        // height are the target size.
        csmTurntablePanel.hideToPoint(
            lytRecovery.run { (left + right) / 2F } - csmTurntablePanel.run { (left + right) / 2F },
            lytRecovery.run { (top + bottom) / 2F } - csmTurntablePanel.run { (top + bottom) / 2F },
            lytRecovery.width.toFloat(),
            lytRecovery.height.toFloat()
        )
        csmTurntableKnock.shrinkAway(
            lytRecovery.run { (left + right) / 2F } - csmTurntableKnock.run { (left + right) / 2F },
            lytRecovery.run { (top + bottom) / 2F } - csmTurntableKnock.run { (top + bottom) / 2F },
            lytRecovery.width.toFloat(),
            lytRecovery.height.toFloat()
        )
        fadeInRecovery()
    }

    /**
     * With no status, or status 0, 3, 4 or 5, there is no running game, so the seat-100 user gets
     * the create element and the winner card is hidden without animation. Statuses 1 and 2 grow
     * the panel out of the entry instead. In both cases the entry then fades out.
     */
    private fun showTurntablePanel() {
        setTurntableShowing(false)

        val status: Int? = ktvDataManager.getTurntableStatus()?.status

        if (status == null || status == 0 || status == 3 || status == 4 || status == 5) {
            if (isSatOnHost) {
                createTurntableElement.showWithAnimation()
            }

            csmTurntableWinner.hide(false)
        } else {
            csmTurntablePanel.showFromPoint(
                lytRecovery.run { (left + right) / 2F } - csmTurntablePanel.run { (left + right) / 2F },
                lytRecovery.run { (top + bottom) / 2F } - csmTurntablePanel.run { (top + bottom) / 2F },
                lytRecovery.width.toFloat(),
                lytRecovery.height.toFloat()
            )
        }

        hideRecoveryView()
    }

    /**
     * Fades the entry in over 200 ms after a 200 ms offset and makes it VISIBLE when the animation
     * starts. It is normally skipped if the entry is already visible; beforeRefresh true, passed
     * from onResume through refreshVisibility, replays the fade anyway.
     */
    private fun fadeInRecovery(beforeRefresh: Boolean = false) {
        if (!beforeRefresh) {
            if (lytRecovery.isVisible) return
        }

        lytRecovery.startAnimation(AlphaAnimation(0F, 1F).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {
                    lytRecovery.visibility = View.VISIBLE
                }
            })
            startOffset = 200L
            duration = 200L
        })
    }

    /**
     * Runs only when the entry is VISIBLE and fades it out over 200 ms. INVISIBLE at the end keeps
     * the view's layout space and the margin set in onViewCreated.
     */
    private fun hideRecoveryView() {
        if (lytRecovery.visibility != View.VISIBLE) return

        lytRecovery.startAnimation(AlphaAnimation(1F, 0F).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    lytRecovery.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            duration = 200L
        })
    }

    /**
     * The flag lives in ktvDataManager, so other users of that manager see the same value.
     */
    private fun setTurntableShowing(show: Boolean) {
        ktvDataManager.setTurntableShowing(show)
    }

    /**
     * 加入转盘游戏
     */
    private fun joinTurntable() {
        // Needs a cached status with a turntable id; without one the join does nothing.
        val msg = ktvDataManager.getTurntableStatus() ?: return
        val turntableId = msg.turntableId ?: return
        // Success is ignored here. Gateway errors reuse handleJoinError, and any other throwable
        // is dropped.
        RoomManager.queryTurntable(turntableId).subscribe(JoinRequestConsumer) { e ->
            when (e) {
                is GatewayException -> {
                    handleJoinError(e.errCode)
                }
            }
        }
    }

    /**
     * Logs a "shortcut_winner" click on the page and source from the party log extras, with the
     * current user id or an empty string. It returns silently when the extras or the record bean
     * are missing. Any exception is only printed, so the tap that triggered it still proceeds.
     */
    private fun reportShortcutWinner() {
        try {
            val callingEvent = RoomManager.dataManager.partyLogExtras ?: return
            val pageEntity = callingEvent.logRecordBean ?: return
            val userId = CurrentUserHolder.getUserId()

            val entry = mapOf("user_id" to (userId ?: ""))

            EventRecorder.getInstance().recordClick(
                pageEntity.page,
                "shortcut_winner",
                pageEntity.source,
                entry
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Implements of View Interface
    //////////////////////////////////////////////////////////////////////////

    fun roomPresenter(): RoomView {
        return presenter
    }

    /**
     * The panel's minimise request is handled by shrinking to the entry; true marks it consumed.
     */
    override fun onMiniClick(): Boolean {
        hideTurntablePanel()
        return true
    }

    /**
     * Asks for confirmation before closing. It returns true when the context is dead (nothing
     * shown) or the dialog was shown, and false only when there is no context.
     */
    override fun onCease(): Boolean {
        context?.let {
            if (!ActivityUtils.isContextAlive(it)) {
                return true
            }
            tipDialog = MessageDialog.create(object : MessageDialog.MessageListener {
                override fun onConfirm() {
                    closeTurntable()
                }

                override fun onCancel() {
                }
            }, DisplayUtils.getString5(ResourceIds.turntable_close_confirm))
            tipDialog?.showAllowingStateLoss(childFragmentManager, "TurntableChargeDialog")
            return true
        }
        return false
    }

    /**
     * Requires a cached id. Code 102331 gets its own message, other gateway codes get the generic
     * text, and non-gateway errors are ignored.
     */
    private fun closeTurntable() {
        val msg = ktvDataManager.getTurntableStatus() ?: return
        val turntableId = msg.turntableId ?: return
        RoomManager.stopTurntable(turntableId).subscribe(StopRequestConsumer) { throwable ->
            when (throwable) {
                is GatewayException -> {
                    val errCode = throwable.errCode
                    when (errCode) {
                        102331 -> {
                            ToastUtils.showShortRes(ResourceIds.turntable_error_102331)
                        }
                        else -> showErrorToast(errCode)
                    }
                }
            }
        }
    }

    /**
     * Sends the start request and always returns true, even when no status or id is cached. On any
     * error the start button is re-enabled before the code is mapped to a toast.
     */
    override fun onStart2(): Boolean {
        val msg: TurntableStatus = ktvDataManager.getTurntableStatus() ?: return true
        val turntableId = msg.turntableId ?: return true
        RoomManager.startTurntable(turntableId).subscribe(ChargeRequestConsumer) { throwable ->
            csmTurntablePanel.isStartEnabled = true
            when (throwable) {
                is GatewayException -> {
                    val errCode = throwable.errCode
                    when (errCode) {
                        102331 -> {
                            ToastUtils.showShortRes(ResourceIds.turntable_error_102331)
                        }
                        102333 -> {
                            ToastUtils.showShortRes(ResourceIds.turntable_error_102333)
                        }
                        102335 -> {
                            ToastUtils.showShortRes(ResourceIds.turntable_error_102335)
                        }
                        else -> showErrorToast(errCode)
                    }
                }
            }
        }
        return true
    }

    /**
     * If UserInfoHelper.canShowWithCallback returns true, the join stops and the button is
     * re-enabled. Otherwise, unless never-ask was stored, a checkbox dialog shows the cost (gold,
     * or 1 when unknown). Confirming stores the choice and joins, and cancelling re-enables the
     * button. When never-ask is set, the method joins directly.
     */
    override fun onJoin(): Boolean {
        if (UserInfoHelper.canShowWithCallback(context)) {
            csmTurntablePanel.isJoinEnabled = true
            return true
        }

        if (!UserStore.ktvMultiTurntableJoinNeverConfirm) {
            // Returns false without a context. With a dead context no dialog is shown, yet true is
            // still returned.
            val context = context ?: return false
            context.let {
                if (!ActivityUtils.isContextAlive(it)) {
                    return@let
                }

                chargeDialog = CheckboxDialog.create(
                    object : CheckboxDialog.CheckboxListener {
                        override fun onConfirm(isNeverAsk: Boolean) {
                            UserStore.ktvMultiTurntableJoinNeverConfirm = isNeverAsk
                            joinTurntable()
                        }

                        override fun onCancel() {
                            csmTurntablePanel.isJoinEnabled = true
                        }
                    }, ktvDataManager.getTurntableStatus()?.gold ?: 1
                )
                if (chargeDialog?.dialog?.isShowing == true) return@let
                chargeDialog?.showAllowingStateLoss(childFragmentManager, "TurntableChargeDialog")
            }
        } else {
            joinTurntable()
        }

        return true
    }

    /**
     * An element's cancel only recomputes the recovery entry.
     */
    override fun onCancel() {
        refreshVisibility()
    }

    /**
     * Avatar taps are consumed without any action.
     */
    override fun onAvatarClick(user: UserInfo): Boolean {
        return true
    }

    /**
     * Called when the winner or closed element changes visibility. The entry is recomputed 100 ms
     * later on the main thread, and a hidden winner card may bring the panel back.
     */
    override fun onItemSelected(view: View, isSelected: Boolean) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            .scheduleDirect({ refreshVisibility() }, 100, TimeUnit.MILLISECONDS)
        if (view == csmTurntableWinner && !isSelected) {
            refreshPanelIfNeeded()
        }
    }

    /**
     * Dispatches room messages by what, and drops them until the view is ready.
     */
    override fun onMessage(msg: Message?) {
        if (!isViewReady) return

        msg ?: return

        when (msg.what) {
            900404 -> {
                (msg.obj as? RoomMessageCommand)?.let { handleTurntableNotify(it) }
            }
            700011 -> {
                // Polls without force, so an ended status is not applied here; only live statuses
                // 1 and 2 update the panel.
                fetchTurntableStatus(force = false)
            }
            720001 -> {
                (msg.obj as? GetSeatRes)?.let { seatInfoRes ->
                    val seat =
                        seatInfoRes.seatItems.find { it.userId.toString() == CurrentUserHolder.getUserId() }
                    isSatOnHost = seat != null && seat.seatId == 100

                    // Leaving the seat-100 position cancels any open create flow.
                    if (!isSatOnHost) {
                        createTurntableElement.cancel()
                    }

                    // The panel's admin mode follows the same seat check.
                    csmTurntablePanel.isAdmin = isSatOnHost
                }
            }
            700106 -> {
                (msg.obj as? List<UserInfo>)?.let { users ->
                    csmTurntablePanel.updateProfiles(users)
                }
            }
            // Toggles between minimised and shown based on the panel's current visibility.
            770001 -> {
                if (csmTurntablePanel.isVisible) {
                    hideTurntablePanel()
                } else {
                    showTurntablePanel()
                }
            }
            720005 -> {
                createTurntableElement.cancel()
            }
            else -> {}
        }
    }

    /**
     * Ignored when the notification carries no status. Every type except 1 re-arms the ten-second
     * re-fetch, and onGameEnded clears it. Unknown types change no element but still re-arm the
     * re-fetch and refresh the entry 100 ms later.
     */
    private fun handleTurntableNotify(notify: RoomMessageCommand) {
        notify.turntableStatus?.let { msg ->
            if (notify.turntableNotifyType != 1) {
                scheduleAutoHide()
            }
            // notify types: 0 panel update, 1 game ended, 2 game started, 3 join result, 4 knock-out round
            when (notify.turntableNotifyType) {
                0 -> updatePanel(msg, isKnockedOut = false)
                2 -> onGameStarted(msg)
                3 -> handleJoinResult(msg, notify.turntableNotifyErrorCode)
                4 -> showWinnerSequence(msg)
                1 -> onGameEnded(msg)
            }
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(
                { refreshVisibility() },
                100,
                TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Maps create failures like join failures, but unknown codes fall back to the create-error
     * text with the code appended.
     */
    override fun onCreateError(e: GatewayException) {
        when (e.errCode) {
            102321 -> {
                showJoinStartedTip()
            }
            102334 -> {
                ToastUtils.showShortRes(ResourceIds.turntable_error_102334)
            }
            102333 -> {
                ToastUtils.showShortRes(ResourceIds.turntable_error_102333)
            }
            else -> {
                showErrorToast(e.errCode, ResourceIds.turntable_create_error)
            }
        }
    }

    /**
     * Queries the status of the cached turntable. The reply is discarded when retCode is non-zero
     * or when the cached id no longer matches it. Status 1 rebuilds the panel as knocked out, 2
     * replays a winner round, and 3 to 5 end the game only when force is set. Errors are swallowed
     * by ErrorConsumer.
     */
    private fun fetchTurntableStatus(force: Boolean = true) {
        val msg = ktvDataManager.getTurntableStatus() ?: return
        val turntableId = msg.turntableId ?: return
        RoomManager.getTurntableStatus(turntableId).subscribe({ res ->
            if (res.retCode != 0) return@subscribe
            res.turntableStatus?.let { status: TurntableStatus ->
                val turntableId = ktvDataManager.getTurntableStatus()?.turntableId ?: ""
                if (turntableId != status.turntableId) return@subscribe

                when (status.status) {
                    1 -> updatePanel(status, isKnockedOut = true)
                    2 -> showWinnerSequence(status)
                    4,
                    5,
                    3 -> {
                        if (force) {
                            onGameEnded(status)
                        }
                    }
                    else -> {

                    }
                }
            }
        }, ErrorConsumer)
    }

    /**
     * The success response of the stop request is accepted without further action.
     */
    private object StopRequestConsumer : Consumer<SMGatewayResponse<*>> {
        override fun accept(t: SMGatewayResponse<*>) {

        }
    }

    private object JoinRequestConsumer : Consumer<SMGatewayResponse<*>> {
        override fun accept(t: SMGatewayResponse<*>) {

        }
    }

    private object ChargeRequestConsumer : Consumer<SMGatewayResponse<*>> {
        override fun accept(t: SMGatewayResponse<*>) {

        }
    }

    /**
     * Tapping the recovery entry clears the guide flag, restores the panel and logs the click.
     * When the preference listener is registered, the cleared flag hides the dot in
     * onSharedPreferenceChanged.
     */
    override fun onClick(v: View) {
        when (v) {
            lytRecovery -> {
                PartyUserStore.isNeedShowTurntableGuide = false
                showTurntablePanel()
                reportShortcutWinner()
            }
            else -> {

            }
        }
    }

    override fun onSwitchChanged(turntableSwitch: TurntableSwitch) {
        isShowInlet = turntableSwitch.display
    }

    /**
     * active true lets an ended game's entry replay its fade-in on each resume.
     */
    override fun onResume() {
        super.onResume()
        refreshVisibility(active = true)
    }

    /**
     * Hides the guide dot once the guide key changes and the guide is no longer needed.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == PartyUserStore.turntableGuideKey && !PartyUserStore.isNeedShowTurntableGuide) {
            imgRecoveryDot.isGone = true
        }
    }

    /**
     * For the seat-100 user: with no game (null or 0), the entry shows only if the inlet is on and
     * the create element is hidden. While running (1, 2) it shows only while in the game. Once
     * ended (3 to 5) it shows only if the inlet is on and no create, winner or closed element is
     * visible. Other statuses leave it alone. Everyone else sees it only while running and in the
     * game.
     */
    private fun refreshVisibility(active: Boolean = false) {
        if (isSatOnHost) {
            when (ktvDataManager.getTurntableStatus()?.status) {
                null, 0 -> {
                    if (!isShowInlet || createTurntableElement.isVisible) {
                        hideRecoveryView()
                    } else {
                        fadeInRecovery()
                    }
                }
                1, 2 -> {
                    if (!isInTurntableGame()) {
                        hideRecoveryView()
                    } else {
                        fadeInRecovery()
                    }
                }
                3, 4, 5 -> {
                    if (!isShowInlet || createTurntableElement.isVisible
                        || csmTurntableWinner.isVisible || turntableClosedElement.isVisible
                    ) {
                        hideRecoveryView()
                    } else {
                        fadeInRecovery(active)
                    }
                }
            }
        } else {
            when (ktvDataManager.getTurntableStatus()?.status) {
                1, 2 -> {
                    if (!isInTurntableGame()) {
                        hideRecoveryView()
                    } else {
                        fadeInRecovery()
                    }
                }
                else -> {
                    hideRecoveryView()
                }
            }
        }
    }

    /**
     * Wires the elements to this fragment, shows the guide dot and listens for preference changes
     * while the guide is pending, and puts the presenter in its empty state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createTurntableElement.setCreateTurntableListener(this)
        createTurntableElement.setOnClickListener(null)
        csmTurntablePanel.setOnClickListener(null)
        csmTurntablePanel.elementListener = this
        csmTurntableKnock.elementListener = this
        csmTurntableWinner.onVisibilityChangedListener = this
        turntableClosedElement.onVisibilityChangedListener = this
        lytRecovery.setOnClickListener(this)

        if (PartyUserStore.isNeedShowTurntableGuide) {
            imgRecoveryDot.isInvisible = false
            PartyUserStore
                .mSharedPreferences
                .registerOnSharedPreferenceChangeListener(this)
        } else {
            imgRecoveryDot.isGone = true
        }

        presenter.showEmpty()

        val outerTop = view.findViewById<View>(IdRes.root)

        // Runs after layout so measuredHeight is known. The top margin places the entry 180 dp
        // above the root's bottom; a 2000 px root at 3x density gives 2000 − 540 = 1460.
        lytRecovery.post {
            (lytRecovery.layoutParams as? RelativeLayout.LayoutParams)
                ?.apply {
                    topMargin = outerTop.measuredHeight - DisplayUtils.intDpToPx(180)
                }
        }
    }

    /**
     * The re-fetch runnable is posted on the view, so it is removed before the view is released.
     */
    override fun onDestroyView() {
        view?.removeCallbacks(autoHideTask)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.removeCallbacks(autoHideTask)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.fragment_multi_turntable, container, false)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }

    /**
     * Creates the fragment with no arguments.
     */
    companion object {
        fun newInstance(): MultiTurntableFragment = MultiTurntableFragment()
    }
}
