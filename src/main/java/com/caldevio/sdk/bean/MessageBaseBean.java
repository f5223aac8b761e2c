/*
 * Base for chat-room messages: it carries the sender, room and creation time, plus an untyped
 * per-message cache. The cache map is created on the first put. It is not written to the parcel,
 * and neither is the static night-mode flag, so both are lost across a Parcel round trip.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.caldevio.sdk.smgateway.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class MessageBaseBean implements Parcelable {
    public UserInfo userBean;
    public String roomId;
    public long timeStamp;
    public static boolean isNightMode;
    public Map<String, Object> preloadContentMap;

    /**
     * Stamps the creation time in wall-clock milliseconds; the Parcel constructor restores the
     * stored stamp instead.
     */
    protected MessageBaseBean() {
        timeStamp = System.currentTimeMillis();
    }


    @Nullable
    public Object getPreloadContent(@Nullable String key) {
        if (preloadContentMap == null) return null;
        return preloadContentMap.get(key);
    }

    public void putPreloadContent(String key, Object object) {
        if (preloadContentMap == null) {
            preloadContentMap = new HashMap<>();
        }
        preloadContentMap.put(key, object);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userBean, flags);
        dest.writeString(this.roomId);
        dest.writeLong(this.timeStamp);
    }

    /**
     * Reads in the same order writeToParcel writes (user, room, timestamp), so a change to one
     * order needs the same change in the other.
     */
    protected MessageBaseBean(Parcel in) {
        this.userBean = in.readParcelable(UserInfo.class.getClassLoader());
        this.roomId = in.readString();
        this.timeStamp = in.readLong();
    }

    public static final Creator<MessageBaseBean> CREATOR = new Creator<MessageBaseBean>() {
        @Override
        public MessageBaseBean createFromParcel(Parcel source) {
            return new MessageBaseBean(source);
        }

        @Override
        public MessageBaseBean[] newArray(int size) {
            return new MessageBaseBean[size];
        }
    };
}
