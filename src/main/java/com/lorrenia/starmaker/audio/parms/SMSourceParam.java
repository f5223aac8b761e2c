/*
 * Serializable description of one audio source: file path, start, end and prelude times, duration,
 * a decrypt flag, a loudness value, a record-start time and a seek-delay flag. Setters return this
 * for chaining from build(). getPreludeTime is the one accessor with logic: it raises the stored
 * prelude time to at least the start time and keeps the raised value.
 */
package com.lorrenia.starmaker.audio.parms;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SMSourceParam implements Serializable {
    /**
     * Null until setPath is called; nothing here checks it.
     */
    private String path;
    private long startTime;
    private long endTime = 0;
    private long preludeTime;
    private boolean isNeedDecrypt;
    /**
     * Used whenever setLoudness is never called.
     */
    private double loudness = -14.57;  // default
    private long startInRecordTime; // 没有前奏时，开始录制的时间
    private long duration;
    private boolean isSeekDelayRecord;  // 拖动伴奏后是否延迟录制


    public static SMSourceParam build() {
        return new SMSourceParam();
    }

    public SMSourceParam() {
    }

    @Keep
    public long getDuration() {
        return duration;
    }

    @Keep
    public String getPath() {
        return path;
    }

    @Keep
    public long getEndTime() {
        return endTime;
    }

    public double getLoudness() {
        return loudness;
    }

    @Keep
    public long getPreludeTime() {

        // Clamps and writes back: startTime 5000 with preludeTime 2000 returns 5000 and leaves
        // 5000 stored, so a later setStartTime(1000) still yields 5000 here.
        if (preludeTime < startTime) {
            preludeTime = startTime;

        }
        return preludeTime;
    }

    @Keep
    public long getStartInRecordTime() {
        return startInRecordTime;
    }

    @Keep
    public long getStartTime() {
        return startTime;
    }

    @Keep
    public boolean isNeedDecrypt() {
        return isNeedDecrypt;
    }

    @Keep
    public boolean isSeekDelayRecord() {
        return isSeekDelayRecord;
    }

    public SMSourceParam setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public SMSourceParam setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public SMSourceParam setLoudness(double loudness) {
        this.loudness = loudness;
        return this;
    }

    public SMSourceParam setNeedDecrypt(boolean needDecrypt) {
        isNeedDecrypt = needDecrypt;
        return this;
    }

    public SMSourceParam setPath(String path) {
        this.path = path;
        return this;
    }

    public SMSourceParam setPreludeTime(long preludeTime) {
        this.preludeTime = preludeTime;
        return this;
    }

    public SMSourceParam setSeekDelayRecord(boolean seekDelayRecord) {
        isSeekDelayRecord = seekDelayRecord;
        return this;
    }

    public SMSourceParam setStartInRecordTime(long startInRecordTime) {

        this.startInRecordTime = startInRecordTime;
        return this;
    }

    public SMSourceParam setStartTime(long startTime) {

        this.startTime = startTime;
        return this;
    }

    @Override
    public String toString() {
        // Reads preludeTime directly, so it shows the unclamped value until getPreludeTime runs;
        // it also omits endTime and startInRecordTime.
        return "SMSourceParam{" +
                "path='" + path + '\'' +
                ", startTime=" + startTime +
                ", preludeTime=" + preludeTime +
                ", duration=" + duration +
                ", isNeedDecrypt=" + isNeedDecrypt +
                ", loudness=" + loudness +
                ", isSeekDelayRecord=" + isSeekDelayRecord +
                '}';
    }
}
