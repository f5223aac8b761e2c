/*
 * Holds one key change made of key and scale strings and a time value. Gson fills it from JSON,
 * and it is passed between Android components as a Parcelable.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @类名:KeyChangesArray
 */
public class KeyChangesArray  implements Parcelable {
    /**
     * key
     */
    @SerializedName("key")
    private String key;
    /**
     * scale
     */
    @SerializedName("scale")
    private String scale;
    /**
     * time
     */
    @SerializedName("time")
    private double time;

    public String getKey() {
        return this.key;
    }

    public String getScale() {
        return this.scale;
    }

    public double getTime() {
        return this.time;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order key, scale, time must match the Parcel constructor's reads. Either string may be
     * null, since writeString accepts null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.scale);
        dest.writeDouble(this.time);
    }

    /**
     * Gson can build instances through this no-argument constructor before setting the fields by
     * reflection.
     */
    public KeyChangesArray() {
    }

    protected KeyChangesArray(Parcel in) {
        this.key = in.readString();
        this.scale = in.readString();
        this.time = in.readDouble();
    }

    /**
     * Android locates this static CREATOR by name when rebuilding the object, for example through
     * readParcelable or readTypedList.
     */
    public static final Creator<KeyChangesArray> CREATOR = new Creator<KeyChangesArray>() {
        public KeyChangesArray createFromParcel(Parcel source) {
            return new KeyChangesArray(source);
        }

        public KeyChangesArray[] newArray(int size) {
            return new KeyChangesArray[size];
        }
    };
}
