/*
 * Holds accompaniment and voice playback settings as public mutable fields: volumes for the
 * accompaniment, voice and guide tracks, file paths, a state code, playback position, mix mode,
 * loop and mute flags, and an audio effect with its parameters. toJson exports part of this set as
 * a fastjson object.
 */
package com.jalbetec.params;

import com.alibaba.fastjson.JSONObject;
import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

/**
 * 伴奏参数
 * 音频伴奏和语音控制参数
 */
public class AccompanyParameter {
    /** 伴奏音量 */
    public int accompanyVolume = 0;
    /** 语音音量 */
    public int voiceVolume = 0;
    /** 引导音量 */
    public int guideVolume = 0;
    /** 伴奏文件路径 */
    public String accompanyPath = "";
    /** 引导音频路径 */
    public String guidePath = "";
    /** 伴奏状态 */
    public int accompanyState = 6;
    /** 伴奏位置 */
    public long accompanyPosition = 0;
    /** 合成模式 */
    public int mixMode = 3;
    /** 是否循环 */
    public boolean loopEnabled = false;
    /** 是否静音 */
    public boolean muted = false;
    /** 音效类型 */
    public AudioEffects effect = AudioEffects.NONE;
    /** 是否启用效果 */
    public boolean effectEnabled;
    /** 音效参数 */
    public AEParam effectParam;

    /**
     * 转换为 JSON 对象
     * @return JSON 对象
     */
    public JSONObject toJson() {
        // Only the two paths, the position, the state and the three volumes are written. mixMode,
        // loopEnabled, muted and the effect fields are left out, so a consumer of this JSON sees
        // just those seven keys.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("accompanyPath", accompanyPath);
        jsonObject.put("guidePath", guidePath);
        jsonObject.put("accompanyPosition", accompanyPosition);
        jsonObject.put("accompanyState", accompanyState);
        jsonObject.put("accompanyVolume", accompanyVolume);
        jsonObject.put("voiceVolume", voiceVolume);
        jsonObject.put("guideVolume", guideVolume);

        return jsonObject;
    }
}
