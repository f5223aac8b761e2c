package com.qm.ms.voice

import android.app.Application
import com.jalbetec.callback.EngineEventListener
import com.jalbetec.voicechat.VoiceChatUser
import com.qm.core.AppContext
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 多人房语聊控制器
 */
class CaldeVioController(private val mVoiceChatUser: VoiceChatUser) {

    /**
     * The Application is fetched on the first joinRoom call, not when the controller is
     * constructed.
     */
    private val context: Application by lazy { AppContext.getApplication() }

    // 所有监听者来源统一交给控制器管理
    private val listeners = CopyOnWriteArraySet<EngineEventListener>()

    fun addListener(listener: EngineEventListener) {
        // Adding the same listener twice keeps one entry, so it is called once per event.
        listeners.add(listener)
    }

    fun removeListener(listener: EngineEventListener) {
        listeners.remove(listener)
    }

    fun forEachListener(call: (EngineEventListener) -> Unit) {
        // This loop walks a snapshot, so call may add or remove listeners without error. Those
        // changes apply from the next call.
        listeners.forEach { call(it) }
    }

    /**
     * 进入语聊房间
     * @param roomId 房间 ID
     * @param uid 用户唯一标识
     */
    fun joinRoom(roomId: String, uid: String) {
        // 每次进房前先退出当前房间
        mVoiceChatUser.exitRoom()
        mVoiceChatUser.init(context, uid)
        mVoiceChatUser.enterRoom(1, roomId, null)
    }

    /**
     * 退出房间
     */
    fun leaveRoom() {
        mVoiceChatUser.exitRoom()
    }

    /**
     * 自己静音
     * @param v true 静音, false 取消静音
     */
    fun setSelfMute(v: Boolean) {
        mVoiceChatUser.muteLocalAudio(v)
    }

    /**
     * 远程静音某人
     * @param uid 远程用户ID
     * @param mute true 静音，false 取消静音
     */
    fun setRemoteMute(uid: String, mute: Boolean) {
        mVoiceChatUser.muteRemoteAudio(uid, mute)
    }

}
