/*
 * Holds a sound's URL, byte size and version. Gson fills it from the serialized names, and it
 * travels between Android components as a Parcelable. Fields are private and exposed only through
 * getters.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户主页声音
 */

public class MidiInfo implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("bytesize")
    private long bytesize;
    @SerializedName("version")
    private long version;

    /**
     * Reads url, bytesize and version in the same order writeToParcel writes them. Changing either
     * side alone makes later values come out wrong.
     */
    protected MidiInfo(Parcel in) {
        url = in.readString();
        bytesize = in.readLong();
        version = in.readLong();
    }

    public static final Creator<MidiInfo> CREATOR = new Creator<MidiInfo>() {
        @Override
        public MidiInfo createFromParcel(Parcel source) {
            return new MidiInfo(source);
        }

        @Override
        public MidiInfo[] newArray(int size) {
            return new MidiInfo[size];
        }
    };

    public long getBytesize() {
        return bytesize;
    }

    public String getUrl() {
        return url;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeLong(bytesize);
        dest.writeLong(version);
    }
}
