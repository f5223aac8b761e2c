/*
 * Adapts the shared gift-sending presenter to a KTV room. The constructor wires three play views
 * into a GiftPlayManager, and the dispatch methods route incoming gift plays to it. Receivers come
 * from a single user set by setSelectedUser and from the comma-joined id list that onUserIdsLoaded
 * stores in batchId, and the target and send methods combine the two. The KTVDataManager supplies
 * room id, creator and level, and the KtvGiftCallback supplies seat occupants and receives
 * selection events; when these are unset, values fall back to 0, "null" or null.
 */
package com.caldevio.sdk.room.controller

import android.app.Activity
import android.graphics.Point
import android.text.TextUtils
import android.view.ViewGroup
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.model.BaseUserModel
import com.caldevio.sdk.model.UserModel
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.manage.KTVDataManager
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.util.parseUserModels
import com.caldevio.sdk.util.toast.ToastUtils
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.model.GiftUserInfo
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.module.gift.config.GiftPlayManager
import com.lorrenia.gift.module.gift.listener.GiftInfoFilter
import com.lorrenia.gift.module.gift.listener.GiftSelectorListener
import com.lorrenia.gift.module.gift.listener.GiftUserListener
import com.lorrenia.gift.module.gift.presenter.GiftSendPresenter
import com.lorrenia.gift.module.gift.view.GiftBigPlayView
import com.lorrenia.gift.module.gift.view.GiftPathPlayView
import com.lorrenia.gift.module.gift.view.GiftRealtimePlayView
import com.lorrenia.gift.module.gift.view.GiftSelectorView

class KtvGiftController(private val activity2: Activity?, realtimeView: GiftRealtimePlayView?, bigView: GiftBigPlayView?, pathView: GiftPathPlayView?, listener: GiftSendPresenter.GiftSendListener?) : GiftSendPresenter(activity2, listener), GiftSelectorListener, GiftUserListener {

    companion object {
        /**
         * The predicate is true for a null info and for reduce-score gifts; onViewAttached
         * installs it as the selector's gift filter.
         */
        private val ReduceScoreGiftFilter = GiftInfoFilter { info -> info?.isReduceScoreGift ?: true }
    }

    private var ktvDataManager: KTVDataManager? = null

    private var viewGroupMap: HashMap<Long, ViewGroup>? = null

    private var callback: KtvGiftCallback? = null
    private var selectedUser: UserInfo? = null

    private val TAG = "CaldeVioGiftController"

    /**
     * Holds the last mode from onSeatSelected; shouldSend blocks modes 0 and 2 while no receivers
     * are loaded.
     */
    private var giftMode: Int = 0

    /**
     * Builds one GiftUserInfo per occupied seat from the callback's seat list. It returns null
     * when the callback is missing or the list is empty, and an empty list when every seat is
     * empty.
     */
    private val targetUserfromSeat: List<GiftUserInfo>?
        get() {
            val seat_results = ArrayList<GiftUserInfo>()
            val infoList = callback?.getSeatInfoList()
            if (infoList.isNullOrEmpty()) {
                return null
            }

            // the index is the seat position, empty seats included
            var index = 0
            // Example: seats [A, empty, B] give GiftUserInfo(0, A) and GiftUserInfo(2, B), so the
            // indices keep gaps.
            for (seat in infoList) {
                val userInfo = seat.userInfo
                if (userInfo != null) {
                    val userModel = GiftUserModel(userInfo.uid.toString(), userInfo.profile_image, userInfo.nickName)
                    val result = GiftUserInfo(index, userModel)
                    seat_results.add(result)
                }
                index++
            }
            return seat_results
        }

    private val selectedUser_: GiftUserModel?
        get() {
            if (null == selectedUser) {
                return null
            }
            val userInfo = selectedUser
            return GiftUserModel(userInfo!!.uid.toString(), userInfo.profile_image, userInfo.nickName)
        }

    /**
     * Installs a GiftPlayManager with the three views as the superclass's playController, which
     * every dispatch method uses, and registers this controller as its gift click listener.
     */
    init {
        playController = GiftPlayManager().apply {
            setRealtimePlayView(realtimeView)
            setBigPlayView(bigView)
            setPathPlayView(pathView)
        }
        playController?.setGiftClickListener(this)
    }


    fun dispatchGiftPlay(giftPlayModel: GiftPlayModel?) {
        playController?.playRealtimeGift(giftPlayModel)
    }

    fun dispatchGiftPlayToViews(gift_play: GiftPlayModel?) {
        playController?.playBigGift(gift_play)
        playController?.dispatchGift(gift_play)
    }

    override fun getBizKey(): String {
        return "ktv_chat"
    }

    fun setKtvDataManager(ktvDataManager: KTVDataManager?) {
        this.ktvDataManager = ktvDataManager
    }


    fun setViewGroupMap(viewGroupMap: HashMap<Long, ViewGroup>?) {
        this.viewGroupMap = viewGroupMap
    }

    interface KtvGiftCallback {
        fun onGiftSent(gift: GiftInfoModel?)
        fun onUserSelected(user: BaseUserModel)
        fun getSeatInfoList(): List<SeatInfo>?
    }

    fun setCallback(callback: KtvGiftCallback?) {
        this.callback = callback
    }


    fun dispatchGiftPlayWithPaths(giftPlayModel: GiftPlayModel?, startPaths: ArrayList<Point>?, endPaths: ArrayList<Point>?) {
        playController?.setPathPositions(giftPlayModel, startPaths, endPaths)
    }

    override fun getSceneType(): Int {
        return 2
    }

    /**
     * The user is stored before the dialog opens, so getSelectedUser and getTargetUserId already
     * return this user while the panel opens.
     */
    fun setSelectedUser(selectedUser: UserInfo?) {
        this.selectedUser = selectedUser
        openGiftDialog()
    }

    override fun isSeatLimited(): Boolean {
        // True once onUserIdsLoaded has stored at least one id.
        return !TextUtils.isEmpty(batchId)
    }

    /** The number of receivers onUserIdsLoaded counted. */
    override fun getSeatCount(): Int = seatMultiplier

    override fun sendLuckyBoxGift(giftPlayModel: GiftPlayModel) {
        // Only the map's size matters. A non-empty map sends the gift through dispatchGift, and a
        // null or empty map falls back to realtime play.
        val width = if (null != viewGroupMap) viewGroupMap!!.size else 0
        if (width > 0) {
            playController?.dispatchGift(giftPlayModel)
        } else {
            playController?.playRealtimeGift(giftPlayModel)
        }
    }


    override fun getGiftPanelType(): Int {
        return 3
    }

    override fun getBatchId(): String {
        return batchId
    }


    override fun getRoomIdString(): String {
        // A missing data manager or room bean yields the string "null", because toString is called
        // on a nullable value.
        return ktvDataManager?.roomBean?.id.toString()
    }

    override fun getSceneName(): String {
        return ""
    }

    override fun getRoomCreatorId(): Long {
        return ktvDataManager?.roomBean?.creatorId ?: 0L
    }

    override fun onSeatSelected(giftMode: Int) {
        this.giftMode = giftMode
    }

    override fun onShow() {
        super.onShow()
        Logger.debug(TAG, "onShowComplete")
    }

    override fun onReset() {
        Logger.debug(TAG, "onUserWealthClick")
    }

    override fun onHide() {
        super.onHide()
        Logger.debug(TAG, "onHideComplete")
    }


    /**
     * Maps the library model to a UserModel, replacing a null stage name with an empty string, and
     * forwards it to the callback; a null user is ignored.
     */
    override fun onUserSelected(user: GiftUserModel?) {
        if (user == null) {
            return
        }
        val target = UserModel()
        target.userID = user.userID
        target.name = user.stageName.orEmpty()
        target.avatar = user.avatar
        if (callback != null) {
            callback!!.onUserSelected(target)
        }
    }

    override fun onGiftSelected(gift: GiftInfoModel?) {
        // After the superclass handles the selection, the callback's onGiftSent is invoked, so
        // callback listeners hear about a gift as soon as it is selected.
        super.onGiftSelected(gift)
        if (callback != null) {
            callback!!.onGiftSent(gift)
        }
    }

    fun onGiftReadyToSend() {
        Logger.debug(TAG, "onGiftReadyToSend")
        if (activity2 != null) {
            if (!getUsers().isNullOrEmpty()) {
                Logger.debug(TAG, "receivers ready")
            }
        }
    }

    override fun onGiftSent(gift: GiftInfoModel?) {
        Logger.debug(TAG, "onBackPackToSend")
        // Without an activity, both the superclass send handling and the panel refresh are
        // skipped.
        if (activity2 == null) return
        super.onGiftSent(gift)
        if (gift != null) {
            if (gift.isKtvRoomExpCard) {
                //经验卡
            }
            refreshGiftPanel()
        }
    }

    override fun shouldSend(gift: GiftInfoModel, quantity: Int): Boolean {
        // Example: in mode 0 with an empty batchId, the toast shows and false is returned. Any
        // other mode, or a non-empty batchId, defers to the superclass.
        if (giftMode == 2 || giftMode == 0) {
            if (TextUtils.isEmpty(batchId)) {
                //未选中任何接收者时 toast并阻止
                ToastUtils.showShortRes(ResourceIds.gift_select_receiver_tip)
                return false
            }
        }
        //符合条件则正常发送
        Logger.debug(TAG, "onGiftSelectedToSend:" + gift)
        return super.shouldSend(gift, quantity)
    }

    override fun onUserIdsLoaded(user_ids: List<String>?) {
        seatMultiplier = if (null != user_ids) user_ids.size else 0
        var uids = ""
        // Example: ids ["7", "9"] build "7,9," and the trailing comma is cut to give "7,9", with
        // seatMultiplier 2. A null list gives 0 and an empty batchId.
        if (!user_ids.isNullOrEmpty()) {
            val builder = StringBuffer()
            for (uid in user_ids) {
                builder.append(uid)
                builder.append(",")
            }
            if (builder.endsWith(",") && builder.isNotEmpty()) {
                uids = builder.substring(0, builder.length - 1)
            }
        }
        this.batchId = uids
        Logger.info("===mBatchUids " + batchId)
    }

    /**
     * Configures the selector on attach: user info is shown, this controller becomes the
     * send-to-user target, the source is KTV, and the filter above is applied.
     */
    override fun onViewAttached(view: GiftSelectorView?) {
        super.onViewAttached(view)
        view?.setUserInfoVisible(true)
        view?.setIGiftViewSendToUser(this)
        view?.setSource("KTV")
        view?.setGiftFilter(ReduceScoreGiftFilter)
    }

    override fun getSelectedUser(): GiftUserModel? {
        return selectedUser_
    }

    override fun getCreatorUserId(): Long {
        return ktvDataManager?.roomBean?.creatorId ?: 0L
    }

    override fun getCurrentUserModel(): GiftUserModel {
        val cur_user = CurrentUserHolder
        val player = cur_user.resolveUserModel()
        // Resolves the current user to a UserInfo, preferring the cache, and builds the gift model
        // from it; a null result gives a model with null fields.
        var userInfo: UserInfo? =
            if (player != null) {
                //先从缓存中获取玩家信息，如果没有，再用player中的数据生成
                val cachedUser = UserInfoCache.getInstance().getUserInfo(if (player.userID != null) java.lang.Long.parseLong(player.userID) else 0L)
                cachedUser ?: UserInfo.parseFromUserModel(player)
            } else {
                // With no resolved user model, only the cache is tried, using id 0 when the holder
                // has no id.
                val userId = cur_user.getUserId()
                UserInfoCache.getInstance().getUserInfo(if (userId != null) java.lang.Long.parseLong(userId) else 0L)
            }

        return GiftUserModel(userInfo?.uid?.toString(), userInfo?.profile_image, userInfo?.nickName)
    }

    override fun getDefaultTargetId(): Long {
        return 0
    }

    /**
     * Resolution order: the explicitly selected user, then a batch holding exactly one non-zero
     * id, then the room creator, and 0 when no room is known.
     */
    override fun getTargetUserId(): Long {
        if (selectedUser != null) {
            return selectedUser!!.uid
        }
        val batch_uid = batchId
        if (!TextUtils.isEmpty(batch_uid)) {
            // Example: batchId "42" returns 42, while "7,9" has two entries and falls through to
            // the creator id, as does a value that fails to parse.
            val uids = batch_uid.split(",").toTypedArray()
            if (uids.size == 1) {
                try {
                    val uid = java.lang.Long.parseLong(uids[0])
                    if (uid != 0L) {
                        return uid
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return ktvDataManager?.roomBean?.creatorId ?: 0L
    }

    override fun getUsers(): List<GiftUserInfo>? {
        return targetUserfromSeat
    }

    fun updateNobleUrl() {
        // Replaces the literal placeholders in the noble URL with the room id string and the scene
        // type, and writes the result back to the current user's model.
        val userModel = CurrentUserHolder.resolveUserModel()!!
        val nobleUserModel = userModel.nobleUserModel
        if (!TextUtils.isEmpty(nobleUserModel?.nobleUrl)) {
            nobleUserModel?.nobleUrl = nobleUserModel?.nobleUrl!!.replace("XXXXXX", getRoomIdString()).replace("YYYYYY", getSceneType().toString())
        }
    }

    override fun isGiftAvailable(tab: GiftInfoModel?): Boolean {
        // A null tab or an experience-card gift is available only when the room level is above 0;
        // every other gift is available.
        return if (tab == null || tab.isKtvRoomExpCard) {
            if (ktvDataManager?.roomBean?.level ?: 0 > 0) {
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun getSenderUser(): GiftUserModel {
        // The cache is keyed by the id that getTargetUserId resolves. On a miss, the room bean's
        // creator details are used when that id is the creator; otherwise the model carries only
        // the id.
        val user = UserInfoCache.getInstance().getUserInfo(getTargetUserId())
        if (user == null) {
            if (getTargetUserId() == ktvDataManager?.roomBean?.creatorId) {
                return GiftUserModel(ktvDataManager?.roomBean?.creatorId?.toString(), ktvDataManager?.roomBean?.creatorProfileImage, ktvDataManager?.roomBean?.creatorName)
            }
            return GiftUserModel(getTargetUserId().toString(), "", "")
        }
        return GiftUserModel(user.uid.toString(), user.profile_image, user.nickName)
    }

    override fun prepareGiftPlayModel(model: GiftPlayModel?) {
        super.prepareGiftPlayModel(model)
        if (model != null) {
            // After the superclass preparation, fills batchUserList by parsing the model's batchId
            // and mapping each parsed user's id, avatar and stage name.
            model.batchUserList = parseUserModels(model.batchId).map { user ->
                GiftUserModel(user.userID, user.avatar, user.stageName)
            }
        }
    }

    fun getGiftSourceType(): Int {
        return 4
    }

    override fun reportSendResult(tab: Int, qty: Int, priceSave: Int, label: String?) {}
}
