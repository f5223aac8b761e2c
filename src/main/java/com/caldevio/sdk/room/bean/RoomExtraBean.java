/*
 * Gson fills this result of room creation and opening, and it doubles as the caller's permission
 * set. It carries edit flags for basic info, the sing rule, co-owners, admins and lead singers,
 * plus a chorus flag, room labels, the room itself, a new cover and a few display switches. It
 * also crosses Android Parcels, where writeToParcel and the Parcel constructor must keep one
 * order: room first, then eight booleans stored as a byte each.
 */
package com.caldevio.sdk.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.bean.RoomLabelBean;

import java.util.List;

/**
 * @description : 成功创建房间后返回的数据 数据也表示权限信息
 */
public class RoomExtraBean implements Parcelable {
    @SerializedName("can_edit_basic")
    public boolean canEditBasic;
    /**
     * 是否能编辑KTV规则
     */
    @SerializedName("can_edit_who_can_join_sing")
    public boolean canEditRule;
    /**
     * 是否能编辑主播管理
     */
    @SerializedName("can_edit_co_owner")
    public boolean canEditCoOwner;
    /**
     * 是否能编辑管理员
     */
    @SerializedName("can_edit_admin")
    public boolean canEditAdmin;
    /**
     * 是否能编辑主唱管理
     */
    @SerializedName("can_edit_lead_singer")
    public boolean canEditBroad;
    /**
     * 是否能切歌等 就是否第一次打开房间即为合唱权限
     */
    @SerializedName("can_multi_sing")
    public boolean canChorus;

    public List<RoomLabelBean> roomLabelList;

    /**
     * 第二次打开房间的数据返回
     */
    @SerializedName("room")
    public RoomBean room;

    /**
     * 更换返回的房间封面
     */
    @SerializedName("cover")
    public PhotoBean cover;

    /**
     * 只有家族成员才能上麦的提示code
     */
    public static int CODE_WHO_CAN_SEAT_ONLY_FAMILY = 30;

    /**
     * 是否星球离线排行
     */
    @SerializedName("show_room_ranking")
    public boolean showRoomRanking = true;

    @SerializedName("show_challenge_guide")
    public boolean isShowChallengeGuide;

    /**
     * 是否开启直播间内多人房调音功能
     */
    @SerializedName("multi_room_mute_config")
    public boolean multiRoomMuteConfig = false;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * canChorus, roomLabelList and cover are not written, so an instance rebuilt from the Parcel
     * holds false or null for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads room and then these eight bytes in this exact order.
        // Swapping, say, canEditRule and canEditCoOwner here would give each the other's value
        // after reading.
        dest.writeParcelable(this.room, flags);
        dest.writeByte(this.canEditBasic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEditRule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEditCoOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEditAdmin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEditBroad ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowChallengeGuide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRoomRanking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.multiRoomMuteConfig ? (byte) 1 : (byte) 0);
    }

    /**
     * Gson calls this no-arg constructor, so defaults such as showRoomRanking = true stay in place
     * when the JSON omits a key.
     */
    public RoomExtraBean() {
    }

    protected RoomExtraBean(Parcel in) {
        this.room = in.readParcelable(RoomBean.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 and 0 written for each flag.
        this.canEditBasic = in.readByte() != 0;
        this.canEditRule = in.readByte() != 0;
        this.canEditCoOwner = in.readByte() != 0;
        this.canEditAdmin = in.readByte() != 0;
        this.canEditBroad = in.readByte() != 0;
        this.isShowChallengeGuide = in.readByte() != 0;
        this.showRoomRanking = in.readByte() != 0;
        this.multiRoomMuteConfig = in.readByte() != 0;
    }

    public static final Creator<RoomExtraBean> CREATOR = new Creator<RoomExtraBean>() {
        @Override
        public RoomExtraBean createFromParcel(Parcel source) {
            return new RoomExtraBean(source);
        }

        @Override
        public RoomExtraBean[] newArray(int size) {
            return new RoomExtraBean[size];
        }
    };
}
