/*
 * Sets up a voice-chat engine object and passes its callbacks on to the listeners held by a
 * CaldeVioController. The constructor runs in a fixed order. It routes audio to the speaker or a
 * wired headset, initialises StreamContext with the application, then calls setupEngine.
 * setupEngine hands VoiceChatUser a SystemAudioInfo and a lazily built stream parameter, registers
 * this instance as both of its listeners and creates the controller. Each overridden callback logs
 * its arguments and, apart from onProgress, onFinish and onTokenPrivilegeWillExpire, passes them
 * unchanged to every listener through forEachListener, while a headset-plug receiver re-applies
 * the audio route.
 */
package com.qm.ms.voice

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.jalbetec.audio.SystemAudioInfo
import com.jalbetec.callback.EngineEventListener
import com.jalbetec.callback.ProgressCallback
import com.jalbetec.params.AudioParameter
import com.jalbetec.params.EncodedPayload
import com.jalbetec.params.StreamerStreamEngineParameter
import com.jalbetec.params.VideoConfig
import com.jalbetec.util.StreamContext
import com.jalbetec.voicechat.VoiceChatUser
import com.qm.core.AppContext
import com.qm.core.Logger

/**
 * Bridges engine callbacks to CaldeVioController listeners. Building an instance sets the audio
 * route, initialises StreamContext and configures the engine, all inside init.
 */
class CaldeVio : EngineEventListener, ProgressCallback {


    //context
    private val mContext: Application by lazy { AppContext.getApplication() }

    //音频管理.
    private val mAudioManager by lazy { mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // 语音引擎.
    private val mVoiceChatUser: VoiceChatUser by lazy { VoiceChatUser() }

    // 回调分发.
    lateinit var mCaldeVioController: CaldeVioController
        /**
         * Other code can read the controller, but only this class assigns it, once, at the end of
         * setupEngine.
         */
        private set

    /**
     * Evaluates to "CaldeVio" and is used as the log tag for every message here.
     */
    private val tag = CaldeVio::class.java.simpleName

    // 语音引擎流播放参数.
    private val mStreamerStreamEngineParameter by lazy {
        // Built on first access, which is the streamerConfig assignment inside setupEngine during
        // init.
        StreamerStreamEngineParameter().apply {
            val audioParameter = AudioParameter()
            this.audioParameter = audioParameter
            this.videoParameter = VideoConfig()
            // Same sample rate as the SystemAudioInfo in setupEngine, but with 2 channels here
            // against a recordChannelCount of 1 there.
            audioParameter.sampleRate = 44100
            audioParameter.bitrateKbps = 32
            audioParameter.channelCount = 2
            audioParameter.maxDelay = 5000
            audioParameter.codec = 3
            retryCount = 1
            scenario = 0
            enableVideo = false
            streamName = ""
            pullUrl = ""
            pushUrl = ""
            muteFlag = false
            // The engine type string and the payloadMap key are the same literal, so the payload
            // is stored under the selected engine type.
            singleStreamerEngineType = "zorro"
            enableConnect = 1
            val payload = EncodedPayload()
            payload.text = "YOUR_APP_ID"
            payloadMap["zorro"] = payload
        }
    }

    /**
     * Properties declared above are initialised before this block, so tag is ready for the
     * receiver's logging; the lazy mContext and mAudioManager are first resolved by the
     * applySpeakerRoute call.
     */
    init {
        //默认输出到扬声器.
        applySpeakerRoute()
        // reserved has an empty body, so this call changes nothing.
        reserved()
        //初始化流上下文
        StreamContext.getInstance().initContext(mContext)
        //引擎初始化.
        setupEngine()
        //广播检测耳机插拔.
        mContext.registerReceiver(object : BroadcastReceiver() {
            // ACTION_HEADSET_PLUG is a sticky broadcast, so the last one is delivered soon after
            // registration as well as on each later plug change, re-running the routing each time.
            override fun onReceive(context: Context, intent: Intent) {
                if (Intent.ACTION_HEADSET_PLUG == intent.action) {
                    if (intent.hasExtra("state")) {
                        // Both branches only log. A missing extra or any value other than 0 or 1
                        // falls straight through to the route update.
                        if (intent.getIntExtra("state", 0) == 0) {
                            Logger.debugTag(tag, "BroadcastReceiver[onReceive]: state=0")
                        } else if (intent.getIntExtra("state", 0) == 1) {
                            Logger.debugTag(tag, "BroadcastReceiver[onReceive]: state=1")
                        }
                    }
                    // The route comes from AudioManager.isWiredHeadsetOn, not from the intent's
                    // state extra, so both decisions use the same source.
                    applySpeakerRoute()
                }
            }
        }, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    /**
     * Recording is configured as mono at 44100 Hz with a buffer size of 1024, assigned to
     * VoiceChatUser from inside apply.
     */
    private fun setupEngine() {
        SystemAudioInfo().apply {
            bufferSize = 1024
            recordChannelCount = 1
            sampleRate = 44100
            mVoiceChatUser.systemAudioInfo = this
        }
        mVoiceChatUser.run {
            // Inside run, this@CaldeVio names the outer instance, which implements both
            // EngineEventListener and ProgressCallback, rather than the VoiceChatUser receiver.
            streamerConfig = mStreamerStreamEngineParameter
            //语聊房状态回调
            voiceChatListener = this@CaldeVio
            //伴奏状态监听
            accompanyStateListener = this@CaldeVio
        }
        // mCaldeVioController is lateinit and assigned only here, after the listeners above are
        // set. Reading it before this line throws UninitializedPropertyAccessException, and every
        // forwarding callback below reads it.
        mCaldeVioController = CaldeVioController(mVoiceChatUser)
    }


    /**
     * APP默认输出到扬声器.
     * 设备插入耳机,切换到耳机.
     */
    private fun applySpeakerRoute() {
        //扬声器不可用,耳机可用
        if (mAudioManager.isWiredHeadsetOn) {
            // Both branches set MODE_NORMAL; only isSpeakerphoneOn differs, and false here leaves
            // output on the wired headset.
            mAudioManager.mode = AudioManager.MODE_NORMAL
            mAudioManager.isSpeakerphoneOn = false
        }
        //扬声器可用,耳机不可用.
        else {
            // With no wired headset, output is forced to the speaker, which is also the default
            // chosen at construction.
            mAudioManager.mode = AudioManager.MODE_NORMAL
            mAudioManager.isSpeakerphoneOn = true
        }
    }

    /***********************************************************************
     * 伴奏错误回调
     * ***********************************************************************/
    override fun onProgress(playPosition: Int) {
        // Only logs; playPosition appears in the log text after "code=" and is not forwarded to
        // any listener.
        Logger.debugTag(tag, "onAccompanyError" + " code=" + playPosition)
    }

    /***********************************************************************
     * 伴奏结束回调
     * ***********************************************************************/
    override fun onFinish() {
        // Log only; no listener is told about this callback.
        Logger.debugTag(tag, "onAccompanyFinish")
    }

    /**********************************************************************
     * SDK关键回调(推拉流,角色变化.)
     **********************************************************************/

    /**
     * 加入房间成功
     */
    override fun onStreamMessageReceived(userId: String, role: Int, roomId: String) {
        Logger.debugTag(
            tag, "onJoinRoomSuccess: userId=" + userId
                    + " role=" + role
                    + " roomId=" + roomId
        )
        // forEachListener supplies each registered listener in turn, and the engine's arguments
        // are passed on unchanged; the callbacks below follow the same log-then-forward pattern.
        mCaldeVioController.forEachListener {
            it.onStreamMessageReceived(userId, role, roomId)
        }
    }

    /**
     * 错误回调
     */
    override fun onStreamMessageError(errCode: Int, detailError: Int, userId: String?) {
        //收到错误码在日志中显示（无UI显示）.
        Logger.errorTag(tag, "onError: errCode=" + errCode + " detailError=" + detailError + " userId=" + userId)
        // The error is logged at error level before any listener runs, so the entry is written
        // even if a listener throws.
        mCaldeVioController.forEachListener {
            it.onStreamMessageError(errCode, detailError, userId)
        }
    }

    /**
     * 发言者加入
     */
    override fun onUserJoined(userId: String) {
        Logger.debugTag(tag, "onSpeakerJoined: userId=$userId")
        mCaldeVioController.forEachListener {
            it.onUserJoined(userId)
        }
    }

    /**
     * 角色变化
     */
    override fun onError(role: Int) {
        Logger.debugTag(tag, "onRoleChanged: role=$role")
        mCaldeVioController.forEachListener {
            it.onError(role)
        }
    }

    /**
     * 发言者离开
     */
    override fun onUserOffline(userId: String) {
        Logger.debugTag(tag, "onSpeakerLeft: userId=$userId")
        mCaldeVioController.forEachListener {
            it.onUserOffline(userId)
        }
    }

    /**
     * 收到媒体附加信息
     */
    override fun onRemoteUserMuteAudio(inData: String) {
        Logger.debugTag(tag, "onRecvMediaSideInfo: inData=" + inData)
        mCaldeVioController.forEachListener {
            it.onRemoteUserMuteAudio(inData)
        }
    }

    /**
     * 首次收到远端音频帧
     */
    override fun onRemoteAudioStateChanged(userId: String) {
        // Logged at warn level, unlike most forwarding callbacks here, which use debugTag.
        Logger.warn(tag, "onFirstRemoteAudioFrameComing: userId=$userId")
        mCaldeVioController.forEachListener {
            it.onRemoteAudioStateChanged(userId)
        }
    }

    /**
     * 开始录制
     */
    override fun onReconnecting() {
        Logger.debugTag(tag, "onStartRecorded")
        mCaldeVioController.forEachListener {
            it.onReconnecting()
        }
    }

    /**
     * 连接中断
     */
    override fun onLeaveChannel() {
        // Logged at warn level; listeners receive the call with no arguments.
        Logger.warn(tag, "onConnectionLost")
        mCaldeVioController.forEachListener {
            it.onLeaveChannel()
        }
    }

    /**
     * 录音静音状态变化
     */
    override fun onLocalAudioMuteChanged(mute: Boolean) {
        Logger.debugTag(tag, "onAudioRecordStatus: mute=$mute")
        mCaldeVioController.forEachListener {
            it.onLocalAudioMuteChanged(mute)
        }
    }

    /**
     * 本地音频质量
     */
    override fun onAudioVolumeReport(encodeBitrate: Int, sendBitrate: Int, loseRate: Float, delay: Int) {
        Logger.debugTag(
            tag, "onLocalAudioQuality: encodeBitrate=" + encodeBitrate
                    + " sendBitrate=" + sendBitrate
                    + " loseRate=" + loseRate
                    + " delay=" + delay
        )
        // Only forwarded and logged; this class keeps none of the quality numbers itself.
        mCaldeVioController.forEachListener {
            it.onAudioVolumeReport(encodeBitrate, sendBitrate, loseRate, delay)
        }
    }

    /**
     * 退出房间
     */
    override fun onConnectionLost() {
        Logger.warn(tag, "onLeaveRoom")
        mCaldeVioController.forEachListener {
            it.onConnectionLost()
        }
    }

    /**
     * 远端音频质量
     */
    override fun onRemoteAudioQuality(
        userId: String, audioCodec: Int, audioBitrate: Int, loseRate: Float, delay: Int,
        bufferDuration: Int
    ) {
        // All six values are concatenated into one warn-level line, then forwarded in the same
        // order.
        Logger.warn(
            tag, "onRemoteAudioQuality: userId=" + userId
                    + " audioCodec=" + audioCodec
                    + " audioBitrate=" + audioBitrate
                    + " loseRate=" + loseRate
                    + " delay=" + delay
                    + " bufferDuration=" + bufferDuration
        )
        mCaldeVioController.forEachListener {
            it.onRemoteAudioQuality(userId, audioCodec, audioBitrate, loseRate, delay, bufferDuration)
        }
    }

    /**
     * 用户说话提示
     */
    override fun onUserSpeakingIndication(
        userId: String, isSpeaking: Boolean, audioLevel: Int
    ) {
        Logger.debugTag(
            tag, "onUserSpeakingIndication: userId=" + userId
                    + " isSpeaking=" + isSpeaking
                    + " audioLevel=" + audioLevel
        )
        // audioLevel is passed on as received; no scaling or threshold is applied here.
        mCaldeVioController.forEachListener {
            it.onUserSpeakingIndication(userId, isSpeaking, audioLevel)
        }
    }

    /**
     * Token 即将过期,仅记录日志
     */
    override fun onTokenPrivilegeWillExpire() {
        // Only logged; no listener is notified and nothing is renewed here.
        Logger.debugTag(tag, "onTokenPrivilegeWillExpire")
    }


    /**
     * Called once, from init, before StreamContext is initialised.
     */
    private fun reserved() {
        // 预留,暂无实现
    }
}
