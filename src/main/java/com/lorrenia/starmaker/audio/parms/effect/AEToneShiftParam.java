/*
 * Carries a pitch shift in semitones as effect type 3, together with lower and upper bounds that
 * start at -12 and 12. The setters store values as given and never clamp the shift to the bounds.
 * Parcels hold the base type int, then the shift, minShift and maxShift as ints.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @变调 参数
 */

@Keep
public class AEToneShiftParam extends AEParam implements Parcelable {
    /**
     * Zero means no pitch change and is the initial value of mToneShift.
     */
    public static final int DEFAULT_SHIFT = 0;
    private static final int DEFAULT_MIN_SHIFT = -12;
    private static final int DEFAULT_MAX_SHIFT = 12;


    @SerializedName("mToneShift")
    private int mToneShift = DEFAULT_SHIFT;//[-12, 12] 向下12或向上12个半音
    @SerializedName("minShift")
    private int minShift = DEFAULT_MIN_SHIFT;
    @SerializedName("maxShift")
    private int maxShift = DEFAULT_MAX_SHIFT;

    public AEToneShiftParam() {
        super();

        aeParamType = 3;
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

    /**
     * Stores the value unchecked; a shift outside [minShift, maxShift], such as 15 with the
     * default bounds, is kept as is.
     */
    public void setToneShift(int toneShift) {
        mToneShift = toneShift;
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
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mToneShift);
        dest.writeInt(this.minShift);
        dest.writeInt(this.maxShift);
    }

    /**
     * Only the shift is taken here; minShift and maxShift keep their -12 and 12 defaults from the
     * field initializers.
     */
    public AEToneShiftParam(int toneShift) {
        this.mToneShift = toneShift;

        aeParamType = 3;
    }

    /**
     * Reads in the order writeToParcel writes: the type from the base class, then shift, minShift,
     * maxShift; reordering either side would mix the three values up.
     */
    protected AEToneShiftParam(Parcel in) {
        super(in);
        this.mToneShift = in.readInt();
        this.minShift = in.readInt();
        this.maxShift = in.readInt();
    }

    public static final Creator<AEToneShiftParam> CREATOR = new Creator<AEToneShiftParam>() {
        @Override
        public AEToneShiftParam createFromParcel(Parcel source) {
            return new AEToneShiftParam(source);
        }

        @Override
        public AEToneShiftParam[] newArray(int size) {
            return new AEToneShiftParam[size];
        }
    };
}
