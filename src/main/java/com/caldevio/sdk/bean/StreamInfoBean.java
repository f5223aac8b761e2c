/*
 * Holds a stream's type, info and region strings as Gson reads them from JSON, and parcels them in
 * declaration order. The string constants are known values of type.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StreamInfoBean implements Parcelable{


    /**
     * type : agora
     * info : <STREAM_TOKEN>
     * region : 1
     */
    @SerializedName("type")
    public String type;
    @SerializedName("info")
    public String info;
    /**
     * Kept as a String; Gson turns a numeric JSON region such as 1 into "1".
     */
    @SerializedName("region")
    public String region;

    @Override
    public String toString() {
        return "StreamInfo{" +
                "type='" + type + '\'' +
                ", info='" + info + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * These are plain strings, so compare them to type with equals, not ==.
     */
    public static final String SDK_TYPE_3T = "3T";
    public static final String SDK_TYPE_AGORA = "agora";
    public static final String SDK_TYPE_ZORRO = "zorro";
    public static final String SDK_TYPE_PSIROOM = "psiroom";
    public static final String SDK_TYPE_KAXROOM = "kaxroom";

    public StreamInfoBean(){}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, any of which may be null. The Parcel constructor reads them back in the
        // same order.
        dest.writeString(this.type);
        dest.writeString(this.info);
        dest.writeString(this.region);
    }

    public StreamInfoBean(Parcel in) {
        this.type = in.readString();
        this.info = in.readString();
        this.region = in.readString();
    }

    public static final Parcelable.Creator<StreamInfoBean> CREATOR = new Parcelable.Creator<StreamInfoBean>() {
        @Override
        public StreamInfoBean createFromParcel(Parcel source) {
            return new StreamInfoBean(source);
        }

        @Override
        public StreamInfoBean[] newArray(int size) {
            return new StreamInfoBean[size];
        }
    };
}
