/*
 * Binds a chat audio service to native code. Each external method except nativeCreateService takes
 * the native handle as its first argument.
 */
package com.jalbetec.audio.media_service

import com.jalbetec.audio.SMRecordParams

class SMChatAudioServiceImpl
/**
 * Android 公共音频服务
 */
/**
 * 启动服务
 * @param params 录制参数
 */

/**
 * 停止服务
 */

/**
 * 设置背景音乐音量
 */

/**
 * 暂停背景音乐
 */

/**
 * 恢复背景音乐
 */

/**
 * 停止背景音乐
 */

/**
 * 静音与非静音切换
 */
    : MediaServiceBase()
{
    external fun nativeSetPushStreamType(handle: Long, pushStreamType: Int)
    init {
        // Runs during construction, so the service is created as soon as an instance exists.
        createService()
    }
    protected override external fun nativeCreateService(): Long
    protected override external fun initService(handle: Long, params: SMRecordParams): Int
    external fun stop(handle: Long)
    external fun setBackgroundMusicVolume(handle: Long, volume: Float)
    external fun backgroundMusicPause(handle: Long)
    external fun backgroundMusicResume(handle: Long)
    external fun backgroundMusicStop(handle: Long)
    external fun backgroundMusicIsPlaying(handle: Long): Int
    external fun setVoiceMute(handle: Long, isMute: Int)

}
