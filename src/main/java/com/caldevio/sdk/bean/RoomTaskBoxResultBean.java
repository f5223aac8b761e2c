/*
 * Result of claiming a task box: a reward image URL and reward count. Gson maps them from
 * reward_img and reward_count, and the bean can be passed as a Parcelable.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomTaskBoxResultBean implements Parcelable {

    @SerializedName("reward_img")
    public String img;
    @SerializedName("reward_count")
    public int giftCnt;


    public RoomTaskBoxResultBean() {
    }

    /**
     * Lets callers build a result locally without parsing JSON.
     */
    public RoomTaskBoxResultBean( String img, int giftCnt) {
        this.img = img;
        this.giftCnt = giftCnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.giftCnt);
    }

    /**
     * Reads img, then giftCnt, matching writeToParcel; a null img round-trips as null.
     */
    protected RoomTaskBoxResultBean(Parcel in) {
        this.img = in.readString();
        this.giftCnt = in.readInt();
    }

    public static final Creator<RoomTaskBoxResultBean> CREATOR = new Creator<RoomTaskBoxResultBean>() {
        @Override
        public RoomTaskBoxResultBean createFromParcel(Parcel source) {
            return new RoomTaskBoxResultBean(source);
        }

        @Override
        public RoomTaskBoxResultBean[] newArray(int size) {
            return new RoomTaskBoxResultBean[size];
        }
    };
}
