/*
 * Holds a single loudness value that Gson fills from JSON or the Parcel constructor restores. Gson
 * sets the field directly rather than calling setLoudness. A JSON loudness of 0 therefore stays 0,
 * and the default below applies only to explicit setter calls.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @类名:LoudnessParams
 */
public class LoudnessParams implements Parcelable {
    /**
     * loudness
     */
    @SerializedName("loudness")
    private double loudness;

    public double getLoudness() {
        return this.loudness;
    }

    /**
     * 为0时默认-14.57
     * @param loudness 响度
     */
    public void setLoudness(double loudness) {
        // The test is an exact comparison, so only 0.0 or -0.0 is replaced. A value like 0.001 is
        // stored unchanged.
        if (loudness == 0) {
            this.loudness = -14.57f;
        } else {
            this.loudness = loudness;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.loudness);
    }

    /**
     * Reads back the single double that writeToParcel wrote.
     */
    protected LoudnessParams(Parcel in) {
        this.loudness = in.readDouble();
    }

    public static final Creator<LoudnessParams> CREATOR = new Creator<LoudnessParams>() {
        public LoudnessParams createFromParcel(Parcel source) {
            return new LoudnessParams(source);
        }

        public LoudnessParams[] newArray(int size) {
            return new LoudnessParams[size];
        }
    };
}
