/*
 * Data for one note: a start time, a duration, a cents value and a flag for whether the pitch is
 * near standard. Gson maps each field by the name in @SerializedName, and the no-argument
 * constructor lets it build an empty note before filling the fields. The class is Serializable,
 * which lets SMNoteInfo write a list of notes into a Parcel.
 */
package com.lorrenia.starmaker.audio;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class SMMidiNote implements Serializable {

    @SerializedName("startTime")
    private int startTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("cents")
    private int cents;
    /**
     * 是否靠近音准标准，false表示偏的厉害、需要调整
     */
    @SerializedName("isNearStandard")
    private boolean isNearStandard;

    @Keep
    public SMMidiNote() { }

    /**
     * isNearStandard keeps its default of false until setNearStandard is called.
     */
    @Keep
    public SMMidiNote(int startTime, int duration, int cents) {
        this.startTime = startTime;
        this.duration = duration;
        this.cents = cents;
    }

    @Keep
    public int getCents() {
        return cents;
    }

    @Keep
    public int getDuration() {
        return duration;
    }

    @Keep
    public int getStartTime() {
        return startTime;
    }

    public boolean isNearStandard() {
        return isNearStandard;
    }

    @Keep
    public void setCents(int cents) {
        this.cents = cents;
    }

    @Keep
    public void setDuration(int duration) {
        this.duration = duration;
    }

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
