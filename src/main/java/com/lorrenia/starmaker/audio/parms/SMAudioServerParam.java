/*
 * Builder-style configuration for an audio server instance: sample rate, channel counts, buffer
 * size, hardware latency, adaptation type, input and output stream types, and the server kind.
 * Setters return this, so calls chain from build(). The getters carry @Keep so their names survive
 * shrinking, while the setters do not. getServerType turns the enum into its ordinal, so the
 * numbers in AudioServerType's comments depend on declaration order.
 */
package com.lorrenia.starmaker.audio.parms;

import android.media.AudioManager;

import androidx.annotation.Keep;

import java.io.Serializable;

public class SMAudioServerParam implements Serializable {

    private int samplerate;

    private int channelCount;

    /**
     * Null until setServerType is called.
     */
    private AudioServerType serverType;

    private int bufferSize;

    private int recorderChannelCount;

    /**
     * Plain int with no unit or range check.
     */
    private int hardwareLatency;

    private int audioAdaptationType = 0;    // 音频适配类型

    /**
     * Both stream types take any int; only the defaults are AudioManager constants.
     */
    private int inputStreamType = AudioManager.STREAM_MUSIC;  // 输入流类型

    /**
     * Output defaults to STREAM_MUSIC, like the input.
     */
    private int outputStreamType = AudioManager.STREAM_MUSIC;  // 输出流类型

    /**
     * Same as the public no-argument constructor; starts a setter chain, e.g.
     * build().setSamplerate(44100).setChannelCount(2).
     */
    public static SMAudioServerParam build() {
        return new SMAudioServerParam();
    }

    public SMAudioServerParam() {
    }

    @Keep
    public int getAudioAdaptationType() {
        return audioAdaptationType;
    }

    @Keep
    public int getBufferSize() {
        return bufferSize;
    }

    @Keep
    public int getChannelCount() {
        return channelCount;
    }

    @Keep
    public int getHardwareLatency() {

        return hardwareLatency;
    }

    @Keep
    public int getInputStreamType() {
        return inputStreamType;
    }

    @Keep
    public int getOutputStreamType() {
        return outputStreamType;
    }

    @Keep
    public int getRecorderChannelCount() {
        return recorderChannelCount;
    }

    @Keep
    public int getSamplerate() {
        return samplerate;
    }

    /**
     * Returns serverType.ordinal(), e.g. KTV gives 2 and MODE_TYPE_VOICE_CHAT gives 15; throws
     * NullPointerException if setServerType was never called.
     */
    @Keep
    public int getServerType() {
        return serverType.ordinal();
    }

    /**
     * Returns the enum itself, or null when unset, without converting it to an ordinal.
     */
    public AudioServerType getServerTypeEnum() {
        return serverType;
    }

    public SMAudioServerParam setAudioAdaptationType(int audioAdaptationType) {
        this.audioAdaptationType = audioAdaptationType;
        return this;
    }

    public SMAudioServerParam setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public SMAudioServerParam setChannelCount(int channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public SMAudioServerParam setHardwareLatency(int hardwareLatency) {
        this.hardwareLatency = hardwareLatency;
        return this;
    }

    public SMAudioServerParam setInputStreamType(int inputStreamType) {
        this.inputStreamType = inputStreamType;
        return this;
    }

    public SMAudioServerParam setOutputStreamType(int outputStreamType) {
        this.outputStreamType = outputStreamType;
        return this;
    }

    public SMAudioServerParam setRecorderChannelCount(int recorderChannelCount) {
        this.recorderChannelCount = recorderChannelCount;
        return this;
    }

    public SMAudioServerParam setSamplerate(int samplerate) {
        this.samplerate = samplerate;
        return this;
    }

    public SMAudioServerParam setServerType(AudioServerType serverType) {
        this.serverType = serverType;
        return this;
    }

    /**
     * Inserting or reordering constants changes the ordinals getServerType returns, and with them
     * the numbers noted beside each constant.
     */
    public enum AudioServerType {
        RECORDER,              // 0：录音服务
        PREVIEW,               // 1: 预览的服务
        KTV,                   // 2: KTV的服务
        LIVE,                  // 3：直播的服务
        MIXER,                 // 4: 混音的服务
        LATENCY_TEST,          // 5：延迟测试的服务
        DISTORTION_TEST,       // 6：失真测试
        BGM_RECORD,            // 7：伴奏录音的服务
        BGM_EDIT,              // 8: 修改伴奏的Server
        VOCAL_RECORD,          // 9：人声录音的Server
        BGM_SYNTHESIS,         // 10 : 合成伴奏的Server
        MULTI_RECORD,          //11：多段录音服务
        MULTI_EDIT,            //12: 多段编辑Server
        MULTI_SYNTHESIS,       //13: 多段合成server
        KTV_DUET,              // 14: KTV二重唱的服务
        MODE_TYPE_VOICE_CHAT,        // 15: VOICE_CHAT的服务
    }
}
