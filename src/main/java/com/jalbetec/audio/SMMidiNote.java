/*
 * Holds one score note: start time and duration in milliseconds, pitch in cents, and an
 * isNearStandard flag. Gson maps the fields by their @SerializedName keys. The no-argument
 * constructor lets an empty note be built before its fields are set.
 */
package com.jalbetec.audio;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述:一句乐谱数据类
 */
public @Keep class SMMidiNote implements Serializable {


    @SerializedName("startTime")
    private int startTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("cents")
    private int cents;
    /**
     * The three-argument constructor does not set this, so it stays false until setNearStandard
     * runs or deserialized data supplies it.
     */
    @SerializedName("isNearStandard")
    private boolean isNearStandard;

    @Keep
    public SMMidiNote() {
    }

    /**
     * 乐谱构造函数
     * @param startTime  起始时间，单位：ms
     * @param duration 持续时间，单位：ms
     * @param cents 当前note，单位：音分
     */
    @Keep
    public SMMidiNote(int startTime, int duration, int cents) {
        // The end time is not stored; it is startTime plus duration, e.g. a start of 1000 and a
        // duration of 250 end at 1250 ms.
        this.startTime = startTime;
        this.duration = duration;
        this.cents = cents;
    }

    /**
     * 获取起始时间，单位：ms
     * @return 起始时间戳
     */
    @Keep
    public int getStartTime() {
        return this.startTime;
    }

    /**
     * 获取持续时间，单位：ms
     * @return 持续时间
     */
    @Keep
    public int getDuration() {
        return this.duration;
    }

    /**
     * 获取音分，单位：音分
     * @return 音分
     */
    @Keep
    public int getCents() {
        return this.cents;
    }

    /**
     * Only setNearStandard and deserialization change the value this returns.
     */
    public boolean isNearStandard() {
        return isNearStandard;
    }

    /**
     * 设置音分
     * @param cents 音分
     */
    @Keep
    public void setCents(int cents) {
        this.cents = cents;
    }

    /**
     * 设置持续时间
     * @param duration 持续时间
     */
    @Keep
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置起始时间
     * @param startTime 起始时间
     */
    @Keep
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setNearStandard(boolean nearStandard) {
        isNearStandard = nearStandard;
    }

    @Override
    public String toString() {
        return "SMMidiNote{" +
                "startTime=" + startTime +
                ", duration=" + duration +
                ", cents=" + cents +
                ", isNearStandard=" + isNearStandard +
                '}';
    }
}
