/*
 * Runs one voice-chat engine for a multi-user party room. enterRoom creates and configures the
 * engine from the room's stream type and token, and attaches a QoS tracker as its listener;
 * startPublishing then joins the room. All state lives in the companion object, so the single
 * instance and every static helper share one engine, one room and one set of listeners. Engine
 * events return through the EngineEventListener overrides: some go to the RoomCallback, and others
 * are posted to the main thread for the RoomEventListener. After a connection loss the controller
 * can poll RoomManager until it reports joined, fetch a new token and rejoin; onDone tears all of
 * this down.
 */
package com.caldevio.sdk.room.controller

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.jalbetec.audio.SystemAudioInfo
import com.jalbetec.callback.EngineEventListener
import com.jalbetec.callback.ProgressCallback
import com.jalbetec.callback.ResultCallback
import com.jalbetec.params.AudioParameter
import com.jalbetec.params.EncodedPayload
import com.jalbetec.params.StreamTokenInfo
import com.jalbetec.params.StreamerStreamEngineParameter
import com.jalbetec.params.VideoConfig
import com.jalbetec.voicechat.VoiceChatUser
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.engine.EngineNames
import com.caldevio.sdk.log.EventRecorder
import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.recorder.RecorderConfig
import com.caldevio.sdk.recorder.RecorderPrefs
import com.caldevio.sdk.room.RoomStats
import com.caldevio.sdk.room.bean.PartyMultiQosBean
import com.caldevio.sdk.room.callback2.Callback
import com.caldevio.sdk.room.callback2.RoomCallback
import com.caldevio.sdk.room.gateway.GatewayRequest
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.room.stats.QosStatsTracker
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.store.UserStore
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.toast.ToastUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The private constructor leaves instance as the only object, and most methods do nothing while no
 * engine exists, because each engine call uses a safe call.
 */
class PartyMultiChatStreamController private constructor() : EngineEventListener, Callback {

    /**
     * Records the last background-music action requested through this class; getBgMusicState
     * replaces it with PLAYING whenever the engine reports that accompaniment is playing.
     */
    enum class BgMusicState {
        PLAYING,
        RESUME,
        PAUSE,
        STOP
    }

    enum class BgMusicScenes {
        BGM,
        SING
    }

    companion object {
        private const val TAG = "PartyMultiChatStreamCtr"

        /**
         * The shared instance is also passed to each QosStatsTracker, so tracker callbacks return
         * to this object.
         */
        @JvmField
        val instance = PartyMultiChatStreamController()
        /**
         * Only one listener of each kind is held; each setter replaces the previous one, and null
         * detaches it.
         */
        private var streamListener: RoomCallback? = null
        private var eventListener: RoomEventListener? = null
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Cleared both when a room is entered and in onDone.
         */
        @JvmField
        var roomLeaving = false
        /**
         * Gates onRemoteAudioQuality, so audio quality samples accumulate only between
         * startQosCollection and stopQosCollection.
         */
        private var qosCollecting = false
        /**
         * Created fresh by each enterRoom call and set back to null in onDone.
         */
        private var currentEngine: VoiceChatUser? = null
        /**
         * A one-shot flag: onConnectionLost reads it once and then clears it.
         */
        private var retryJoinOnLeave = false
        /**
         * When this is set, the next connection loss rejoins silently instead of notifying
         * onRoomLeft, and the flag is consumed.
         */
        private var waitingForRejoin = false
        /**
         * Set only by startPublishing, and used by changeRoomTarget as the room to move away from.
         */
        private var currentRoomId: Long = 0
        private var currentRoom: RoomBean? = null
        private var engineCallback: ProgressCallback? = null
        private var roomStreamHandler: QosStatsTracker? = null
        /**
         * Holds numeric stream-type codes, not engine names. A room's chatStreamType that is
         * missing from this list falls back to 2.
         */
        private var supportedStreamTypes: ArrayList<Int>? = null
        /**
         * Holds the polling and token requests so that onDone can cancel any still pending.
         */
        private val disposables = io.reactivex.disposables.CompositeDisposable()

        /**
         * Maps each remote uid to its running sums of delay and duration plus its sample count;
         * reportQos swaps in a new map.
         */
        private var qosMap = hashMapOf<Long, PartyMultiQosBean>()

        /**
         * Converts the engine's supported names into codes, and names not matched here are
         * skipped. For example, the list ["zorro", "zego"] gives [2, 8].
         */
        init {
            val scenes = BgMusicScenes.BGM
            supportedStreamTypes = arrayListOf()
            val engines = VoiceChatUser.getSupportedStreamEngines()
            for (i in 0 until engines.size) {
                if (engines[i] == "bigo") {
                    supportedStreamTypes?.add(16) // bigo
                } else if (engines[i] == "zorro") {
                    supportedStreamTypes?.add(2) // zorro
                } else if (engines[i] == "3T") {
                    supportedStreamTypes?.add(1) // 3T
                } else if (engines[i] == "zego") {
                    supportedStreamTypes?.add(8) // zego
                }
            }
        }

        // ZEGO app sign goes here
        private val zegoKeyBytes = ByteArray(32)
        /**
         * These payload objects are shared and overwritten by every configuration pass, so the
         * newest configuration's values win.
         */
        private val zegoAppIdInfo = EncodedPayload()
        private val zorroAppIdInfo = EncodedPayload()
        private val bigoAppIdInfo = EncodedPayload()

        private var bgMusicState = BgMusicState.STOP

        /**
         * currentRoom must be set before startPublishing, because startPublishing reads it to
         * choose the room to join.
         */
        private fun joinRoomWithToken(roomBean: RoomBean, tokenInfo: StreamTokenInfo?) {
            setupStreamEngine(roomBean, tokenInfo)
            currentRoom = roomBean
            instance.startPublishing()
        }

        /**
         * Reconfigures and re-initialises the existing engine for a rejoin. If no engine exists,
         * nothing is configured, and the later enterRoom call on the null engine is skipped.
         */
        private fun setupStreamEngine(roomBean: RoomBean, tokenInfo: StreamTokenInfo?) {
            val engine = currentEngine
            if (null != engine) {
                var streamType = roomBean.chatStreamType
                // Example: a chatStreamType of 4 is not in the list, so the engine runs with code
                // 2, which maps to "zorro".
                if (supportedStreamTypes != null && !supportedStreamTypes!!.contains(streamType)) {
                    streamType = 2
                }
                if (CaldeVioSdk.config.isDebug || CommonStore.developmentEnable) {
                    // The debug toast is shown only on the main thread; calls from other threads
                    // skip it.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ToastUtils.showShort("下发chatStreamType:${roomBean.chatStreamType} 使用streamType$streamType")
                    }
                }
                val audioMode = CommonStore.liveKtvAudioMode
                Logger.debug(
                    TAG, "setParameter," +
                    "roomBean.chatStreamType:${roomBean.chatStreamType} streamType:$streamType audioMode:$audioMode"
                )
                FileLogger.info(
                    TAG, "setParameter,roomBean.chatStreamType:${roomBean.chatStreamType} streamType:$streamType audioMode:$audioMode"
                )
                val param = StreamerStreamEngineParameter()
                param.streamTokenInfo = StreamTokenInfo().apply {
                    appId = tokenInfo?.appId
                    // With no token, or a token that has no expiry, the value defaults to 7200.
                    expires = tokenInfo?.expires ?: 7200
                    scenario = tokenInfo?.scenario
                    token = tokenInfo?.token
                }
                param.audioParameter = AudioParameter()
                param.videoParameter = VideoConfig()
                param.reconnectTimeoutSec = 90
                param.audioParameter.sampleRate = 44100
                param.audioParameter.bitrateKbps = 32
                param.audioParameter.channelCount = 2
                param.audioParameter.maxDelay = 5000
                param.audioParameter.codec = 3
                param.retryCount = audioMode
                param.scenario = 0
                param.enableVideo = false
                param.streamName = ""
                param.pullUrl = ""
                param.pushUrl = ""
                param.muteFlag = CommonStore.zorroSDKTestEnvEnable
                param.singleStreamerEngineType = getStreamTypeName(streamType)
                param.extraInfo = UserStore.countryCode
                param.enableConnect = 1
                // The bigo payload carries the token's appId, which is null when the join proceeds
                // without a token.
                bigoAppIdInfo.text = tokenInfo?.appId
                val payloadMap = param.payloadMap
                payloadMap["bigo"] = bigoAppIdInfo
                zorroAppIdInfo.text = "YOUR_ZORRO_APP_ID"
                payloadMap["zorro"] = zorroAppIdInfo
                zegoAppIdInfo.text = "YOUR_ZEGO_APP_ID"
                zegoAppIdInfo.data = zegoKeyBytes
                payloadMap["zego"] = zegoAppIdInfo
                // The configuration is assigned before init, so init starts the engine with these
                // parameters.
                engine.streamerConfig = param
                engine.init(App.INSTANCE.applicationContext, CurrentUserHolder.getUserId())
                // The tracker is built after init so that it receives the engine's SDK version,
                // and it becomes the engine's voice-chat listener.
                roomStreamHandler = QosStatsTracker(roomBean, getStreamTypeName(streamType), engine.streamEngineSDKVersion, instance)
                engine.setVoiceChatListener(roomStreamHandler)
            }
        }

        /**
         * Maps 2 to "zorro", 8 to "zego" and 16 to "bigo"; every other code, including 1, yields
         * "3T". For example, 5 gives "3T".
         */
        private fun getStreamTypeName(streamType: Int): String {
            return if (streamType == 2) {
                "zorro"
            } else if (streamType == 8) {
                "zego"
            } else if (streamType == 16) {
                "bigo"
            } else {
                "3T"
            }
        }
    }

    /**
     * Reports only failed engine switches to the stream listener; successful results are ignored.
     */
    private object StreamStateListener : ResultCallback {
        override fun onResult(success: Boolean, message: String?, property: String?) {
            if (!success) {
                streamListener?.onRoomEvent(730004, 102, 730007, "")
            }
        }
    }

    fun setStreamListener(streamListener: RoomCallback?) {
        Companion.streamListener = streamListener
    }

    fun setEventListener(eventListener: RoomEventListener?) {
        Companion.eventListener = eventListener
    }

    fun setRetryJoinOnLeave(retry: Boolean) {
        retryJoinOnLeave = retry
    }

    /**
     * The start time recorded here is what onStreamMessageReceived measures the media play cost
     * against.
     */
    fun enterRoom(roomBean: RoomBean, tokenInfo: StreamTokenInfo?) {
        RoomStats.mediaStartTime = SystemClock.elapsedRealtime()
        currentRoom = roomBean
        // Each call creates a new engine and replaces the reference; the previous engine is not
        // exited here.
        currentEngine = VoiceChatUser()
        roomLeaving = false
        currentEngine?.let {
            var streamType = roomBean.chatStreamType
            if (supportedStreamTypes != null && !supportedStreamTypes!!.contains(streamType)) {
                streamType = 2
            }
            val audioMode = CommonStore.liveKtvAudioMode
            Logger.debug(
                TAG, "PartyMultiChatStreamController#initialize," +
                "roomBean.chatStreamType:${roomBean.chatStreamType} streamType:$streamType audioMode:$audioMode"
            )
            FileLogger.info(
                TAG, "PartyMultiChatStreamController#initialize,roomBean.chatStreamType:${roomBean.chatStreamType} streamType:$streamType audioMode:$audioMode"
            )
            val param = StreamerStreamEngineParameter()
            param.streamTokenInfo = StreamTokenInfo().apply {
                appId = tokenInfo?.appId
                expires = tokenInfo?.expires ?: 7200
                scenario = tokenInfo?.scenario
                token = tokenInfo?.token
            }
            param.audioParameter = AudioParameter()
            param.videoParameter = VideoConfig()
            param.reconnectTimeoutSec = 90
            param.audioParameter.sampleRate = 44100
            param.audioParameter.bitrateKbps = 32
            param.audioParameter.channelCount = 2
            param.audioParameter.maxDelay = 5000
            param.audioParameter.codec = 3
            param.retryCount = audioMode
            param.scenario = 0
            param.enableVideo = false
            param.streamName = ""
            param.pullUrl = ""
            param.pushUrl = ""
            param.muteFlag = CommonStore.zorroSDKTestEnvEnable
            param.singleStreamerEngineType = getStreamTypeName(streamType)
            param.extraInfo = UserStore.countryCode
            param.enableConnect = 1
            bigoAppIdInfo.text = tokenInfo?.appId
            val payloadMap = param.payloadMap
            payloadMap["bigo"] = bigoAppIdInfo
            zorroAppIdInfo.text = "YOUR_ZORRO_APP_ID"
            payloadMap["zorro"] = zorroAppIdInfo
            zegoAppIdInfo.text = "YOUR_ZEGO_APP_ID"
            zegoAppIdInfo.data = zegoKeyBytes
            payloadMap["zego"] = zegoAppIdInfo
            it.streamerConfig = param

            // The per-device latency adjustment is applied before init, like the rest of the
            // configuration.
            var latencyAdjust = RecorderPrefs.getInstance().latencyAdjust
            // -9999 means unset; fall back to the default latency
            if (-9999 == latencyAdjust) {
                latencyAdjust = RecorderPrefs.getInstance().latencyDefault.toInt()
            }
            it.setLatency(latencyAdjust)

            // Copies the preview recorder's audio setup field by field, so the engine captures
            // audio the same way the preview does.
            val systemAudioInfo = SystemAudioInfo()
            systemAudioInfo.adaptationType = RecorderConfig.getPreviewAudioInfo().adaptationType
            systemAudioInfo.adaptationTypeForOutside = RecorderConfig.getPreviewAudioInfo().adaptationTypeForOutside
            systemAudioInfo.bufferSize = RecorderConfig.getPreviewAudioInfo().bufferSize
            systemAudioInfo.needResample = RecorderConfig.getPreviewAudioInfo().isNeedResample
            systemAudioInfo.recordChannelCount = RecorderConfig.getPreviewAudioInfo().recordChannelCount
            systemAudioInfo.sampleRate = RecorderConfig.getPreviewAudioInfo().samplerate
            systemAudioInfo.streamType = RecorderConfig.getPreviewAudioInfo().streamType
            it.setSystemAudioInfo(systemAudioInfo)

            // init runs only after the configuration, latency and system audio info have all been
            // set.
            it.init(App.INSTANCE.applicationContext, CurrentUserHolder.getUserId())
            roomStreamHandler = QosStatsTracker(roomBean, getStreamTypeName(streamType), it.streamEngineSDKVersion, instance)
            it.setVoiceChatListener(roomStreamHandler)
            if (CaldeVioSdk.config.isDebug || CommonStore.developmentEnable) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ToastUtils.showShort("下发流类型:${roomBean.chatStreamType} 使用流类型$streamType }")
                }
            }
            // Applies a callback registered before this engine existed; setEngineCallback also
            // hands it to the engine of the moment.
            applyPendingCallback()
        }
    }

    /**
     * Returns without joining when there is no current room or no user id. The tracker's
     * beforeJoin runs before the engine enters, and the engine enters with role 3, which is the
     * listen-only role described at switchRole.
     */
    fun startPublishing() {
        val room = currentRoom
        if (room != null) {
            val currentUserId = CurrentUserHolder.getUserId()?.toLong()
            if (currentUserId != null) {
                roomStreamHandler?.beforeJoin()
                currentRoomId = room.id
                currentEngine?.enterRoom(3, currentRoomId.toString(), null)
            }
        }
    }

    /**
     * Leave from current room. Only leaves when the engine's current room id matches [roomId].
     *
     * This is to prevent leave when the room has already changed.
     */
    fun leaveRoom(roomId: Long) {
        // The engine keeps its room id as a string, so the comparison below uses
        // roomId.toString(). With no engine the id is null, so no match is possible and only the
        // warning is logged.
        val currentRoomId = currentEngine?.roomId
        Log.d(TAG, "Trying to leaving room $roomId, but already in room $currentRoomId")
        if (roomId.toString() == currentRoomId) {
            // Music is stopped and the tracker is told of the leave before the engine exits.
            stopBgMusic()
            roomStreamHandler?.beforeLeave()
            currentEngine?.exitRoom()
        } else {
            Logger.warn(TAG, "Trying to leaving room $roomId, but already in room $currentRoomId")
            FileLogger.info(TAG, "Trying to leaving room $roomId, but already in room $currentRoomId")
        }
    }

    fun setMicMuted(muted: Boolean) {
        currentEngine?.muteLocalAudio(muted)
    }

    /** 1 speaks (on a seat), 3 only listens; the same roles enterRoom takes. */
    fun switchRole(role: Int) {
        currentEngine?.switchRole(role)
    }

    fun getCurrentRoomId(): Long {
        // Returns 0 when no engine exists.
        return currentEngine?.roomId?.toLong() ?: 0L
    }

    fun setRemoteMuted(uid: Long, muted: Boolean) {
        currentEngine?.muteRemoteAudio(uid.toString(), muted)
    }

    fun playBgMusic(path: String) {
        // The state is recorded even when no engine exists to play the music.
        bgMusicState = BgMusicState.PLAYING
        currentEngine?.playAccompany(path, "")
    }

    fun stopBgMusic() {
        bgMusicState = BgMusicState.STOP
        currentEngine?.stopAccompany()
    }

    /**
     * 背景音乐的播放状态
     */
    fun getBgMusicStatus():Int {
        if (1 == currentEngine?.isAccompanyPlaying) {
            bgMusicState = BgMusicState.PLAYING
        } else {
            bgMusicState = getBgMusicState()
        }
        return currentEngine?.isAccompanyPlaying ?: 0
    }

    fun pauseBgMusic() {
        bgMusicState = BgMusicState.PAUSE
        currentEngine?.pauseAccompany()
    }

    fun resumeBgMusic() {
        bgMusicState = BgMusicState.RESUME
        currentEngine?.resumeAccompany()
    }

    /**
     * Starts accumulating quality samples and sends accompany state 1 to the engine; the result is
     * always true.
     */
    fun startQosCollection(isSingOnly: Boolean): Boolean {
        qosCollecting = true
        currentEngine?.handleAccompanyState(1)
        return true
    }

    fun stopQosCollection(): Boolean {
        // Reports only if collection was running, so a second stop call sends no duplicate report;
        // the engine then receives state 3.
        if (qosCollecting) {
            reportQos()
        }
        qosCollecting = false
        currentEngine?.handleAccompanyState(3)
        return true
    }

    fun changeRoomTarget(toRoomId: Long): Boolean {
        // Moves from the room recorded by startPublishing to toRoomId; the result is true
        // regardless of the outcome.
        currentEngine?.kick(currentRoomId.toString(), toRoomId.toString())
        return true
    }

    interface RoomEventListener {
        fun onSpeakerJoined(uid: Long)
        fun onRoomLeft()
    }

    override fun onConnectionLost() {
        // When the rejoin flag is set, the listener is not told the room was left, and a rejoin
        // needs a known current room. Otherwise onRoomLeft is posted to the main thread, and a
        // rejoin follows only if setRetryJoinOnLeave(true) was called beforehand.
        if (waitingForRejoin) {
            waitingForRejoin = false
            if (currentRoom != null) {
                waitForRoomAndRejoin()
            }
        } else {
            postOnMainThread {
                eventListener?.onRoomLeft()
            }
            if (retryJoinOnLeave) {
                waitForRoomAndRejoin()
            }
        }
        // The retry flag is cleared on both paths, so each setRetryJoinOnLeave(true) covers one
        // connection loss.
        retryJoinOnLeave = false
    }

    fun setWaitingForRejoin(waitingForRejoin: Boolean) {
        Companion.waitingForRejoin = waitingForRejoin
    }

    /**
     * Rejoining always fetches a fresh token for RoomManager's room; the room previously held here
     * is not reused.
     */
    private fun waitForRoomAndRejoin() {
        // If the current room is ready, rejoin now. Otherwise poll it every 100ms before rejoining.
        if (RoomManager.isJoined) {
            // If RoomManager reports joined but has no current room, no rejoin happens.
            RoomManager.dataManager.roomBean?.let { roomBean ->
                fetchTokenAndJoin(roomBean)
            }
        } else {
            val observer = object : ResponseObserver<Long>() {
                override fun onSuccess(result: Long) {}

                override fun onBusinessError(code: Int, message: String?) {}

                override fun onFailure(throwable: Throwable?) {}

                // Only onFinished acts. It runs when polling ends, either because the predicate
                // matched or because the ticks ran out, and it re-checks the joined state to
                // choose between rejoining and reporting failure.
                override fun onFinished() {
                    if (RoomManager.isJoined) {
                        RoomManager.dataManager.roomBean?.let { roomBean ->
                            fetchTokenAndJoin(roomBean)
                        }
                    } else {
                        streamListener?.onRoomEvent(730004, 102, 730008, "")
                    }
                }
            }
            // Ticks start at 0 ms and repeat every 100 ms, at most 100 times, so the wait is about
            // 9.9 seconds. takeUntil passes the first tick on which RoomManager reports joined and
            // then completes.
            io.reactivex.Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(100)
                .takeUntil(RoomCheckPredicate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer)
            // Registering the subscription lets onDone cancel polling that is still running.
            disposables.add(observer.disposable)
        }
    }

    /**
     * Stops the polling as soon as RoomManager reports joined.
     */
    private object RoomCheckPredicate : io.reactivex.functions.Predicate<Long> {
        @Throws(java.lang.Exception::class)
        override fun test(s: Long): Boolean {
            return RoomManager.isJoined
        }
    }

    override fun onLocalAudioMuteChanged(muted: Boolean) {
        // Unused
    }

    /**
     * Posted to the main thread, where the string user id is converted to a Long for the listener.
     */
    override fun onUserJoined(userId: String) {
        postOnMainThread {
            eventListener?.onSpeakerJoined(userId.toLong())
        }
    }

    override fun onUserOffline(userId: String) {
        // Unused
    }

    override fun onAudioVolumeReport(uid: Int, volume: Int, vad: Float, status: Int) {
        // Unused
    }

    override fun onRemoteUserMuteAudio(userId: String) {
        // Unused
    }

    override fun onStreamMessageError(errorCode: Int, stage: Int, info: String?) {
        // Only error codes 101 to 105 are forwarded; all other codes are dropped.
        when (errorCode) {
            101, 102, 103, 104, 105 -> {
                streamListener?.onRoomEvent(730004, errorCode, stage, info)
            }
        }
    }

    override fun onStreamMessageReceived(userId: String, offlineCode: Int, roomId: String) {
        // The play cost is measured from enterRoom, and the total cost from the page start time
        // kept in RoomStats.
        RoomStats.mediaPlayCostTime = SystemClock.elapsedRealtime() - RoomStats.mediaStartTime
        RoomStats.mediaTotalCostTime = SystemClock.elapsedRealtime() - RoomStats.pageStartTime
    }

    override fun onRemoteAudioStateChanged(state: String) {
        // Unused
    }

    override fun onError(error: Int) {
    }

    override fun onLeaveChannel() {
        // Every leave from the channel is reported to the stream listener as a result.
        streamListener?.onRoomResult(730005, 730005, 730005)
    }

    /**
     * Converts the engine's speaker ids to Longs, and returns an empty array when no engine
     * exists.
     */
    fun getSpeakerIds(): Array<Long> {
        val speakers = currentEngine?.audioSpeakers
        if (speakers != null) {
            return Array(speakers.size) {
                speakers[it].toLong()
            }
        }
        return emptyArray()
    }

    override fun onRemoteAudioQuality(userId: String, quality: Int, quality2: Int, lost: Float, delay: Int, duration: Int) {
        // Sums delay and duration per uid and counts the samples. For example, three reports with
        // delays 100, 120 and 140 leave a delay sum of 360 and a count of 3, which reportQos
        // averages to 120.
        if (qosCollecting) {
            if (qosMap.containsKey(userId.toLong())) {
                qosMap[userId.toLong()]!!.delay += delay.toFloat()
                qosMap[userId.toLong()]!!.duration += duration.toFloat()
                qosMap[userId.toLong()]!!.count++
            } else {
                val bean = PartyMultiQosBean()
                bean.delay += delay.toFloat()
                bean.duration += duration.toFloat()
                bean.count = 1
                bean.uid = userId.toLong()
                qosMap[userId.toLong()] = bean
            }
        }
    }

    private fun reportQos() {
        try {
            // The old values are kept and a new map is swapped in, so samples arriving later start
            // a new window.
            val values = qosMap.values
            qosMap = hashMapOf()
            var count = 0
            val map = HashMap<String, Any?>()
            var delay = ""
            var duration = ""
            var uid = ""
            for (item in values) {
                val count2 = item.count
                // Users with fewer than 30 samples are skipped, so short-lived speakers add
                // nothing to the report.
                if (count2 < 30) {
                    continue
                }
                // The loop stops once 101 users have been included.
                if (count > 100) {
                    break
                }
                // Example: uid 7 with 40 samples, a delay sum of 4000 and a duration sum of 2000,
                // plus uid 9 with 30 samples, 1500 and 600, gives uid "7_9", delay "100_50" and
                // duration "50_20". The order follows the map's iteration, and toInt truncates the
                // averages.
                val averageDelay = item.delay / count2
                val averageDuration = item.duration / count2
                if (count == 0) {
                    uid = item.uid.toString()
                    delay = averageDelay.toInt().toString()
                    duration = averageDuration.toInt().toString()
                } else {
                    uid += "_" + item.uid.toString()
                    delay += "_" + averageDelay.toInt()
                    duration += "_" + averageDuration.toInt()
                }
                count++
            }
            // The report is sent only for the "3T" and "zorro" engine types, each with its own key
            // prefix; data for other types is discarded.
            if (count != 0) {
                if (currentEngine?.streamerConfig?.singleStreamerEngineType == "3T") {
                    map["ttt_delay"] = delay
                    map["ttt_buffer_duration"] = duration
                    map["ttt_uid"] = uid
                    EventRecorder.getInstance().recordLogInner2("party_room", "ktv_chat", "TTT_Qos", "", map)
                } else if (currentEngine?.streamerConfig?.singleStreamerEngineType == "zorro") {
                    map["zorro_delay"] = delay
                    map["zorro_buffer_duration"] = duration
                    map["zorro_uid"] = uid
                    EventRecorder.getInstance().recordLogInner2("party_room", "ktv_chat", "TTT_Qos", "", map)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBgMusicState(): BgMusicState {
        // The engine's playing flag takes precedence, and the stored state is used only when the
        // engine is not playing or is absent.
        return if (1 == currentEngine?.isAccompanyPlaying) BgMusicState.PLAYING else bgMusicState
    }

    fun switchStreamType(type: String) {
        // A failed switch reaches the stream listener through StreamStateListener.
        currentEngine?.switchStreamEngine(type, StreamStateListener)
    }

    fun updateToken(streamTokenInfo: StreamTokenInfo) {
        currentEngine?.renewToken(streamTokenInfo)
    }

    fun setAudioPlaybackMode(mode: Int) {
        currentEngine?.setVoiceMute(mode)
    }

    override fun onTokenPrivilegeWillExpire() {
        // A new token is requested for the room that RoomManager holds. A response without
        // rtcClient, and any error, are only logged.
        val roomBean: RoomBean? = RoomManager.dataManager.roomBean
        if (roomBean != null) {
            val observer = object : GatewayRequest<RtcTokenResponse>() {
                override fun onComplete() {
                    FileLogger.info(TAG, "onTokenPrivilegeWillExpire onComplete")
                }

                override fun onError(e: Throwable) {
                    FileLogger.info(TAG, "onTokenPrivilegeWillExpire onError:$e")
                }

                override fun onNext(rtcTokenResponse: RtcTokenResponse) {
                    FileLogger.info(TAG, "onTokenPrivilegeWillExpire onNext res:$rtcTokenResponse")
                    rtcTokenResponse.rtcClient?.let {
                        updateToken(it)
                    }
                }
            }
            // The request is registered so that onDone can cancel it if the response is still
            // pending.
            RoomManager.sendVoiceChatMessage(roomBean.id, EngineNames.getEngineName(roomBean.chatStreamType)).subscribe(observer)
            disposables.add(observer.disposable)
        }
    }

    override fun onReconnecting() {

    }

    fun setVoiceVolume(volume: Int) {
        currentEngine?.setAccompanyVolume(volume)
    }

    override fun onUserSpeakingIndication(userId: String, isSpeaking: Boolean, energy: Int) {
        // Only the start of speech is forwarded, so the value sent is always 1, together with the
        // speaker's id as a Long.
        if (isSpeaking) {
            streamListener?.onRoomResult(730003, if (isSpeaking) 1 else 0, userId.toLong())
        }
    }

    /**
     * A null callback is never passed on, so setting null does not remove a callback already given
     * to the engine.
     */
    private fun applyPendingCallback() {
        if (engineCallback != null) {
            currentEngine?.setEngineCallback(engineCallback)
        }
    }

    /**
     * The callback is stored for engines created later and is also handed at once to the current
     * engine, if one exists.
     */
    fun setEngineCallback(callback: ProgressCallback?) {
        engineCallback = callback
        applyPendingCallback()
    }

    /**
     * A null action makes the runnable a no-op.
     */
    private inner class ActionRunnable(private val action: (() -> Unit)?) : Runnable {
        override fun run() {
            action?.invoke()
        }
    }

    /**
     * Every listener notification sent through here runs on the main looper, whatever thread the
     * engine uses for its callbacks.
     */
    private fun postOnMainThread(action: (() -> Unit)?) {
        mainHandler.post(ActionRunnable(action))
    }

    fun getCurrentStreamId(): String {
        // Reports the engine's own stream engine type, which can differ from the configured type
        // after switchStreamType.
        return currentEngine?.streamEngineType ?: ""
    }

    private fun fetchTokenAndJoin(roomBean: RoomBean) {
        val observer = object : GatewayRequest<RtcTokenResponse>() {
            override fun onNext(result: RtcTokenResponse) {
                joinRoomWithToken(roomBean, result.rtcClient)
            }

            // When the token request fails, the join still proceeds without a token: the appId is
            // null and the expiry defaults to 7200.
            override fun onError(e: Throwable) {
                if (CaldeVioSdk.config.isDebug || CommonStore.developmentEnable) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ToastUtils.showShort("测试使用:登录用户获取token失败，在没token情况下进入sdk房间")
                    }
                }
                joinRoomWithToken(roomBean, null)
            }

            override fun onComplete() {}
        }
        RoomManager.sendVoiceChatMessage(roomBean.id, EngineNames.getEngineName(roomBean.chatStreamType)).subscribe(observer)
        disposables.add(observer.disposable)
    }

    /**
     * The order is: destroy the tracker, exit the room, then deinitialise the engine and drop it.
     * Clearing the disposables cancels pending polling and token requests while keeping the
     * container usable for the next room.
     */
    override fun onDone() {
        roomStreamHandler?.destroy()
        roomStreamHandler = null
        currentEngine?.exitRoom()
        currentEngine?.deinitPeer()
        currentEngine = null
        roomLeaving = false
        disposables.clear()
    }

}
