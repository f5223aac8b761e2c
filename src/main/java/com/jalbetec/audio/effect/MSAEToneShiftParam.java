/*
 * Holds a tone shift amount together with a lower and an upper bound, under type code 3, and
 * carries all three through Gson field names and an Android Parcel. Defaults are a shift of 0
 * within -12 to 12. The setters store values as given, without checking the shift against the
 * bounds or the bounds against each other.
 */
package com.jalbetec.audio.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 用于变调
 */
@Keep
public class MSAEToneShiftParam extends MSAEParam implements Parcelable {

    /**
     * 提供的默认值，不要随意改动
     */
    public static final int DEFAULT_SHIFT = 0;
    private static final int DEFAULT_MIN_SHIFT = -12;
    private static final int DEFAULT_MAX_SHIFT = 12;
    public static final Creator<MSAEToneShiftParam> CREATOR = new Creator<MSAEToneShiftParam>() {
        @Override
        public MSAEToneShiftParam createFromParcel(Parcel source) {
            return new MSAEToneShiftParam(source);
        }

        @Override
        public MSAEToneShiftParam[] newArray(int size) {
            return new MSAEToneShiftParam[size];
        }
    };
    /**
     * 调整的音调值
     */
    @SerializedName("mToneShift")
    private int mToneShift = DEFAULT_SHIFT;
    /**
     * Bounds are serialised under the keys minShift and maxShift, while the shift itself uses the
     * key mToneShift.
     */
    @SerializedName("minShift")
    private int minShift = DEFAULT_MIN_SHIFT;
    @SerializedName("maxShift")
    private int maxShift = DEFAULT_MAX_SHIFT;

    public MSAEToneShiftParam() {
        this.mToneShift = DEFAULT_SHIFT;
        this.minShift = DEFAULT_MIN_SHIFT;
        this.maxShift = DEFAULT_MAX_SHIFT;
        this.aeParamType = 3;
    }

    /**
     * Only the shift changes here; minShift and maxShift keep their field initial values of -12
     * and 12.
     */
    public MSAEToneShiftParam(int mToneShift) {
        this.mToneShift = mToneShift;
        this.aeParamType = 3;
    }

    public int getMaxShift() {
        return maxShift;
    }

    public int getMinShift() {
        return minShift;
    }

    @Keep
    public int getToneShift() {
        return mToneShift;
    }

    @Keep
    public void setMaxShift(int maxShift) {
        this.maxShift = maxShift;
    }

    @Keep
    public void setMinShift(int minShift) {
        this.minShift = minShift;
    }

    public void setToneShift(int toneShift) {
        this.mToneShift = toneShift;
    }

    @Override
    public String toString() {
        return "AEToneShiftParam{" +
                "mToneShift=" + mToneShift +
                ", minShift=" + minShift +
                ", maxShift=" + maxShift +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, shift, min, max; the Parcel constructor reads in the same order, so
        // both must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mToneShift);
        dest.writeInt(this.minShift);
        dest.writeInt(this.maxShift);
    }

    protected MSAEToneShiftParam(Parcel in) {
        super(in);
        this.mToneShift = in.readInt();
        this.minShift = in.readInt();
        this.maxShift = in.readInt();
    }
}
