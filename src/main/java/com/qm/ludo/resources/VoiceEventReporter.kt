/*
 * Forwards voice engine callbacks to the TS side. Each forwarded callback is wrapped in a
 * VoiceEvent with a code and a map of its arguments, then sent through MessageSenderToTS. Seven
 * callbacks are forwarded, some under codes that differ from the callback name. The other eight
 * have empty bodies and report nothing. It extends BaseVoiceListener, so it can be registered
 * wherever an EngineEventListener is expected.
 */
package com.qm.ludo.resources

import com.teldevel.libcocoscreator2dx.tsinterface.MessageSenderToTS
import com.teldevel.libcocoscreator2dx.tsinterface.bean.VoiceEvent

class VoiceEventReporter : BaseVoiceListener() {

    /**
     * The map keys, including the spelling loseRate, are what the TS side receives.
     */
    override fun onRemoteAudioQuality(userId: String, audioCodec: Int, audioBitrate: Int, loseRate: Float, delay: Int, bufferDuration: Int) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.REMOTE_AUDIO_QUALITY,
                        mapOf("audioCodec" to audioCodec, "audioBitrate" to audioBitrate,
                                "loseRate" to loseRate, "delay" to delay, "bufferDuration" to bufferDuration, "userId" to userId)
                )
        )
    }

    override fun onUserSpeakingIndication(userId: String, isSpeaking: Boolean, audioLevel: Int) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.USER_SPEAKING_INDICATION,
                        mapOf("userId" to userId, "isSpeaking" to isSpeaking, "audioLevel" to audioLevel)
                )
        )
    }

    override fun onUserJoined(userId: String) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.SPEAKER_JOINED,
                        mapOf("userId" to userId)
                )
        )
    }

    override fun onUserOffline(userId: String) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.SPEAKER_LEFT,
                        mapOf("userId" to userId)
                )
        )
    }

    /**
     * userId may be null here, so the map can carry a null value.
     */
    override fun onStreamMessageError(errCode: Int, detailError: Int, userId: String?) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.ERROR,
                        mapOf("errCode" to errCode, "detailError" to detailError, "userId" to userId)
                )
        )
    }

    /**
     * A received stream message is reported as JOIN_ROOM; streamId is dropped and only roomId and
     * userId are sent.
     */
    override fun onStreamMessageReceived(userId: String, streamId: Int, roomId: String) {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.JOIN_ROOM,
                        mapOf("roomId" to roomId, "userId" to userId)
                )
        )
    }

    /**
     * Leaving the channel is reported as CONN_LOST with a null payload.
     */
    override fun onLeaveChannel() {
        MessageSenderToTS.sendVoiceEvent(
                VoiceEvent(
                        VoiceEvent.Code.CONN_LOST,
                        null
                )
        )
    }

    /**
     * An actual connection loss sends nothing; only onLeaveChannel produces CONN_LOST.
     */
    override fun onConnectionLost() = Unit

    override fun onTokenPrivilegeWillExpire() = Unit

    /**
     * Engine errors passed here are not forwarded; only onStreamMessageError sends ERROR.
     */
    override fun onError(errCode: Int) = Unit

    override fun onReconnecting() = Unit

    override fun onLocalAudioMuteChanged(muted: Boolean) = Unit

    override fun onAudioVolumeReport(uid: Int, volume: Int, vad: Float, count: Int) = Unit

    override fun onRemoteUserMuteAudio(inData: String) = Unit

    override fun onRemoteAudioStateChanged(userId: String) = Unit

}
