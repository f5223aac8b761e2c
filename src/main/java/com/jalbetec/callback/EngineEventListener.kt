package com.jalbetec.callback

/**
 * Events from the voice engine. Most callbacks identify a user by a String uid, but the
 * stream-message error and volume-report callbacks use an Int uid.
 */
interface EngineEventListener {
    fun onLeaveChannel()
    fun onError(errorCode: Int)

    //消息
    fun onStreamMessageReceived(uid: String, streamId: Int, data: String)
    fun onStreamMessageError(uid: Int, streamId: Int, error: String?)

    //用户相关
    fun onUserJoined(uid: String)
    fun onUserOffline(uid: String)

    //音频相关
    fun onRemoteAudioStateChanged(state: String)

    fun onAudioVolumeReport(uid: Int, streamId: Int, volume: Float, timestampNs: Int)

    fun onRemoteUserMuteAudio(uid: String)

    /**
     * Reports the local user's own mute state, unlike onRemoteUserMuteAudio, which names a remote
     * user.
     */
    fun onLocalAudioMuteChanged(muted: Boolean)

    fun onReconnecting()



    fun onConnectionLost()

    /**
     * 远端用户音质统计回调。
     *
     * @param uid    用户 UID 。
     * @param txQuality  对应用户的上行线路质量。
     * @param rxQuality  对应用户的下行线路质量。
     * @param lossRate  对应用户的音频丢包率。
     * @param jitter  对应用户的音频抖动。
     * @param rtt  下行网络平均往返时间。
     */
    fun onRemoteAudioQuality(
        uid: String,
        txQuality: Int,
        rxQuality: Int,
        lossRate: Float,
        jitter: Int,
        rtt: Int
    )

    /**
     * 发现有用户正在说话
     * @param uid String
     * @param isSpeaking Boolean
     */
    fun onUserSpeakingIndication(uid:String,isSpeaking:Boolean,volume:Int)

    /**
     * Token 服务即将停止服务。
     */
    fun onTokenPrivilegeWillExpire()


}
