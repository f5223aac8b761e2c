/*
 * Carries the settings for a recording and mixing session: input paths with their lengths and
 * offsets, output directory and name, sample rate, channel counts, buffer size, latency values and
 * mode flags. build() returns a fresh instance, and most setters return this for chaining.
 * setMixerpath, setNoiseReductionEnable, setStatus and setVideoType return void and must be called
 * as separate statements. Many fields are public, so they can be read directly as well as through
 * getters. Every instance field is a primitive or a String, which keeps Java serialization of the
 * object simple.
 */
package com.jalbetec.audio;

import androidx.annotation.Keep;

import java.io.File;
import java.io.Serializable;

/**
 * 实时合唱参数类
 *
 */
public class SMRecordParams implements Serializable {

    /**
     * Static, so it is not part of the serialized state.
     */
    public static final String TAG = SMRecordParams.class.getSimpleName();
    @Keep
    private int segmentCount = 0;

    @Keep
    private int status = 0;

    @Keep
    private int voiceStatus = 0;

    /** 混音输出Name */
    @Keep
    public String outputName;

    /** 混音输出后存储路经 */
    @Keep
    public String outputDir;

    @Keep
    public int channelCount = 2;

    @Keep
    public int recordChannelCount = 1;

    @Keep
    public int sampleRate;

    /**
     * 歌曲伴奏
     */
    @Keep
    public String fileApath = "";

    @Keep
    public String title;

    /**
     * 音效A 人声
     */
    @Keep
    public String fileBpath;

    @Keep
    public String fileCpath;

    @Keep
    public String voicepath;

    @Keep
    public String mixerpath;

    @Keep
    public String artist;

    @Keep
    public int buffersize;

    @Keep
    public boolean outputEnable;

    @Keep
    public int recorderStreamType = 3;

    @Keep
    public double latencyadjust;

    /**
     * 前处理硬件延迟 单位ms
     */
    @Keep
    public double hardwareLatency;

    @Keep
    public boolean inputEnable;

    @Keep
    public double voiceStartTime;

    @Keep
    public int fileAlength;

    @Keep
    public int fileAoffset;

    @Keep
    public int fileBlength;

    @Keep
    public int fileBoffset;

    /**
     * 是否降噪
     */
    @Keep
    public boolean noiseReductionEnable;

    /**
     * start and end are package-private and have no getters here; they are filled by setHookTime.
     */
    @Keep
    double start;
    @Keep
    double end;

    @Keep
    public boolean isSupportVideoCall = false;

    /**
     * 唱歌模式
     */
    @Keep
    public int operateType = 1;

    @Keep
    public boolean isVideoType = false;

    @Keep
    public float voicePreGain = 1.0f;

    @Keep
    public int pushSdkType = -1;

    public static SMRecordParams build() {
        return new SMRecordParams();
    }

    /**
     * Joins outputDir and outputName with the platform separator and adds no extension; if either
     * is unset, string concatenation inserts the word null, e.g. "null/take1".
     */
    public String getAudioPathWithOutSuffix() {
        return outputDir + File.separator + outputName;
    }

    public int getBuffersize() {
        return buffersize;
    }

    public int getFileAlength() {
        return fileAlength;
    }

    public int getFileAoffset() {
        return fileAoffset;
    }

    public String getFileApath() {
        return fileApath;
    }

    public int getFileBlength() {
        return fileBlength;
    }

    public int getFileBoffset() {
        return fileBoffset;
    }

    public String getFileBpath() {
        return fileBpath;
    }

    public String getFileCpath() {
        return fileCpath;
    }

    public double getHardwareLatency() {
        return hardwareLatency;
    }

    public double getLatencyadjust() {
        return latencyadjust;
    }

    public int getPushSdkType() {
        return pushSdkType;
    }

    public int getRecorderStreamType() {
        return recorderStreamType;
    }

    public boolean isInputEnable() {
        return inputEnable;
    }

    public boolean isOutputEnable() {
        return outputEnable;
    }

    public boolean isSupportVideoCall() {
        return isSupportVideoCall;
    }

    public boolean isVideoType() {
        return isVideoType;
    }

    public SMRecordParams setBuffersize(int buffersize) {
        this.buffersize = buffersize;
        return this;
    }

    public SMRecordParams setChannelCount(int channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public SMRecordParams setFileAlength(int fileAlength) {
        this.fileAlength = fileAlength;
        return this;
    }

    public SMRecordParams setFileAoffset(int fileAoffset) {
        this.fileAoffset = fileAoffset;
        return this;
    }

    public SMRecordParams setFileApath(String fileApath) {
        this.fileApath = fileApath;
        return this;
    }

    public SMRecordParams setFileBlength(int fileBlength) {
        this.fileBlength = fileBlength;
        return this;
    }

    public SMRecordParams setFileBoffset(int fileBoffset) {
        this.fileBoffset = fileBoffset;
        return this;
    }

    public SMRecordParams setFileBpath(String fileBpath) {
        this.fileBpath = fileBpath;
        return this;
    }

    public SMRecordParams setFileCpath(String fileCpath) {
        this.fileCpath = fileCpath;
        return this;
    }

    public SMRecordParams setHardwareLatency(double hardwareLatency) {
        this.hardwareLatency = hardwareLatency;
        return this;
    }

    /**
     * Each long is widened to double on assignment, which is exact up to 2^53. Nothing checks that
     * start comes before end.
     */
    public SMRecordParams setHookTime(long start, long end) {
        this.start = start;
        this.end = end;
        return this;
    }


    public SMRecordParams setInputEnable(boolean inputEnable) {
        this.inputEnable = inputEnable;
        return this;
    }

    public SMRecordParams setLatencyadjust(double latencyadjust) {
        this.latencyadjust = latencyadjust;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it cannot be used in a chain.
     */
    public void setMixerpath(String mixerpath) {
        this.mixerpath = mixerpath;
    }

    public void setNoiseReductionEnable(boolean noiseReductionEnable) {
        this.noiseReductionEnable = noiseReductionEnable;
    }

    public SMRecordParams setOutputDir(String outputDir) {
        this.outputDir = outputDir;
        return this;
    }


    public SMRecordParams setOutputEnable(boolean outputEnable) {
        this.outputEnable = outputEnable;
        return this;
    }

    public SMRecordParams setOutputName(String outputName) {
        this.outputName = outputName;
        return this;
    }

    public SMRecordParams setPushSdkType(int pushSdkType) {
        this.pushSdkType = pushSdkType;
        return this;
    }

    public SMRecordParams setRecordChannelCount(int recordChannelCount) {
        this.recordChannelCount = recordChannelCount;
        return this;
    }


    public SMRecordParams setRecorderStreamType(int recorderStreamType) {
        this.recorderStreamType = recorderStreamType;
        return this;
    }

    /**
     * Stores the argument in sampleRate; there is no getter, so readers use the public field.
     */
    public SMRecordParams setSampleRate(int samplerate) {
        this.sampleRate = samplerate;
        return this;
    }

    /**
     * status is private and has no getter in this class, so this value is not readable through the
     * shown members.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public SMRecordParams setSupportVideoCall(boolean supportVideoCall) {
        isSupportVideoCall = supportVideoCall;
        return this;
    }

    public void setVideoType(boolean videoType) {
        isVideoType = videoType;
    }


    /**
     * Widens the long into the double field voiceStartTime; there is no getter, so readers use the
     * public field.
     */
    public SMRecordParams setVoiceStartTime(long voiceStartTime) {
        this.voiceStartTime = voiceStartTime;
        return this;
    }

}
