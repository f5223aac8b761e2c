/*
 * Reads the wired-headset state and sets the audio mode through the AudioManager system service,
 * routing output to the speakerphone only when no wired headset is plugged in.
 */
package com.jalbetec.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频路由信息工具类
 */
public class AudioRouteUtils {

    /**
     * 检测是否插入有线耳机
     */
    public static boolean isWiredHeadsetConnected(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager is reported as no headset.
        if (audioManager != null) {
            return audioManager.isWiredHeadsetOn();
        }
        return false;
    }

    /**
     * 设置音频模式，根据耳机状态调整是否使用扬声器
     *
     * @param audioMode AudioManager 的音频模式
     */
    public static void setAudioMode(Context context, int audioMode) {
        // A null context or AudioManager makes this a no-op.
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMode(audioMode);
                if (!isWiredHeadsetConnected(context)) {
                    audioManager.setSpeakerphoneOn(true);
                } else {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        }
    }
}
