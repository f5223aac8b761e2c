/*
 * Holds a single speed multiplier for the speed-shift effect along with type code 2, carried
 * through a Gson field name and an Android Parcel. The multiplier starts at 1 unless the float
 * constructor supplies one. The setter stores any value as given.
 */
package com.jalbetec.audio.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 用于变声效
 */
@Keep
public class MSAESpeedShiftParam extends MSAEParam implements Parcelable {

    public static final Creator<MSAESpeedShiftParam> CREATOR = new Creator<MSAESpeedShiftParam>() {
        @Override
        public MSAESpeedShiftParam createFromParcel(Parcel source) {
            return new MSAESpeedShiftParam(source);
        }

        @Override
        public MSAESpeedShiftParam[] newArray(int size) {
            return new MSAESpeedShiftParam[size];
        }
    };

    /**
     * 变声效的倍速率
     */
    @SerializedName("speedValue")
    private float speedValue = 1;

    /**
     * Leaves speedValue at its initial 1 and only sets the type code.
     */
    public MSAESpeedShiftParam() {
        this.aeParamType = 2;
    }

    public MSAESpeedShiftParam(float value) {
        this.speedValue = value;
        this.aeParamType = 2;
    }

    @Keep
    public float getSpeedValue() {
        return speedValue;
    }

    @Keep
    public void setSpeedValue(float speedValue) {
        this.speedValue = speedValue;
    }

    @Override
    public String toString() {
        return "AESpeedShiftParam{" +
                "speedValue=" + speedValue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is the inherited type int followed by speedValue, matching the read order in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.speedValue);
    }

    protected MSAESpeedShiftParam(Parcel in) {
        super(in);
        this.speedValue = in.readFloat();
    }
}
