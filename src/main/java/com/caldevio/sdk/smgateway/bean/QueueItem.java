/*
 * Represents one song request in the KTV queue: requester, song, duration, singing id,
 * solo-or-chorus mode and QueueExtra chorus details. parseProto fills it from the proto item and
 * resolves the requester's UserInfo through UserInfoCache. The query methods compare the current
 * user from CurrentUserHolder with the requester uid and with the chorus application map. It is
 * Parcelable and nests QueueExtra and UserInfo as Parcelables.
 */
package com.caldevio.sdk.smgateway.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.proto.Smktv$QueueItem;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

public class QueueItem implements Parcelable {
    public long uid;
    public long song_id;
    public String song_name;
    public int duration;

    /**
     * Not set by parseProto; only the Parcel constructor restores it, so it survives parceling but
     * starts false on every newly parsed item.
     */
    public boolean isLogRemoved = false;

    public long singing_id;
    public int sing_way;

    public QueueExtra queueExtra;
    private UserInfo userInfo;
    public String userName;

    /**
     * Resolved lazily from UserInfoCache while still null, e.g. after the no-arg constructor;
     * parseProto already sets it eagerly.
     */
    @Nullable
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(uid, userName);
        }
        return userInfo;
    }

    /**
     * 是否合唱
     */
    public boolean isChorus() {
        return sing_way == 1;
    }

    /**
     * 当前用户是合唱第一个麦
     */
    public boolean isMeChorusFirst() {
        // True only when sing_way is 1 and the requester uid, as a string, matches the current
        // user.
        return isChorus() && CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid));
    }

    /**
     * 自己 已报名合唱
     */
    public boolean isMeInChorus() {
        // Any null along the chain, or a current user id that is not a number, gives false instead
        // of throwing; the id is parsed to long because the map keys are longs.
        if (queueExtra != null && queueExtra.chorus_applys_map != null
                && CurrentUserHolder.INSTANCE.getUserId() != null) {
            long userId;
            try {
                userId = Long.valueOf(CurrentUserHolder.INSTANCE.getUserId());
            } catch (Exception e) {
                return false;
            }
            return queueExtra.chorus_applys_map.containsKey(userId);
        }
        return false;
    }

    /**
     * 自己在队列中
     */
    public boolean isMeInQueueItem(){
        // Covers both roles: the requester itself, or any user with an entry in the chorus
        // application map.
        return CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid)) || isMeInChorus();
    }

    public QueueItem parseProto(Smktv$QueueItem proto_queueItem) {
        uid = proto_queueItem.getUid();

        song_id = proto_queueItem.getSongId();

        song_name = proto_queueItem.getSongName();

        duration = proto_queueItem.getDuration();

        singing_id = proto_queueItem.getSingingId();

        sing_way = proto_queueItem.getSingWayValue();

        // A fresh QueueExtra is parsed each time, so queueExtra is non-null after this call.
        queueExtra = new QueueExtra().parseProto(proto_queueItem.getExtra());

        userName = proto_queueItem.getUserName();

        userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(uid, userName);

        return this;
    }

    @Override
    public String toString() {
        return "QueueItem{" +
                "uid=" + uid +
                ", song_id=" + song_id +
                ", song_name='" + song_name + '\'' +
                ", duration=" + duration +
                ", isLogRemoved=" + isLogRemoved +
                ", singing_id=" + singing_id +
                ", sing_way=" + sing_way +
                ", queueExtra=" + queueExtra +
                ", userInfo=" + userInfo +
                ", userName=" + userName +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.song_id);
        dest.writeString(this.song_name);
        dest.writeInt(this.duration);
        dest.writeByte(this.isLogRemoved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.singing_id);
        dest.writeInt(this.sing_way);
        // queueExtra and userInfo are nested Parcelables; the constructor below must read them in
        // this same order, each with its own class loader.
        dest.writeParcelable(this.queueExtra, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.userName);
    }

    public QueueItem() {
    }

    protected QueueItem(Parcel in) {
        this.uid = in.readLong();
        this.song_id = in.readLong();
        this.song_name = in.readString();
        this.duration = in.readInt();
        this.isLogRemoved = in.readByte() != 0;
        this.singing_id = in.readLong();
        this.sing_way = in.readInt();
        this.queueExtra = in.readParcelable(QueueExtra.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.userName = in.readString();
    }

    public static final Creator<QueueItem> CREATOR = new Creator<QueueItem>() {
        @Override
        public QueueItem createFromParcel(Parcel source) {
            return new QueueItem(source);
        }

        @Override
        public QueueItem[] newArray(int size) {
            return new QueueItem[size];
        }
    };
}
