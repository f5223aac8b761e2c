/*
 * Mutable record of the chosen audio setup: buffer size, sample rate, resample flag, record
 * channel count, stream types, adaptation type and strategy. Stream types start at 3 and the
 * adaptation type at -1 until set. getSamplerate can force the rate in a debug config according to
 * CommonStore switches. setAdaptationType normalizes its input against the running API level.
 * clone builds a new instance and copies each field into it through the setters.
 */
package com.caldevio.sdk.recorder.model;

import android.os.Build;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.store.CommonStore;

public class SMSystemAudioInfo {

    private int bufferSize;

    private int samplerate;

    private boolean isNeedResample;

    private int recordChannelCount;

    /**
     * 3 until set; the four-argument constructor overwrites it.
     */
    private int streamType = 3;

    /**
     * 实际使用的音频适配类型
     * <p>
     * 0，或 1（仅 API >= 27 时）；未设置时为 -1
     */
    private int adaptationType = -1;

    /**
     * 提供给外部使用的音频适配类型
     */
    private int adaptationTypeForOutside = 0;

    private int audioStrategy = 0;

    private int noEarBackStreamType = 3;

    private int putOutSteamType = 3;

    private int earBackStreamType = 3;

    public SMSystemAudioInfo() {
    }

    /**
     * Leaves recordChannelCount at 0, adaptationType at -1 and the other stream types at 3.
     */
    public SMSystemAudioInfo(int bufferSize, int samplerate, int streamType, boolean isNeedResample) {
        this.bufferSize = bufferSize;
        this.samplerate = samplerate;
        this.isNeedResample = isNeedResample;
        this.streamType = streamType;
    }

    public int getAdaptationType() {
        return adaptationType;
    }

    public int getAdaptationTypeForOutside() {
        return adaptationTypeForOutside;
    }

    public int getAudioStrategy() {
        return audioStrategy;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getEarBackStreamType() {
        return earBackStreamType;
    }

    public int getNoEarBackStreamType() {
        return noEarBackStreamType;
    }

    public int getPutOutSteamType() {
        return putOutSteamType;
    }

    public int getRecordChannelCount() {
        return recordChannelCount;
    }

    public int getSamplerate() {
        // Only in a debug config with the server sample rate switched off does the rate get
        // forced. With the resample switch on it becomes 44100, otherwise 48000. The field itself
        // is overwritten, so toString and clone afterwards see the forced value too.
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug() && !CommonStore.INSTANCE.getUseServerSampleRateEnable()) {
            if (CommonStore.INSTANCE.getResampleSysEnable()) {
                samplerate = 44100;
            } else {
                samplerate = 48000;
            }
            return samplerate;
        }
        // Outside that debug case returns whatever was stored, or 0 if nothing was set.
        return samplerate;
    }

    public int getStreamType() {
        return streamType;
    }

    public boolean isNeedResample() {
        return isNeedResample;
    }

    public void setAdaptationType(int audioAdaptationType) {
        // Stores the normalized value, not the argument: 0 stays 0, while 1 or -1 become 1 on API
        // 27 and above and 0 below.
        this.adaptationType = getFinalUsedAudioAdaptationType(audioAdaptationType);
    }

    public void setAdaptationTypeForOutside(int audioAdaptationTypeForOutside) {
        this.adaptationTypeForOutside = audioAdaptationTypeForOutside;
    }

    public void setAudioStrategy(int audioStrategy) {
        this.audioStrategy = audioStrategy;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setEarBackStreamType(int earBackStreamType) {
        this.earBackStreamType = earBackStreamType;
    }

    public void setNeedResample(boolean needResample) {
        isNeedResample = needResample;
    }

    public void setNoEarBackStreamType(int noEarBackStreamType) {
        this.noEarBackStreamType = noEarBackStreamType;
    }

    public void setPutOutSteamType(int putOutSteamType) {
        this.putOutSteamType = putOutSteamType;
    }

    public void setRecordChannelCount(int recordChannelCount) {
        this.recordChannelCount = recordChannelCount;
    }

    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    @Override
    public String toString() {
        return "SMSystemAudioInfo{" +
                "bufferSize=" + bufferSize +
                ", samplerate=" + samplerate +
                ", isNeedResample=" + isNeedResample +
                ", recordChannelCount=" + recordChannelCount +
                ", streamType=" + streamType +
                ", adaptationType=" + adaptationType +
                ", adaptationTypeForOutside=" + adaptationTypeForOutside +
                ", audioStrategy=" + audioStrategy +
                ", noEarBackStreamType=" + noEarBackStreamType +
                ", putOutSteamType=" + putOutSteamType +
                ", earBackStreamType=" + earBackStreamType +
                '}';
    }

    @Override
    public SMSystemAudioInfo clone() {
        SMSystemAudioInfo systemAudioInfo = new SMSystemAudioInfo();
        // Reads the field directly, so the debug override appears in the copy only if
        // getSamplerate already ran on this instance.
        systemAudioInfo.setSamplerate(samplerate);
        systemAudioInfo.setNeedResample(isNeedResample);
        systemAudioInfo.setRecordChannelCount(recordChannelCount);
        systemAudioInfo.setStreamType(streamType);
        systemAudioInfo.setNoEarBackStreamType(noEarBackStreamType);
        systemAudioInfo.setPutOutSteamType(putOutSteamType);
        systemAudioInfo.setBufferSize(bufferSize);
        // Goes through setAdaptationType, so the value is normalized again: a never-set -1 becomes
        // 1 in the copy on API 27 and above, or 0 below.
        systemAudioInfo.setAdaptationType(adaptationType);
        systemAudioInfo.setAdaptationTypeForOutside(adaptationTypeForOutside);
        systemAudioInfo.setAudioStrategy(audioStrategy);
        systemAudioInfo.setNoEarBackStreamType(noEarBackStreamType);
        systemAudioInfo.setPutOutSteamType(putOutSteamType);
        systemAudioInfo.setEarBackStreamType(earBackStreamType);
        return systemAudioInfo;
    }

    private int getFinalUsedAudioAdaptationType(int targetAudioAdaptationType) {
        // Starts at 0, so any argument other than -1, 0 or 1 falls through and returns 0.
        int result = 0;
        if (targetAudioAdaptationType == 0) {
            result = 0;
        } else if (targetAudioAdaptationType == -1 || targetAudioAdaptationType == 1) {
            // Type 1 needs API level 27; a request for 1 on API 26 yields 0.
            if (Build.VERSION.SDK_INT >= 27) {
                result = 1;
            } else {
                result = 0;
            }
        }
        return result;
    }
}
