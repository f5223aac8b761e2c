/*
 * Holds device audio settings: buffer size, sample rate, a resampling flag, record channel count,
 * stream type and two adaptation codes. The Context constructor asks AudioManager for the output
 * frames per buffer and keeps the 1024 default when that property is missing or not a number.
 * setAdaptationType passes its value through normalizeAdaptationType, which depends on the running
 * API level, while setAdaptationTypeForOutside stores the value unchanged. clone copies every
 * field into a new instance through the setters.
 */
package com.jalbetec.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class SystemAudioInfo {

    /** 硬件缓冲区大小，默认1024	 */
    private int bufferSize = 1024;

    /** 输出采样率，默认44100	 */
    private int sampleRate = 44100;

    /** 是否需要重采样	 */
    private boolean needResample = false;

    /** 采集通道数量	 */
    private int recordChannelCount = 1;

    /** 流类型 3为系统默认扬声器播放音量 1为手机通话音量	 */
    private int streamType = 1;

    /** 音频输入来自normalized(标准化数据) or raw(原始数据) 默认使用原始数据为0	 */
    private int adaptationType = 0;

    /** 音频输入来自normalized(标准化数据) or raw(原始数据) 是由外部设置的状态	 */
    private int adaptationTypeForOutside = 0;

    /**
     * Leaves every field at its default and queries no AudioManager; clone builds copies with it.
     */
    public SystemAudioInfo() {}

    public SystemAudioInfo(Context context) {
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // AudioManager.getProperty returns null when the property is unsupported, hence the null
        // check; a string such as "192" sets bufferSize to 192.
        String osBufSize = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if (null != osBufSize) {
            try {
                this.setBufferSize(Integer.parseInt(osBufSize));
            } catch (NumberFormatException e) {
                // A non-numeric value is only printed, and bufferSize stays at 1024.
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps 0 to 0. It maps -1 or 1 to 1 on API level 27 (O_MR1) or later and to 0 on earlier
     * levels. Every other value, e.g. 2, becomes 0, so the stored adaptationType is always 0 or 1.
     */
    private int normalizeAdaptationType(int adaptationType){
        if (adaptationType == 0)
            return adaptationType;
        if (adaptationType == -1 || adaptationType == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                return 1;
            else
                return 0;
        }
        return 0;
    }

    @Override
    public SystemAudioInfo clone() {
        // The no-argument constructor skips the AudioManager query. adaptationType is normalized
        // again on the way in, and a stored 1 can only come from API 27 or later, so it stays 1 on
        // the same device.
        SystemAudioInfo systemAudioInfo = new SystemAudioInfo();
        systemAudioInfo.setSampleRate(sampleRate);
        systemAudioInfo.setNeedResample(needResample);
        systemAudioInfo.setRecordChannelCount(recordChannelCount);
        systemAudioInfo.setStreamType(streamType);
        systemAudioInfo.setBufferSize(bufferSize);
        systemAudioInfo.setAdaptationType(adaptationType);
        systemAudioInfo.setAdaptationTypeForOutside(adaptationTypeForOutside);
        return systemAudioInfo;
    }

    public int getAdaptationType() {
        return adaptationType;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getRecordChannelCount() {
        return recordChannelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getAdaptationTypeForOutside() {
        return adaptationTypeForOutside;
    }

    public boolean getNeedResample() {
        return needResample;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setAdaptationType(int adaptationType) {
        this.adaptationType = normalizeAdaptationType(adaptationType);
    }

    /**
     * Stored exactly as given with no normalization, so it can hold values such as -1 or 2 that
     * setAdaptationType would change.
     */
    public void setAdaptationTypeForOutside(int adaptationType) {
        this.adaptationTypeForOutside = adaptationType;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setNeedResample(boolean needResample) {
        this.needResample = needResample;
    }

    public void setRecordChannelCount(int recordChannelCount) {
        this.recordChannelCount = recordChannelCount;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    @Override
    public String toString() {
        return "SMSystemAudioInfo{" +
                "bufferSize=" + bufferSize +
                ", samplerate=" + sampleRate +
                ", isNeedResample=" + needResample +
                ", recordChannelCount=" + recordChannelCount +
                ", streamType=" + streamType +
                ", adaptationType=" + adaptationType +
                ", adaptationTypeForOutside=" + adaptationTypeForOutside +
                '}';
    }

}
