/*
 * Mutable, Serializable holder for a two-track setup: an accompaniment source and a vocal source,
 * each an SMSourceParam. It also holds the accompaniment's placement and loop window, both
 * measured against the vocal timeline, plus the two track volumes and a hardware latency value.
 * Setters store values as given, with no range or ordering checks, so a loop end before its start
 * or a negative volume is accepted.
 */
package com.lorrenia.starmaker.audio.parms;

import java.io.Serializable;

public class BgmParams implements Serializable {
    /**
     * Both source fields stay null until set; Java serialization writes them along with this
     * object, which works because SMSourceParam is Serializable too.
     */
    private SMSourceParam accSourceParam;
    private SMSourceParam vocalParam;

    /* 以vocal为时间基准，相对的 acc 的 起始时间；结束时间 */
    private long accStartTimeAtVocal;
    /**
     * Not checked against accStartTimeAtVocal.
     */
    private long accEndTimeAtVocal;
    /* 以vocal为时间基准，相对的 acc 的 循环起始时间；循环结束时间 */
    private long accLoopStartTime;
    /**
     * The loop window is stored independently of isAccLooping, so clearing the flag leaves these
     * times as they were.
     */
    private long accLoopEndTime;

    private boolean isAccLooping;   // 伴奏是否循环

    /**
     * Both volumes default to 0 and have no enforced range.
     */
    private int accVolume;  // 伴奏音量
    private int vocalVolume;    // 人声音量

    /**
     * Stored apart from SMAudioServerParam's own hardwareLatency; this class does not link the
     * two.
     */
    private int hardwareLatency;    // 硬件延迟


    public SMSourceParam getAccSourceParam() {
        return accSourceParam;
    }

    public void setAccSourceParam(SMSourceParam accSourceParam) {
        this.accSourceParam = accSourceParam;
    }

    public SMSourceParam getVocalParam() {
        return vocalParam;
    }

    public void setVocalParam(SMSourceParam vocalParam) {
        this.vocalParam = vocalParam;
    }

    public long getAccStartTimeAtVocal() {
        return accStartTimeAtVocal;
    }

    public void setAccStartTimeAtVocal(long accStartTimeAtVocal) {
        this.accStartTimeAtVocal = accStartTimeAtVocal;
    }

    public long getAccEndTimeAtVocal() {
        return accEndTimeAtVocal;
    }

    public void setAccEndTimeAtVocal(long accEndTimeAtVocal) {
        this.accEndTimeAtVocal = accEndTimeAtVocal;
    }

    public long getAccLoopStartTime() {
        return accLoopStartTime;
    }

    public void setAccLoopStartTime(long accLoopStartTime) {
        this.accLoopStartTime = accLoopStartTime;
    }

    public long getAccLoopEndTime() {
        return accLoopEndTime;
    }

    public void setAccLoopEndTime(long accLoopEndTime) {
        this.accLoopEndTime = accLoopEndTime;
    }

    public boolean isAccLooping() {
        return isAccLooping;
    }

    public void setAccLooping(boolean accLooping) {
        isAccLooping = accLooping;
    }

    public int getAccVolume() {
        return accVolume;
    }

    public void setAccVolume(int accVolume) {
        this.accVolume = accVolume;
    }

    public int getVocalVolume() {
        return vocalVolume;
    }

    public void setVocalVolume(int vocalVolume) {
        this.vocalVolume = vocalVolume;
    }

    public int getHardwareLatency() {
        return hardwareLatency;
    }

    public void setHardwareLatency(int hardwareLatency) {
        this.hardwareLatency = hardwareLatency;
    }

    /**
     * Nested params print through SMSourceParam.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "BgmParams{" +
                "accSourceParam=" + accSourceParam +
                ", vocalParam=" + vocalParam +
                ", accStartTimeAtVocal=" + accStartTimeAtVocal +
                ", accEndTimeAtVocal=" + accEndTimeAtVocal +
                ", accLoopStartTime=" + accLoopStartTime +
                ", accLoopEndTime=" + accLoopEndTime +
                ", isAccLooping=" + isAccLooping +
                ", accVolume=" + accVolume +
                ", vocalVolume=" + vocalVolume +
                ", hardwareLatency=" + hardwareLatency +
                '}';
    }
}
