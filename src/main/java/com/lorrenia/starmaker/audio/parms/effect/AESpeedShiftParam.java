/*
 * Carries a playback speed multiplier as effect type 2, starting at 1.0, and is serialized by Gson
 * and by Parcel like the other effect parameters. Its parcel holds the base type int followed by
 * one float.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @变速 参数
 */

@Keep
public class AESpeedShiftParam extends AEParam implements Parcelable {
    @SerializedName("speedValue")
    private float speedValue = 1.0f;//倍速

    public AESpeedShiftParam() {
        super();

        // Marks the object as type 2; the float constructor sets the same value, so both public
        // constructors agree on the type.
        aeParamType = 2;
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
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.speedValue);
    }

    /**
     * The base no-arg constructor runs implicitly here, and speedValue is stored without a range
     * check, so zero or negative values are kept as given.
     */
    public AESpeedShiftParam(float speedValue) {
        this.speedValue = speedValue;

        aeParamType = 2;
    }

    protected AESpeedShiftParam(Parcel in) {
        // Reads the type written by the base class, then speedValue, matching the write order in
        // writeToParcel.
        super(in);
        this.speedValue = in.readFloat();
    }

    public static final Creator<AESpeedShiftParam> CREATOR = new Creator<AESpeedShiftParam>() {
        @Override
        public AESpeedShiftParam createFromParcel(Parcel source) {
            return new AESpeedShiftParam(source);
        }

        @Override
        public AESpeedShiftParam[] newArray(int size) {
            return new AESpeedShiftParam[size];
        }
    };
}
