/*
 * Gson model of the server's audio configuration reply, built on BaseResponseBean. It carries a
 * list of LatencyBean entries, ear-back feature and switch flags, sample rate, channel count,
 * three stream types, several volume-rate floats, a strategy value and a list of allowed special
 * types. Integer flags are exposed as booleans by comparing with zero. Because a no-arg
 * constructor exists, Gson keeps the field initializers for any key the reply omits. The boolean
 * constructor lets code build a response locally and mark it as not coming from the server.
 */
package com.caldevio.sdk.recorder.model;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.bean.BaseResponseBean;

import java.util.List;

// 延迟实体
public class LatencyResponse extends BaseResponseBean {

    /**
     * 是否从服务器获得
     */
    private boolean isFromServer = true;

    /**
     * Defaults to stream type 3 when the key is absent; toString prints it, but no getter exposes
     * it.
     */
    @Deprecated
    @SerializedName("stream_type")
    private int streamType = 3;
    /**
     * Null when latency_list is absent; getLatencyList hands back this same reference, so callers
     * must handle null.
     */
    @SerializedName("latency_list")
    private List<LatencyBean> latencyList;

    public int getAudioStrategy() {
        return audioStrategy;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getEarBackStreamType() {
        return earBackStreamType;
    }

    /**
     * 获取音频适配类型
     */
    @Deprecated
    public int getAudioAdaptationType() {
        // Returns the stored value minus one, so the default 0 yields -1 and a stored 1 yields 0.
        return audioAdaptationType - 1;
    }

    public float getHeadsetDefaultVolumeRate() {
        return headsetDefaultVolumeRate;
    }

    public float getHeadsetMaxVolumeRate() {
        return headsetMaxVolumeRate;
    }

    public float getHeadsetNoneDefaultVolumeRate() {
        return headsetNoneDefaultVolumeRate;
    }

    public float getHeadsetNoneMaxVolumeRate() {
        return headsetNoneMaxVolumeRate;
    }

    public List<LatencyBean> getLatencyList() {
        return latencyList;
    }

    public int getNoEarBackStreamType() {
        return noEarBackStreamType;
    }

    public int getPutOutStreamType() {
        return putOutStreamType;
    }

    public float getReviewHeadsetVolumeRate() {
        return reviewHeadsetVolumeRate;
    }

    public float getReviewVolumeRate() {
        return reviewVolumeRate;
    }

    public int getSamplerate() {
        return samplerate;
    }

    /**
     * Defaults to 1, so when the key is missing hasFeatureEarBack reports true.
     */
    @SerializedName("feature_earback")
    private int featureEarback = 1;

    /**
     * 是否开启耳返，0 关闭，其他开启
     */
    @SerializedName("ear_back")
    private int earBack;
    /**
     * Has no initializer, so it is 0 when the server omits it.
     */
    @SerializedName("samplerate")
    private int samplerate;
    /**
     * 录制单、双声道
     */
    @SerializedName("channel_count")
    private int channelCount = 1;

    @SerializedName("luzhi_wf_sound_volume_default_rate")
    private float headsetNoneDefaultVolumeRate;

    @SerializedName("luzhi_wf_sound_volume_max_rate")
    private float headsetNoneMaxVolumeRate;

    /**
     * Older single entry kept beside latencyList; it is public, and toString does not print it.
     */
    @SerializedName("latency")
    @Deprecated
    public LatencyBean latency;

    /**
     * This and the next two stream types fall back to 3 when the reply omits them.
     */
    @SerializedName("put_out_stream_type")
    private int putOutStreamType = 3;

    @SerializedName("no_ear_back_stream_type")
    private int noEarBackStreamType = 3;

    @SerializedName("ear_back_stream_type")
    private int earBackStreamType = 3;


    @SerializedName("review_sound_volume_default_rate")
    private float reviewVolumeRate;

    @SerializedName("review_erji_sound_volume_default_rate")
    private float reviewHeadsetVolumeRate;

    @SerializedName("luzhi_erji_sound_volume_default_rate")
    private float headsetDefaultVolumeRate;

    @SerializedName("luzhi_erji_sound_volume_max_rate")
    private float headsetMaxVolumeRate;

    /**
     * 音频适配类型 0：正常通道，1：特殊通道
     */
    @Deprecated
    @SerializedName("audio_adaptation_type")
    private int audioAdaptationType = 0;

    /**
     * 0 when absent; read through getAudioStrategy.
     */
    @SerializedName("strategy")
    private int audioStrategy = 0;

    /**
     * Null when special_list is absent; the getter returns this reference unchanged.
     */
    @SerializedName("special_list")
    private List<Integer> validAudioAdaptationTypeList;

    /**
     * 是否支持耳返功能
     */
    public boolean hasFeatureEarBack() {
        // Any non-zero value, negatives included, counts as supported.
        return featureEarback != 0;
    }

    /**
     * 是否开启耳返
     */
    public boolean isEarBackOpen() {
        // Same rule as the feature flag, but earBack has no initializer, so a missing key reads as
        // closed.
        return earBack != 0;
    }


    /**
     * True for instances Gson builds through the default initializer; false only when the boolean
     * constructor received false.
     */
    public boolean isFromServer() {
        return isFromServer;
    }

    public List<Integer> getValidAudioAdaptationTypeList() {
        return validAudioAdaptationTypeList;
    }

    @Override
    public String toString() {
        // Leaves out the volume rates, the older latency entry and audioAdaptationType.
        return "LatencyResponse{" +
                ", earBack=" + earBack +
                ", featureEarback=" + featureEarback +
                ", samplerate=" + samplerate +
                ", channelCount=" + channelCount +
                ", streamType=" + streamType +
                ", putOutStreamType=" + putOutStreamType +
                ", noEarBackStreamType=" + noEarBackStreamType +
                ", latencyList=" + latencyList +
                ", validAudioAdaptationTypeList=" + validAudioAdaptationTypeList +
                ", audioStrategy=" + audioStrategy +
                '}';
    }

    /**
     * One latency entry from latency_list or from the older latency key. When the entry omits
     * them, the type is 0, the sample rate 44100 Hz and the channel count 1, while both latencies
     * and the stream type are 0.
     */
    public static class LatencyBean {

        /**
         * 音频适配类型 0：正常通道，1：特殊通道
         */
        @SerializedName("special")
        public int audioAdaptationType = 0;

        /**
         * 背景音采样率
         */
        @SerializedName("samplerate")
        public int samplerate = 44100;

        /**
         * 背景音声道
         * 1：单声道，2：双声道
         */
        @SerializedName("channel")
        public int channelCount = 1;


        /**
         * 插入耳机硬件延迟
         */
        @SerializedName("latency_plug")
        public int latencyPlug;

        /**
         * 外放硬件延迟
         */
        @SerializedName("latency_default")
        public int latencyDefault;

        /**
         * 音频流类型
         */
        @SerializedName("stream_type")
        public int streamType;

        @Override
        public String toString() {
            return "LatencyBean{" +
                    "audioAdaptationType='" + audioAdaptationType + '\'' +
                    "samplerate='" + samplerate + '\'' +
                    "channelCount='" + channelCount + '\'' +
                    "latencyPlug='" + latencyPlug + '\'' +
                    ", latencyDefault='" + latencyDefault + '\'' +
                    ", streamType='" + streamType + '\'' +
                    '}';
        }
    }

    /**
     * Used when deserializing; isFromServer keeps its true initializer.
     */
    public LatencyResponse() {
    }

    /**
     * All other fields keep their initializer defaults, so a locally built response has no latency
     * list and stream types of 3.
     */
    public LatencyResponse(boolean isFromServer) {
        this.isFromServer = isFromServer;
    }
}
