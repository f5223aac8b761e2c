/*
 * Connects one KtvRoomServer to the app. enterRoom builds the gateway with this object as its
 * listener, and every event the gateway raises enters onRoomEvent. There, handleMessage first
 * updates joined, joinRoomRes, currentRoom and the shared KTVDataManager, and then roomListener
 * sees the same tag. Tag 700001 drives the join: onRoomReady sends the join request, 700010 marks
 * the room joined, and a later 700001 replays the stored result as 700011 and starts the
 * heartbeat. The seat, song, turntable and notice methods only forward to the gateway, so before
 * enterRoom or after leaveRoom they do nothing or return Observable.empty().
 */
package com.caldevio.sdk.room.manage

import android.os.SystemClock
import android.util.Log
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.drawer.DrawerGroupHolder
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.RoomStats
import com.caldevio.sdk.room.bean.RoomModeBean
import com.caldevio.sdk.room.bean.StreamTypeChangedBean
import com.caldevio.sdk.room.callback2.PartyMessagesDef
import com.caldevio.sdk.room.callback2.RoomCallback
import com.caldevio.sdk.room.event.DrawerGroupEvent
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.room.gateway.GatewayException
import com.caldevio.sdk.room.ktv.KtvRoomServer
import com.caldevio.sdk.room.SeatMenuSheet.SeatActionListener
import com.caldevio.sdk.smgateway.bean.GiftChallengeItem
import com.caldevio.sdk.smgateway.bean.QueueItem
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.bean.command.SystemCommand
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong
import com.caldevio.sdk.smgateway.bean.multichat.SeatGetSongListRes
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongUpdateOp
import com.caldevio.sdk.smgateway.bean.multichat.SeatUpdateSongRes
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse
import com.caldevio.sdk.smgateway.bean.response.TurntableStatusRes
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.smgateway.callback.RoomEventListener
import com.caldevio.sdk.smgateway.turntable.RtcInfo
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.RxSchedulers
import com.caldevio.sdk.util.ext.subscribeQuietly
import com.caldevio.sdk.util.toast.ToastUtils
import io.reactivex.Observable
import java.lang.reflect.Field

/**
 * Single process-wide room session. Gateway events arrive through onRoomEvent, and only one room's
 * gateway, join result and data manager state are held at a time.
 */
object RoomManager : RoomEventListener {
    /**
     * Receives every tag after handleMessage has applied it; clearRoomState and leaveRoom set it
     * to null.
     */
    var roomListener: RoomCallback? = null

    /**
     * Read-only view of joined for other classes.
     */
    val isJoined: Boolean
        get() = joined

    /**
     * Set only by enterRoom. Leaving keeps it, but with joined false the next enterRoom rebuilds
     * the gateway even for the same id.
     */
    var currentRoom: RoomBean? = null
        private set

    /**
     * Decides whether onRoomReady joins or replays, and whether reconnectRoom reconnects. It is
     * true from 700010 until the next clearRoomState or leaveRoom.
     */
    private var joined = false

    /**
     * Taken from the join result's httpGateway on 700010; null before that and after clearing.
     */
    var httpGatewayUrl: String? = null
        private set
    /** The id of the room the page was opened for. */
    var elapsed: Long = 0
    /**
     * The last join result from 700010, which onRoomReady replays as 700011.
     */
    private var joinRoomRes: JoinRoomRes? = null
    /**
     * Every forwarding method reads this. It is created by enterRoom and set to null only in
     * leaveRoom.
     */
    private var roomGateway: KtvRoomServer? = null
    /**
     * Within this object, only leaveRoom clears these.
     */
    val listeners: MutableList<SeatActionListener> = arrayListOf()
    /**
     * One instance for the whole process, reset rather than replaced between rooms.
     */
    val dataManager = KTVDataManager()

    // In debug builds, log the name of the constant whose value matches the command type.
    private fun logKtvCommonType(roomMessageCommand: RoomMessageCommand) {
        if (CaldeVioSdk.config.isDebug) {
            var commandType: Field? = null
            // Scans the public fields of the constants class and logs the first whose static value
            // equals the type. get(null) only works on static fields. Nothing is logged when no
            // field matches.
            val declaredFields: Array<Field> = RoomMessageCommand.KTVCommonType::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                // == on boxed values calls equals, so the constant's boxed type must match the
                // command's: an Int constant never equals a Long value.
                if (field.get(null) == roomMessageCommand.type) {
                    commandType = field
                    break
                }
                i++
            }
            commandType?.let {
                Log.v("KTVRoomManager", "    >> ${it.name}")
            }
        }
    }

    /**
     * Compares notifyType with the PartyNotifyType constants in the same way logKtvCommonType
     * does.
     */
    private fun logPartyNotifyType(roomMessageCommand: RoomMessageCommand) {
        if (CaldeVioSdk.config.isDebug) {
            var commandType: Field? = null
            val declaredFields: Array<Field> = RoomMessageCommand.PartyNotifyType::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if (field.get(null) == roomMessageCommand.notifyType) {
                    commandType = field
                    break
                }
                i++
            }
            commandType?.let {
                Log.v("KTVRoomManager", "    >> ${it.name}")
            }
        }
        // Runs whether or not debug logging is on, so this is state handling, not just logging.
        // Type 2 prefers the singer's challenge item and falls back to the command's item when
        // there is no singer or the singer has none. Type 3 clears the challenge, 10 and 11 map to
        // 1 and 0, and unlisted types change nothing.
        when (roomMessageCommand.notifyType) {
            2 -> {
                dataManager.onGiftChallenge(roomMessageCommand.singer?.let {
                    it.giftChallengeItem ?: roomMessageCommand.giftChallengeItem
                } ?: roomMessageCommand.giftChallengeItem)
            }
            3 -> {
                dataManager.onGiftChallenge(null as GiftChallengeItem?)
            }
            10 -> dataManager.onSeatChanged(1)
            11 -> dataManager.onSeatChanged(0)
            // Types 13 to 15 pass the command's item as is and ignore the singer, even when the
            // singer has an item of its own.
            13 -> dataManager.onGiftChallenge(roomMessageCommand.giftChallengeItem)
            14 -> dataManager.onGiftChallenge(roomMessageCommand.giftChallengeItem)
            15 -> dataManager.onGiftChallenge(roomMessageCommand.giftChallengeItem)
        }
    }

    /**
     * Logging only: nothing else happens for 700501 in handleMessage, while roomListener still
     * receives it.
     */
    private fun logSystemCommandType(systemCommand: SystemCommand) {
        if (CaldeVioSdk.config.isDebug) {
            var commandType: Field? = null
            val declaredFields: Array<Field> = SystemCommand.CommandType::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if (field.get(null) == systemCommand.type) {
                    commandType = field
                    break
                }
                i++
            }
            commandType?.let {
                Log.v("KTVRoomManager", "    >> ${it.name}")
            }
        }
    }

    /**
     * The logged name is looked up from turntableNotifyType, but the state stored below comes from
     * turntableStatus.
     */
    private fun logTurntableNotifyType(roomMessageCommand: RoomMessageCommand) {
        if (CaldeVioSdk.config.isDebug) {
            var commandType: Field? = null
            val declaredFields: Array<Field> = RoomMessageCommand.TurntableNotifyType::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if (field.get(null) == roomMessageCommand.turntableNotifyType) {
                    commandType = field
                    break
                }
                i++
            }
            commandType?.let {
                Log.v("KTVRoomManager", "    >> ${it.name}")
            }
        }
        // Always applied, independent of the debug flag above.
        dataManager.setTurntableStatus(roomMessageCommand.turntableStatus)
    }

    /**
     * Reads the same notifyType field as logPartyNotifyType, matched against RoomUserNotifyType
     * names. It only logs, so 900402 changes no state here.
     */
    private fun logRoomUserNotifyType(roomMessageCommand: RoomMessageCommand) {
        if (CaldeVioSdk.config.isDebug) {
            var commandType: Field? = null
            val declaredFields: Array<Field> = RoomMessageCommand.RoomUserNotifyType::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if (field.get(null) == roomMessageCommand.notifyType) {
                    commandType = field
                    break
                }
                i++
            }
            commandType?.let {
                Log.v("KTVRoomManager", "    >> ${it.name}")
            }
        }
    }

    // Re-submits the pending queue item when the room is in mode 0.
    private fun sendQueuedItem() {
        // Nothing is sent without a roomBean or a queued item, or when roomMode is anything but 0,
        // for example 1.
        dataManager.roomBean?.let {
            if (it.roomMode == 0) {
                dataManager.queueItem?.let { queueItem ->
                    queueSong(queueItem).subscribeQuietly()
                }
            }
        }
    }

    /**
     * Debug builds first log the PartyMessagesDef name of the tag; for example, 700010 logs
     * PARTY_SOCKET_JOIN_SUCCESS. Tags without a constant, such as 720001, log nothing. The state
     * changes that follow depend on the tag alone.
     */
    private fun handleMessage(tag: Int, msg: Any?) {
        if (CaldeVioSdk.config.isDebug) {
            var declaredField: Field? = null
            val declaredFields: Array<Field> = PartyMessagesDef::class.java.fields
            val length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if (field.get(null) == tag) {
                    declaredField = field
                    break
                }
                i++
            }
            declaredField?.let {
                Log.d("KTVRoomManager", it.name)
            }
        }
        when (tag) {
            // Either sends the join request or, when already joined, republishes the stored join
            // result.
            700001 -> onRoomReady()
            700010 -> {
                // Set before the cast, so joined becomes true even when msg is not a JoinRoomRes.
                joined = true
                (msg as? JoinRoomRes)?.let {
                    // The stored result is what onRoomReady replays later. The online count,
                    // stream token, HTTP gateway and gift challenge status go into dataManager or
                    // into this object.
                    joinRoomRes = it
                    if (!CurrentUserHolder.isLoggedIn()) {
                        dataManager.setIndex(it.onlineUser)
                    } else {
                        dataManager.setIndex(it.onlineUser)
                    }
                    dataManager.onRoomNameChanged(it.userInfo.streamToken)
                    httpGatewayUrl = it.httpGateway
                    dataManager.onSeatChanged(it.giftChallengeStatus)
                    val streamType = it.userInfo.extraBean.streamType
                    val currentRoomStreamType = currentRoom?.chatStreamType ?: 1
                    currentRoom?.let {
                        it.chatStreamType = currentRoomStreamType
                    }
                }
                return
            }
            700106 -> {
                (msg as? List<*>)?.let {
                    // Non-list payloads are ignored. filterIsInstance drops nulls and other types,
                    // so a list of three with one null stores two users.
                    dataManager.setUserInfos(it.filterIsInstance<com.caldevio.sdk.smgateway.bean.UserInfo>())
                }
            }
            700107 -> {
                (msg as? Int)?.let {
                    // A payload that is not an Int ends the call without touching the count.
                    dataManager.setIndex(it)
                } ?: return
            }
            // A mode change clears queue, seat, session and seat-song state before the new mode is
            // stored. Mode 1 also resets the seat-change flag and the gift challenge. Without a
            // dataManager.roomBean, nothing is cleared, currentRoom keeps its mode and no event is
            // posted.
            700212 -> {
                val modeBean = msg as? RoomModeBean
                modeBean?.let {
                    dataManager.roomBean?.let { room ->
                        dataManager.setQueueResult(null)
                        dataManager.setQueueItem(null)
                        dataManager.setSeatItems(null)
                        dataManager.setInSession(false)
                        dataManager.setSeatSongInfo(null)
                        if (it.roomMode == 1) {
                            dataManager.onSeatChanged(0)
                            dataManager.onGiftChallenge(null)
                        }
                        room.roomMode = it.roomMode
                        currentRoom?.let { currentRoom ->
                            currentRoom.roomMode = it.roomMode
                        }
                        // Listeners on the event bus see the change with code 8; the stream-type
                        // change below uses 16.
                        EventBus.getInstance().post(RoomInfoChangedEvent(room.id, room, 8))
                    }
                }
            }
            700216 -> {
                val streamTypeBean = msg as? StreamTypeChangedBean
                streamTypeBean?.let {
                    dataManager.roomBean?.let { room ->
                        it.streamType
                        val currentRoomChatStreamType = currentRoom?.chatStreamType ?: 1
                        room.chatStreamType = currentRoomChatStreamType
                        currentRoom?.let { currentRoom ->
                            currentRoom.chatStreamType = currentRoomChatStreamType
                        }
                        EventBus.getInstance().post(RoomInfoChangedEvent(room.id, room, 16))
                    }
                }
            }
            700501 -> {
                (msg as? SystemCommand)?.let {
                    logSystemCommandType(it)
                }
            }
            720102 -> {
                (msg as? IncrSyncRoomSeatSong)?.let {
                    // Passed whole to dataManager.handleRoomSeatSongIncr; 723009 below instead
                    // replaces the seat song info with a full list's.
                    dataManager.handleRoomSeatSongIncr(it)
                }
                return
            }
            723009 -> {
                (msg as? SeatGetSongListRes)?.let {
                    dataManager.setSeatSongInfo(it.seatSongInfo)
                }
                return
            }
            900401 -> {
                (msg as? RoomMessageCommand)?.let {
                    // Of the four command tags, only 900403 and 900404 change dataManager state;
                    // 900401 and 900402 only log, and only in debug builds.
                    logKtvCommonType(it)
                }
                return
            }
            900402 -> {
                (msg as? RoomMessageCommand)?.let {
                    logRoomUserNotifyType(it)
                }
                return
            }
            900403 -> {
                (msg as? RoomMessageCommand)?.let {
                    logPartyNotifyType(it)
                }
                return
            }
            900404 -> {
                (msg as? RoomMessageCommand)?.let {
                    logTurntableNotifyType(it)
                }
            }
        }
    }

    /**
     * handleMessage runs first so joined, joinRoomRes and dataManager are updated before
     * roomListener sees the tag. The early returns inside handleMessage only end that function, so
     * roomListener still receives every tag, including unhandled ones.
     */
    override fun onRoomEvent(tag: Int, msg: Any?) {
        // Nested calls re-enter here. For 700001 while joined, roomListener sees 700011 from
        // onRoomReady before it sees 700001 itself.
        handleMessage(tag, msg)
        roomListener?.onRoomState(tag, msg)
    }

    /**
     * Asks the gateway to fetch the seat list. CaldeVioSeatFragment calls it after a join, a seat
     * change and a new speaker.
     */
    fun stopRoomServices() {
        roomGateway?.fetchSeatList()
    }

    /**
     * When already joined, the gateway is not reconnected. Tag 700001 is replayed through
     * onRoomEvent, which reaches onRoomReady and, with joined true, re-emits 700011 to the listener.
     */
    fun reconnectRoom() {
        // Without a gateway, as before enterRoom or after leaveRoom, there is no reconnect and no
        // replay.
        roomGateway?.let {
            if (!joined) {
                it.connectRoom(currentRoom)
            } else {
                // Socket connect cost is measured from room entry; the stream-info step is
                // reported as 0 because it is skipped.
                RoomStats.socketConnectCostTime = SystemClock.elapsedRealtime() - RoomStats.roomEnterTime
                RoomStats.socketStreamInfoCostTime = 0L
                onRoomEvent(700001, null)
            }
        }
    }

    fun enterRoom(roomBean: RoomBean) {
        // A new gateway is built only when there is no room, the id differs, or the join has not
        // completed. Re-entering the same joined room keeps the existing gateway and state.
        // clearRoomState nulls roomListener, so a listener set before this call is dropped.
        if (currentRoom == null || currentRoom?.id != roomBean.id || !joined) {
            // Example: when joined to room 5, entering 5 again keeps everything. Entering 7, or
            // entering 5 before 700010 arrived, clears state and builds a fresh gateway.
            clearRoomState()
            currentRoom = roomBean
            // The gateway reports to onRoomEvent through this listener. connectRoom is not called
            // here; reconnectRoom calls it while not joined.
            roomGateway = KtvRoomServer(roomBean.id).also {
                it.setListener(this)
            }
        }
    }

    /**
     * Two-phase handshake. While not joined, this only starts the join, and joined becomes true
     * later when tag 700010 arrives. Once joined, it republishes the stored join result as 700011
     * and then starts the heartbeat through releaseRoom.
     */
    fun onRoomReady() {
        if (!joined) {
            // The start time goes into RoomStats before the join request is sent.
            RoomStats.joinRoomStartTime = SystemClock.elapsedRealtime()
            roomGateway?.joinRoom()
            return
        }
        // starlight is raised but never lowered. For example, starlight 500 with an offset of 800
        // becomes 800, while an offset of 300 leaves it at 500. With no join result, nothing is
        // written.
        if (dataManager.getTimeOffset() > (joinRoomRes?.starlight ?: 0L)) {
            joinRoomRes?.let {
                it.starlight = dataManager.getTimeOffset()
            }
        }
        // On the replay path no join request is sent, so its cost is 0, and the total is measured
        // from RoomStats.pageStartTime.
        RoomStats.socketJoinRoomCostTime = 0
        RoomStats.socketTotalCostTime = SystemClock.elapsedRealtime() - RoomStats.pageStartTime
        // The listener hears 700011 before releaseRoom starts the heartbeat.
        onRoomEvent(700011, joinRoomRes)
        releaseRoom()
    }

    /**
     * Asks the room API for the room's drawer groups. Groups that come back are kept in
     * DrawerGroupHolder and announced with a DrawerGroupEvent; the drawer shows its local
     * defaults meanwhile.
     */
    fun requestDrawerGroups(roomId: Long) {
        HttpClient.api.getDrawerGroups(roomId).compose(RxSchedulers.MainScheduler.transformer()).subscribe({
            // A null or empty list leaves DrawerGroupHolder unchanged and posts no event; errors
            // are only logged.
            if (!it.data.isNullOrEmpty()) {
                DrawerGroupHolder.drawerGroups = it.data
                EventBus.getInstance().post(DrawerGroupEvent(it))
            }
        }, { Logger.error("requestDrawerGroups", it) })
    }

    /**
     * Starts the gateway heartbeat; onRoomReady calls it after each replay.
     */
    fun releaseRoom() {
        roomGateway?.startHeartbeat()
    }

    fun getErrorTip(what: Int): String {
        // Falls back to the common tip when there is no gateway or the gateway gives no text.
        return roomGateway?.getJoinRoomError(what) ?: ResourceUtils.getString3(ResourceIds.roomErrorCommTip748)
    }

    /**
     * what is ignored; the same default tip is always returned.
     */
    fun getDefaultTips(what: Int): String {
        return ResourceUtils.getString3(ResourceIds.defaultTips)
    }

    fun joinSeat(seatIndex: Int, joinType: Int) {
        // The session flag is set as soon as the request is issued, without waiting for a gateway
        // result. onLeaveSeat does the same in reverse.
        roomGateway?.joinSeat(seatIndex, joinType)
        dataManager.setInSession(true)
    }

    fun onLeaveSeat(index: Int) {
        // CaldeVioSeatFragment calls this when the user leaves their own seat.
        roomGateway?.quitSeat(index)
        dataManager.setInSession(false)
    }

    /**
     * Every gateway wrapper returns Observable.empty() without a gateway, so subscribers complete
     * with no item and no error.
     */
    fun queueSong(queueItem: QueueItem): Observable<SMGatewayResponse<*>> {
        return roomGateway?.enqueueSinger(queueItem) ?: Observable.empty()
    }

    fun updateSeatSong(seatIndex: Int, singType: Int, op: SeatSongUpdateOp): Observable<SeatUpdateSongRes> {
        return roomGateway?.updateSeatSongAsync(seatIndex, singType, op) ?: Observable.empty()
    }

    fun getSeatSongList(): Observable<SeatGetSongListRes> {
        return roomGateway?.fetchSongList() ?: Observable.empty()
    }

    fun startTurntable(turntableId: String): Observable<SMGatewayResponse<*>> {
        return roomGateway?.beginTurntable(turntableId) ?: Observable.empty()
    }

    fun stopTurntable(turntableId: String): Observable<SMGatewayResponse<*>> {
        return roomGateway?.closeTurntable(turntableId) ?: Observable.empty()
    }

    fun queryTurntable(turntableId: String): Observable<SMGatewayResponse<*>> {
        return roomGateway?.joinTurntable(turntableId) ?: Observable.empty()
    }

    fun createTurntable(createRequest: CreateTurntableRequest): Observable<SMGatewayResponse<*>> {
        return roomGateway?.createTurntable(createRequest) ?: Observable.empty()
    }

    fun getTurntableStatus(turntableId: String): Observable<TurntableStatusRes> {
        return roomGateway?.getTurntableStatus(turntableId) ?: Observable.empty<TurntableStatusRes>()
    }

    /**
     * Releases the gateway but keeps the reference until enterRoom replaces it, unlike leaveRoom,
     * which nulls it and also clears listeners.
     */
    fun clearRoomState() {
        // Also runs at the start of each enterRoom that builds a new gateway, which sets
        // currentRoom right after this returns.
        UserInfoCache.getInstance().reset()
        joined = false
        // Calls release, where leaveRoom calls exitRoom, and no queued item is sent here.
        roomGateway?.release()
        dataManager.reset()
        roomListener = null
        httpGatewayUrl = null
    }

    /**
     * CaldeVioSeatFragment calls this for message 700409 with that seat's id and user id.
     */
    fun pullSeat(seatIndex: Int, userId: Long) {
        roomGateway?.pullSeat(seatIndex, userId)
    }

    fun sendSeatInfo(seatItem: SeatItem?, targetUserId: Long) {
        roomGateway?.sendSeatInfo(seatItem, targetUserId)
    }

    /**
     * seatState takes SeatItem.SEATSTATE values; CaldeVioSeatFragment passes NORMAL, BAN and MUTE.
     */
    fun updateSeatStatus(seatIndex: Int, seatState: Int) {
        roomGateway?.modifySeat(seatIndex, seatState)
    }

    /**
     * Used by CaldeVioSeatFragment.takeSeat when the user already holds a seat, with that seat's
     * id as the source.
     */
    fun changeSeat(fromSeatIndex: Int, toSeatIndex: Int) {
        roomGateway?.changeSeat(fromSeatIndex, toSeatIndex)
    }

    fun sendNotice(notice: String?) {
        // The gateway creates an API client for each call; without a gateway, the notice is
        // dropped.
        roomGateway?.createApiClient()?.sendNotice(notice)
    }

    fun updateRoomName(roomName: String?) {
        roomGateway?.createApiClient()?.updateRoomName(roomName)
    }

    /**
     * Without a gateway, nothing is sent and no toast appears. CaldeVioSeatFragment passes 0 and 1
     * as seatIndex.
     */
    fun requestSeatAction(userId: String?, seatIndex: Int) {
        // A missing or non-numeric userId is sent as 0. A no-auth gateway error gets its own short
        // toast; every other failure shows the long generic error.
        roomGateway?.kickUserFromRoom(userId?.toLongOrNull() ?: 0L, seatIndex)?.subscribe({
            ToastUtils.showShortRes(ResourceIds.successTip)
        }, { throwable ->
            if (throwable is GatewayException && throwable.errCode == GatewayException.ROOM_OP_NO_AUTH) {
                ToastUtils.showShortRes(ResourceIds.noAuthTip)
            } else {
                ToastUtils.showLongRes(ResourceIds.errorTip)
            }
        })
    }

    fun sendVoiceChatMessage(agoraId: Long, agoraToken: String?): Observable<RtcTokenResponse> {
        return roomGateway?.sendTurntableRequest(RtcInfo().apply {
            // Missing or non-numeric current user id yields 0L.
            expireTime = CurrentUserHolder.getUserId()?.toLongOrNull() ?: 0L
            appId = agoraId.toString()
            token = agoraToken
            // Fixed channel name for every request.
            channel = "voicechat"
        }) ?: Observable.empty()
    }

    fun leaveRoom() {
        listeners.clear()
        // Must run while roomGateway is still set, because queueSong returns an empty Observable
        // once it is null, so the pending item would not be sent.
        sendQueuedItem()
        UserInfoCache.getInstance().reset()
        joined = false
        // Calls exitRoom here, where clearRoomState calls release.
        roomGateway?.exitRoom()
        dataManager.reset()
        roomListener = null
        // From here on, every forwarding method does nothing or returns Observable.empty() until
        // enterRoom builds a new gateway; currentRoom stays set.
        roomGateway = null
        httpGatewayUrl = null
    }
}
