/*
 * Hosts a room's gift animation layer by wiring three optional play views into a KtvGiftController
 * and feeding it room messages. Gift and prop sync messages arrive through onMessage, have their
 * recipient looked up in UserInfoCache, and are sent either to per-seat views or to the general
 * play path. Which path is taken depends on whether any seat ViewGroups have been registered. The
 * map from user id to seat ViewGroup and the seat list are filled by other messages and shared
 * with the controller, which calls back into canPlayInSeat and canPlayGift to place path
 * animations. The controller exists only between onViewCreated and onDestroy, so messages handled
 * outside that window reach it as no-ops.
 */
package com.caldevio.sdk.room.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.bean.KTVMemberRole
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.model.BaseUserModel
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.controller.KtvGiftController
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.ext.bindOptionalView
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.model.RechargeDialogConfig
import com.lorrenia.gift.model.response.StatisticsAssetsResponse
import com.lorrenia.gift.module.gift.presenter.GiftSendPresenter
import com.lorrenia.gift.module.gift.view.GiftBigPlayView
import com.lorrenia.gift.module.gift.view.GiftPathPlayView
import com.lorrenia.gift.module.gift.view.GiftRealtimePlayView
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.DefaultObserver
import com.lorrenia.gift.utils.ViewPositionUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as the controller's callback, the path view's listener and the presenter's recharge
 * listener, so most traffic between the play views and the room passes through this fragment.
 */
class RoomGiftFragment : PartyBaseFragment(), KtvGiftController.KtvGiftCallback, GiftPathPlayView.PathGiftPlayListener,
    View.OnClickListener, GiftSendPresenter.RechargeConfigListener, GiftSendPresenter.GiftSendListener {
    private val csmGiftRealtime: GiftRealtimePlayView? by bindOptionalView(IdRes.csm_gift_realtime)

    private val csmGiftPlayPath: GiftPathPlayView? by bindOptionalView(IdRes.csm_gift_play_path)

    private val csmGiftPlayHuge: GiftBigPlayView? by bindOptionalView(IdRes.csm_gift_play_huge)
    private var controller: KtvGiftController? = null
    @SuppressLint("UseSparseArrays")
    private var hostViewGroups = HashMap<Long, ViewGroup>()
    /**
     * Stays null until a message delivers an ArrayList of seats, and is kept unchanged when a
     * later message carries anything else.
     */
    private var seatList: ArrayList<SeatInfo>? = null
    private var createCount = 0

    /**
     * True as soon as any seat holds a userInfo. It is false for a null or empty seat list, and
     * also when every seat is empty.
     */
    private val hasOccupiedSeat: Boolean
        get() {
            var occupied = false
            val seats = getSeatInfoList()
            if (seats != null) {
                for (seat in seats) {
                    if (seat.userInfo != null) {
                        occupied = true
                    }
                }
            }
            return occupied
        }

    override fun getSeatInfoList(): List<SeatInfo>? = seatList

    /**
     * An explicit user always wins. With no user and no occupied seat, the room creator is used,
     * taken from the cache when present and otherwise built from roomBean with the Founder role.
     * With no user but an occupied seat, null is passed on.
     */
    private fun updateHostUser(userInfo: UserInfo? = null) {
        var resolved: UserInfo? = userInfo
        if (resolved == null && !hasOccupiedSeat) {
            resolved = if (UserInfoCache.getInstance().contains(roomBean.creatorId)) {
                UserInfoCache.getInstance().getOrCreateUserInfo(roomBean.creatorId, roomBean.creatorName)
            } else {
                UserInfo().apply {
                    uid = roomBean.creatorId
                    nickName = roomBean.creatorName
                    profile_image = roomBean.creatorProfileImage
                    roles = arrayListOf(KTVMemberRole.Founder.id)
                }
            }
        }
        controller?.setSelectedUser(resolved)
    }


    /**
     * On the main thread, leaves the room and dismisses the progress dialog before running the
     * caller's runnable, then finishes the screen.
     */
    override fun postRunnable(runnable: Runnable?) {
        showProgressDialog()
        AndroidSchedulers.mainThread().scheduleDirect {
            RoomManager.leaveRoom()
            dismissProgressDialog()
            runnable?.run()
            finishWithResult()
        }
    }

    private fun applyBatchInfo(gift : IncrSyncRoomGift) {
        // A gift counts as a batch only when batchType is 1 and batchToUids is non-empty. batchId
        // is copied across either way.
        val isBatch = gift.batchType == 1 && !TextUtils.isEmpty(gift.batchToUids)
        gift.playGift.isAllSeatGuests = isBatch
        gift.playGift.batchId = gift.batchToUids
        if (isBatch) {
            // Total shown count is recipients times count per recipient; with 3 ids reported by
            // countIds and a count of 2, mAllSeatGuestcount becomes 6.
            gift.playGift.mAllSeatGuestcount = ViewPositionUtils.countIds(gift.batchToUids) * gift.playGift.count
        }
    }

    private fun resolveGiftUser(userId : Long, fallbackName : String?) : GiftUserModel {
        val cached = UserInfoCache.getInstance().getOrCreateUserInfo(userId, fallbackName)
        // The creator-built model is used only when the cache returns null for the room creator's
        // id. Any other id uses the cached entry's uid, image and nickname.
        if (cached == null && userId == ktvDataManager?.roomBean?.creatorId) {
            return GiftUserModel(
                    ktvDataManager?.roomBean?.creatorId?.toString(), ktvDataManager?.roomBean?.creatorProfileImage,
                    ktvDataManager?.roomBean?.creatorName
            )
        }
        return GiftUserModel(cached.uid.toString(), cached.profile_image, cached.nickName)
    }

    override fun onGiftAnimationStart(gift : GiftPlayModel?) {
    }

    override fun onGiftAnimationEnd(gift : GiftPlayModel?) {
    }

    private fun clearGiftQueue() {
        controller?.refreshGiftPanel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(msg : Message?) {
        super.onMessage(msg)
        if (msg == null) {
            return
        }
        when (msg.what) {
            700203 -> {
                // The gift and its batchStarlight are forwarded before the sender check, so these
                // two messages go out even for gifts sent by the current user.
                val incrSyncRoomGift = msg.obj as? IncrSyncRoomGift ?: return
                sendMessage(700306, incrSyncRoomGift.playGift)
                val updateStarlight = incrSyncRoomGift.batchStarlight
                sendMessage(700309, updateStarlight)
                // Gifts from the current user are not played here.
                if (incrSyncRoomGift.fromUser.uid != StringUtils.parseLong(CurrentUserHolder.getUserId())) {
                    incrSyncRoomGift.playGift.toUser = resolveGiftUser(
                            incrSyncRoomGift.playGift?.toUserId ?: 0L,
                            incrSyncRoomGift.playGift?.toUser?.stageName ?: ""
                    )
                    // With seat views registered, batch fields are filled first so the controller
                    // can spread the animation across seats; without seat views there is nothing
                    // to attach to, so the general play path is used.
                    if (hostViewGroups.size > 0) {
                        applyBatchInfo(incrSyncRoomGift)
                        controller?.dispatchGiftPlayToViews(incrSyncRoomGift.playGift)
                    } else {
                        controller?.dispatchGiftPlay(incrSyncRoomGift.playGift)
                    }
                }
            }
            700213 -> {
                val roomProp = msg.obj as? IncrSyncRoomProp ?: return
                // Lucky-box props follow the gift path without batch info. Other props are played
                // only when they are room experience cards, and those skip the sender check.
                if (roomProp.luckyBoxInfo != null) {
                    val fromUserIsSelf = roomProp.fromUserInfo?.uid == StringUtils.parseLong(CurrentUserHolder.getUserId())
                    if (!fromUserIsSelf) {
                        roomProp.playGift?.let {
                            it.toUser = resolveGiftUser(
                                    roomProp.playGift?.toUserId ?: 0L,
                                    roomProp.playGift?.toUser?.stageName ?: ""
                            )
                        }
                        if (hostViewGroups.size > 0) {
                            controller?.dispatchGiftPlayToViews(roomProp.playGift)
                        } else {
                            controller?.dispatchGiftPlay(roomProp.playGift)
                        }
                    }
                } else {
                    roomProp.playGift?.let { playGift ->
                        if (playGift.isKtvRoomExpCard) {
                            controller?.dispatchGiftPlay(roomProp.playGift)
                        }
                    }
                }
            }
            700401 -> {
                // Replaces the whole map; a payload of another type leaves the current map in
                // place.
                hostViewGroups = msg.obj as? HashMap<Long, ViewGroup> ?: hostViewGroups
                controller?.setViewGroupMap(hostViewGroups)
            }
            700305 -> {
                val anchor = msg.obj as? HashMap<Long, ViewGroup>
                anchor?.let {
                    // The payload must hold at least one entry, and only its first key and value
                    // are used. Ids of 0 or below are ignored.
                    val uid = it.keys.first()
                    val viewGroup = it.values.first()
                    if (uid > 0) {
                        hostViewGroups[uid] = viewGroup
                        controller?.setViewGroupMap(hostViewGroups)
                    }
                }
            }
            700301 -> {
                val userInfo = msg.obj as? UserInfo ?: return
                updateHostUser(userInfo)
            }
            700302 -> {
                updateHostUser()
            }
            700403 -> {
                seatList = msg.obj as? ArrayList<SeatInfo> ?: seatList
            }
            720101 -> {
                val seatChangeModel = msg.obj as? IncrSyncRoomSeatChange
                if (seatChangeModel != null) {
                    when (seatChangeModel.type) {
                        // Types 4 and 5 are matched on targetUid and type 2 on opUid against the
                        // current user. Every other type is ignored.
                        4, 5 -> {
                            if (CurrentUserHolder.matchesUserId(seatChangeModel.targetUid.toString())) {
                                refreshSeats()
                            }
                        }
                        2 -> {
                            if (CurrentUserHolder.matchesUserId(seatChangeModel.opUid.toString())) {
                                refreshSeats()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            723014 -> {
                refreshSeats()
            }
            700303 -> {
                // 先过滤一遍，看是否显示
                if (checkDanmu(msg.obj as String)) {
                    sendMessage(700311, msg.obj)
                    val danmuParams : HashMap<String, Any> = HashMap()
                    danmuParams["is_danmu"] = true
                }
            }
            700307 -> {
                controller?.refreshGiftPanel()
            }
            700308 -> {
                clearGiftQueue()
            }
            700310 -> {
                // the value is only type-checked here
                val enabled = msg.obj as Boolean?
            }
            900404 -> {
                val command = msg.obj as? RoomMessageCommand ?: return
                handleRoomCommand(command)
            }
            else -> {
            }
        }
    }

    override fun canPlayInSeat(gift : GiftPlayModel?) : Boolean {
        // A null gift or missing recipient id looks up key 0, so it only succeeds if a view was
        // registered under 0.
        return hostViewGroups.containsKey(gift?.toUserId ?: 0L)
    }

    override fun canPlayGift(gift : GiftPlayModel?) : Boolean {
        // A sender or recipient without a userID falls back to id 0 before the anchor lookup.
        var userId = 0L
        if (gift?.fromUser != null && gift.fromUser?.userID != null) {
            userId = gift.fromUser?.userID!!.toLong()
        }
        val fromUserPoints = ViewPositionUtils.getAnchorPoints(userId, hostViewGroups, "", true)
        var toUserId = 0L
        if (gift != null && gift.toUser != null && gift.toUser?.userID != null) {
            toUserId = gift.toUser?.userID!!.toLong()
        }
        val toUserBatchPoints =
                ViewPositionUtils.getAnchorPoints(toUserId, hostViewGroups, gift?.batchId, false)
        // Returns false without dispatching when either end has no anchor points, leaving the
        // controller to choose another way to play the gift.
        if (toUserBatchPoints == null || fromUserPoints == null) {
            return false
        }
        controller?.dispatchGiftPlayWithPaths(gift, fromUserPoints, toUserBatchPoints)
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller snapshots the balances in onViewCreated, mostly before this fetch has
        // stored them: the snapshot is taken again once it has.
        BackpackManager.loadBackpack(object : DefaultObserver() {
            override fun onData(data: StatisticsAssetsResponse?) = BackpackManager.saveSnapshot()
        })
        // Counts how many times onCreate has run on this instance.
        createCount++
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the controller lets go of the play views while the
        // fragment is still valid.
        controller?.release()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?
    ) : View? {
        return inflater.inflate(LayoutRes.fragment_room_gift, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        csmGiftPlayPath?.pathGiftPlayListener = this
        // Any of the three views may be null if the layout lacks its id. The path listener is set
        // before the controller is built, and the data manager and recharge listener are attached
        // right after.
        controller = KtvGiftController(activity, csmGiftRealtime, csmGiftPlayHuge, csmGiftPlayPath, this)
        controller?.setCallback(this)
        controller?.setKtvDataManager(this.ktvDataManager)
        controller?.setRechargeListener(this)
    }

    override fun onRechargeConfig(rechargeDialogConfig : RechargeDialogConfig?) {
        // Null configs are dropped, so only real recharge configs are posted.
        if (rechargeDialogConfig != null) {
            sendMessage(800004, rechargeDialogConfig)
        }
    }

    private fun refreshSeats() {
    }

    override fun onUserSelected(userModel : BaseUserModel) {
        // Forwards the chosen user with the extra argument 10001 for whoever handles that message.
        sendMessage(700412, userModel, 10001)
    }

    override fun onClick(view : View) {}

    override fun onGiftSent() {

    }

    override fun onGiftSent(model: GiftInfoModel?) {
    }

    override fun onSendResult(state : Int, code : Int, msg : String?) {
    }

    private fun checkDanmu(content : String, params : Map<String, Long> = HashMap()) : Boolean {

        return false
    }

    private fun handleRoomCommand(command : RoomMessageCommand) {
    }

    companion object {
        /**
         * Takes no arguments; all state arrives later through lifecycle calls and messages.
         */
        fun create(): RoomGiftFragment = RoomGiftFragment()
    }
}
