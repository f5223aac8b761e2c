/*
 * Red-envelope push message parsed by Gson from the JSON keys shown and carried between components
 * as a Parcelable. writeToParcel and the Parcel constructor list the eight declared fields in the
 * same order. Fields inherited from MessageBaseBean are not written, so a parceled copy comes back
 * without them.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.smgateway.bean.UserInfo;

/**
 * 接受服务器推送红包消息的bean
 */

public class RedEnvelopeMsgBean extends MessageBaseBean implements Parcelable {

    @SerializedName("type")
    public int type;
    @SerializedName("delay")
    public int delay;
    @SerializedName("display")
    public int display;
    @SerializedName("red_envelope_id")
    public long red_envelope_id;
    @SerializedName("gold")
    public int gold;
    @SerializedName("to_uid")
    public long toUid;// 收取红包人的id
    @SerializedName("to_user_name")
    public String toUserName;// 收取红包的用户名
    @SerializedName("user_info")
    public UserInfo user_info;

    /**
     * No-arg constructor for Gson or for callers that fill the public fields directly.
     */
    public RedEnvelopeMsgBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.delay);
        dest.writeInt(this.display);
        dest.writeLong(this.red_envelope_id);
        dest.writeInt(this.gold);
        dest.writeLong(this.toUid);
        dest.writeString(this.toUserName);
        // user_info is written as a nested Parcelable tagged with its class name, so a null value
        // round-trips as null.
        dest.writeParcelable(this.user_info, flags);
    }

    /**
     * Order: type, delay, display, red_envelope_id, gold, toUid, toUserName, user_info. It mirrors
     * writeToParcel; any change must be made on both sides.
     */
    public RedEnvelopeMsgBean(Parcel in) {
        this.type = in.readInt();
        this.delay = in.readInt();
        this.display = in.readInt();
        this.red_envelope_id = in.readLong();
        this.gold = in.readInt();
        this.toUid = in.readLong();
        this.toUserName = in.readString();
        this.user_info = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Creator<RedEnvelopeMsgBean> CREATOR = new Creator<RedEnvelopeMsgBean>() {
        @Override
        public RedEnvelopeMsgBean createFromParcel(Parcel source) {
            return new RedEnvelopeMsgBean(source);
        }

        @Override
        public RedEnvelopeMsgBean[] newArray(int size) {
            return new RedEnvelopeMsgBean[size];
        }
    };
}
