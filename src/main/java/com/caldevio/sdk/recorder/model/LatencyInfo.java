/*
 * Mutable holder of two latency values, latencyPlug and latencyDefault, plus the time they were
 * last updated; both latencies start at zero and lastUpdateTime at 0 until the setters run.
 */
package com.caldevio.sdk.recorder.model;

import android.os.Parcel;

// 延迟实体
public class LatencyInfo {

    private int latencyPlug = 0;

    private int latencyDefault = 0;

    // 延迟信息的更新时间
    private long lastUpdateTime;

    public LatencyInfo() {
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getLatencyDefault() {
        return latencyDefault;
    }

    public int getLatencyPlug() {
        return latencyPlug;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLatencyDefault(int latencyDefault) {
        this.latencyDefault = latencyDefault;
    }

    public void setLatencyPlug(int latencyPlug) {
        this.latencyPlug = latencyPlug;
    }

    @Override
    public String toString() {
        return "LatencyInfo{" +
                "latencyPlug=" + latencyPlug +
                ", latencyDefault=" + latencyDefault +
                ", lastUpdateTime=" + lastUpdateTime +
                '}';
    }

    /**
     * Reads int, int, long in this fixed order, so the Parcel must have been written in exactly
     * that order or values land in the wrong fields.
     */
    protected LatencyInfo(Parcel in) {
        latencyPlug = in.readInt();
        latencyDefault = in.readInt();
        lastUpdateTime = in.readLong();
    }
}
