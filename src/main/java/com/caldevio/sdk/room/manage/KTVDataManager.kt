/*
 * Caches the client-side state of one KTV room: the room bean and extras, the user's relation to
 * the room, seats, queue, seat songs, mute state, seat index and turntable state. Role and
 * presence queries compare these against CurrentUserHolder. Guardian handling keeps one RxJava
 * timer in subscriptions and posts RoomInfoChangedEvent on the EventBus when a guardian is added
 * or expires. The guardian notifications return early until a room bean is stored, so bindRoom or
 * setRoomBean must come first. reset() clears the per-session data and cancels the timer, but
 * leaves the room bean, relation, extras and timeOffset in place.
 */
package com.caldevio.sdk.room.manage

import android.os.SystemClock
import android.text.TextUtils
import com.caldevio.sdk.bean.GuardianBean
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.model.UserModel
import com.caldevio.sdk.room.bean.MessageItems
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.bean.RoomRelationBean
import com.caldevio.sdk.room.callback2.Callback
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.room.log.PartyLogExtras
import com.caldevio.sdk.smgateway.bean.GiftChallengeItem
import com.caldevio.sdk.smgateway.bean.QueueItem
import com.caldevio.sdk.smgateway.bean.Singer
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongInfo
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongItem
import com.caldevio.sdk.smgateway.bean.response.GetQueueRes
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ext.removeWhere
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * KTV 数据管理器
 *
 * 用于管理KTV模式下的房间数据，包括：
 * - 座位信息
 * - 排队信息
 * - 麦序信息
 * - 用户权限信息
 */
class KTVDataManager {
	/**
	 * These four hooks ignore their arguments and return Unit.
	 */
	fun onVisibilityChanged(visible: Boolean) = Unit     // 空实现
	fun onGiftChallenge(item: GiftChallengeItem?) = Unit  // 空实现
	fun onSeatChanged(seatIndex: Int) = Unit             // 空实现
	fun onRoomNameChanged(name: String?) = Unit           // 空实现

	/** 当前麦位 */
	private var index: Int = -1


	/** 房间详情 */
	var roomBean: RoomBean? = null
		private set

	/** 房间详情 RoomExtraBean */
	var roomExtra: RoomExtraBean? = null
		private set

	/**
	 * Returns -1 until setIndex is called, and again after reset().
	 */
	fun getIndex() = index

	/** 消息列表 */
	private var messageItems: MessageItems? = null
	var partyLogExtras: PartyLogExtras? = null
		private set

	/** 排队信息 */
	private var queueResult: GetQueueRes? = null

	/** 排队信息 QueueItem */
	var queueItem: QueueItem? = null
		private set

	/** 时间差 */
	private var timeOffset: Long = 0

	/**
	 * Starts at 0. It is changed only by setTimeOffset and addTimeOffset, and it is kept across
	 * reset().
	 */
	fun getTimeOffset() = timeOffset

	/** 转盘状态 */
	private var turntableStatus: TurntableStatus? = null

	fun getTurntableStatus() = turntableStatus


	/** 用户身份 */
	var roomRelation: RoomRelationBean = RoomRelationBean()
		private set


	private var inSession: Boolean = false

	fun isInSession() = inSession

	private var userInfos: List<UserInfo>? = null

	fun getUserInfos() = userInfos

	private var seatItems: List<SeatItem>? = null

	fun getSeatItems() = seatItems

	init {
		InitHolder()
	}
	private class InitHolder {
		init {
			MapHolder()
		}

		inner class MapHolder {
			// Map定义
			val onRoomLoopMap: MutableMap<Int, Callback> = HashMap()
			val onMicMap: MutableMap<String, Callback> = HashMap()
			val onSeatSongMap: MutableMap<String, Callback> = HashMap()
		}
	}
	fun setQueueResult(e: GetQueueRes?) {
		this.queueResult = e
	}
	fun setQueueItem(queueItem: QueueItem?) {
		this.queueItem = queueItem
	}

	/** 是否闭麦 */
	private var muted = false

	/** 是否闭麦 */
	fun isMuted() = muted

	/**
	 * Stays null until setSeatSongInfo or the first handled incremental seat-song message creates
	 * it.
	 */
	private var seatSongInfo: SeatSongInfo? = null


	/**
	 * 重置KTV数据管理类的缓存数据
	 */
	fun reset() {
		this.queueResult = null
		this.queueItem = null
		this.messageItems = null
		// subList(0, 0) leaves an empty list instead of null, so the getters return empty rather
		// than null once a list has been set.
		this.seatItems = seatItems?.subList(0, 0)
		this.userInfos = userInfos?.subList(0, 0)
		this.muted = false
		index = -1
		this.seatSongInfo = null
		this.inSession = false
		this.turntableStatus = null
		// Disposes any pending guardian-expiry timer so it cannot fire after the reset; the
		// CompositeDisposable can still be reused.
		subscriptions.clear()
	}

	fun setRoomBean(bean: RoomBean) {
		// The first call stores the given instance itself; later calls store a clone of the new
		// bean.
		this.roomBean =
			if (roomBean != null) bean.clone()
			else bean

	}


	fun setMuted(muted: Boolean) {
		this.muted = muted
	}

	fun setIndex(index: Int) {
		this.index = index
	}


	fun setRoomExtra(bean: RoomExtraBean) {
		this.roomExtra = bean
	}


	fun setRoomRelation(roomRelation: RoomRelationBean) {
		this.roomRelation = roomRelation
	}


	fun setSeatItems(seatItems: List<SeatItem>?) {
		this.seatItems = seatItems
	}


	fun setSeatSongInfo(seatSongInfo: SeatSongInfo?) {
		this.seatSongInfo = seatSongInfo
	}

	fun setTimeOffset(timeOffset: Long) {
		this.timeOffset = timeOffset
	}

	fun setInSession(inSession: Boolean) {
		this.inSession = inSession
	}

	fun setTurntableStatus(turntableStatus: TurntableStatus?){
		this.turntableStatus = turntableStatus
	}

	/** 转盘是否正在显示 */
	private var turntableShowing = false

	fun setTurntableShowing(showing: Boolean) {
		turntableShowing = showing
	}

	fun isInTurntableGame() = turntableShowing

	/** Whether the user with this uid plays in the current turntable game. */
	fun queryTurntable(uid: String): Boolean {
		// Compares uids as strings. It is false when there is no turntable status or no game
		// users.
		return turntableStatus?.gameUsers?.any { it.uid.toString() == uid } == true
	}

	/** Joins are shown in the join banner rather than as chat rows. */
	fun isJoinTipEnabled() = true

	fun hasCurrentUserSeatSong(): Boolean {
		// A missing or non-numeric user id becomes 0L. For example, "123" is matched against items
		// whose userId is 123L.
		val currentUserID = CurrentUserHolder.getUserId()?.toLongOrNull() ?: 0L
		return seatSongInfo?.seatSongItems?.firstOrNull { it.userId == currentUserID } != null
	}
	fun setUserInfos(userInfos: List<UserInfo>?) {
		this.userInfos = userInfos
	}


	/**查询自己是不是排队
	 *
	 * @return
	 */
	fun hasMeInQueue(): Boolean {
		// Returns true at the first queue item that reports the current user. A null queue result
		// gives false.
		queueResult?.queueItems?.forEach {
			if (it.isMeInQueueItem()) return true
		}
		return false
	}

	/** 查询自己是不是上麦
	 *
	 * @return
	 */
	fun hasMeInSeat(): Boolean {
		seatItems?.forEach {
			// The seat's numeric userId is turned into a string before CurrentUserHolder matches
			// it.
			if (CurrentUserHolder.matchesUserId(it.userId.toString())) return true
		}
		return false
	}

	/**
	 * 是否是歌手身份的人
	 *
	 * @return true - 视为歌手身份
	 */
	fun isMeSinging(): Boolean {
		// Both checks read the singer from the queue result, so this is false until setQueueResult
		// supplies one.
		return singer?.isMeInSinger() == true && singer?.isSinging() == true
	}

	fun isMeReadyChorus(): Boolean {
		return singer?.isMeReadyChorus() == true
	}

	//观众
	fun isAudience(): Boolean {
		// Unlike isPlainSinger, this ignores the contract-singer flag.
		return !isFounder() && !isAdmin() && !isCoFounder()
	}

	fun isPlainSinger(): Boolean {
		return !isAdmin() && !isFounder() && !isCoFounder() && !roomRelation.isContractSinger()
	}

	fun isAdmin(): Boolean {
		return roomRelation.isAdmin()
	}

	fun isCoFounder(): Boolean {
		return roomRelation.isCoFounder()
	}

	fun isFounder(): Boolean {
		// The relation flag is enough. Otherwise the current user id must equal the room's
		// creatorId as text.
		return roomRelation.isFounder() ||
				TextUtils.equals(CurrentUserHolder.getUserId(), roomBean?.creatorId.toString())
	}
	fun isManager(): Boolean {
		val isManager = isAdmin() || isFounder() || isCoFounder()
		return isManager
	}


	/** 守护到期后清除守护信息 */
	private fun scheduleGuardianExpiry() {
		// Returns when there is no guardian angel. A non-null angel must be a
		// GuardianBean.UserBean, or the cast throws.
		val angel = firstAngel as GuardianBean.UserBean? ?: return
		val target = angel.getExpires()
		// The expiry time is read on the elapsedRealtime clock in milliseconds. For example,
		// expires 90_000 with now at 60_000 gives a 30_000 ms timer.
		val delay = target - SystemClock.elapsedRealtime()
		if (!angel.getValid() || delay <= 0) {
			// notifyGuardianRemoved() clears the guardian and then calls back here. firstAngel is
			// then null, so the recursion stops at the first line.
			notifyGuardianRemoved()
			return
		}
		// Drops any earlier timer, so at most one expiry is pending.
		subscriptions.clear()
		// Waits on the computation scheduler and removes the guardian on the main thread.
		subscriptions.add(
			Observable.timer(delay, TimeUnit.MILLISECONDS)
				.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe { notifyGuardianRemoved() }
		)
	}

	private fun applyGuardian(guardian: GuardianBean?) {
		// Does nothing when no room bean is held.
		roomBean?.guardian = guardian
	}

	fun notifyGuardianAdded(guardian: GuardianBean?) {
		val room = roomBean ?: return
		applyGuardian(guardian)
		// The event carries code 5 here; the removal path uses 4.
		EventBus.getInstance().post(RoomInfoChangedEvent(room.id, room, 5))
		// Restarts the expiry timer for the new guardian, or stops it when the guardian is absent
		// or already expired.
		scheduleGuardianExpiry()
	}

	/**
	 * The default of null clears the guardian.
	 */
	fun notifyGuardianRemoved(guardian: GuardianBean? = null) {
		val room = roomBean ?: return
		applyGuardian(guardian)
		EventBus.getInstance().post(RoomInfoChangedEvent(room.id, room, 4))
		scheduleGuardianExpiry()
	}

	/**
	 * 判断给定的用户ID是否与第一个守护者的用户ID相同
	 * @param id 要判断的用户ID
	 * @return true:相同 false:不同
	 */
	fun isCurrentUser(id: String): Boolean {
		// An empty value on either side gives false, so two empty ids never match.
		if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(id)) return false
		return currentUserId == id
	}

	/** 第一个守护者的用户id */
	val currentUserId: String
		get() = firstAngel?.userID ?: ""

	/**
	 * Null when there is no room, no guardian or an empty angel list.
	 */
	val firstAngel: UserModel?
		get() = roomBean?.guardian?.angels?.firstOrNull()

	val guardian: GuardianBean?
		get() = roomBean?.guardian

	/**
	 * Created on first use by reset() or by scheduling.
	 */
	private val subscriptions by lazy { io.reactivex.disposables.CompositeDisposable() }
	val singer: Singer?
		get() = queueResult?.singer

	/**
	 * Returns the same instance on every call until reset() nulls it; the next call then creates a
	 * new one.
	 */
	fun getMessageItems(): MessageItems {
		if (messageItems == null) {
			messageItems = MessageItems()
		}
		return messageItems ?: MessageItems()
	}


	/** 根据当前userId查出麦位item
	 * @return
	 */
	fun findMySeatItem(): SeatItem? {
		return seatItems?.firstOrNull { CurrentUserHolder.matchesUserId(it.userId.toString()) }
	}

	/**
	 * Ignores messages without a seat-song payload, and creates SeatSongInfo on the first message.
	 */
	fun handleRoomSeatSongIncr(roomSeatSong: IncrSyncRoomSeatSong) {
		val msg = roomSeatSong.seatSongMsg ?: return
		val msgSeatSongItem = msg.seatSongItem ?: return
		if (seatSongInfo == null) {
			seatSongInfo = SeatSongInfo()
		}
		// Edits a mutable copy of the list and writes it back at the end.
		val seatSongItems = seatSongInfo?.seatSongItems?.toMutableList() ?: mutableListOf()
		when (msg.op) {
			1, 4 -> { // 修改
				// An update replaces the last item with the same singId. If no item matches,
				// nothing is inserted.
				val indexInList = seatSongItems.indexOfLast { it.singId == msgSeatSongItem.singId }
				if (indexInList >= 0) {
					seatSongItems[indexInList] = msgSeatSongItem
				}
			}

			2, 5, 6 -> { // 删除
				// Removes every item with that singId.
				seatSongItems.removeWhere { it.singId == msgSeatSongItem.singId }
			}

			3 -> { // 插入
				// Inserts only when the singId is absent. For example, with [s1, s2], an op 3 for
				// s2 changes nothing and an op 3 for s3 appends s3.
				if (!seatSongItems.any { it.singId == msgSeatSongItem.singId }) {
					seatSongItems.add(msgSeatSongItem)
				}
			}
		}
		// The copy is written back even for unrecognised ops, which leave the items unchanged.
		seatSongInfo?.seatSongItems = seatSongItems
	}

	fun addTimeOffset(timeOffset: Long) {
		// Adds a delta. For example, 100 plus addTimeOffset(-30) gives 70.
		this.timeOffset += timeOffset
	}

	fun bindRoom(bean: RoomBean, partyLogExtras: PartyLogExtras?) {
		// Unlike setRoomBean, this always stores the given instance without cloning.
		roomBean = bean
		this.partyLogExtras = partyLogExtras
		// Starts the expiry timer for any guardian already in the bean.
		scheduleGuardianExpiry()
	}

	/**
	 * Nothing happens without a room bean or a buildable user model. No event is posted.
	 */
	fun updateUserRoles(userInfo: UserInfo) {
		val room = roomBean ?: return
		//admin
		val userModel = RoomBean.buildUserBeanByUserInfo(userInfo) ?: return
		(room.admins as? MutableList<RoomBean.RoomUserModel>)?.run {
			if (this.contains(userModel)) {
				if (!userModel.isAdmin) {
					this.remove(userModel)
				}
			} else {
				if (userModel.isAdmin) {
					this.add(userModel)
				}
			}
		}
		//broads
		(room.broads as? MutableList<RoomBean.RoomUserModel>)?.run {
			if (this.contains(userModel)) {
				if (!userModel.isBroad) {
					this.remove(userModel)
				}
			} else {
				if (userModel.isBroad) {
					this.add(userModel)
				}
			}
		}
		//coOwners
		(room.coOwners as? MutableList<RoomBean.RoomUserModel>)?.run {
			if (this.contains(userModel)) {
				if (!userModel.isCoOwner) {
					this.remove(userModel)
				}
			} else {
				if (userModel.isCoOwner) {
					this.add(userModel)
				}
			}
		}
	}
}
