/*
 * Gathers extra display attributes for a user: verification data, a portrait pendant, id strings
 * for card, privilege, number, barrage and bubble, a tail light, a super sid, a stream type and a
 * level icon. Gson fills them from JSON. isBlueVerify and isRedVerify read
 * verifiedInfo.verifiedType as 1 or 2. writeToParcel and the Parcel constructor share one fixed
 * order, which is not the declaration order. barrageInfoId and bubbleInfoId are not part of the
 * parcel, so they come back null after unparceling.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.model.PortraitPendantInfo;
import com.caldevio.sdk.model.SuperSidModel;
import com.caldevio.sdk.model.TailLightEntry;
import com.caldevio.sdk.model.VerifiedInfoModel;

public class UserInfoExtraBean implements Parcelable {

    //身份标识
    @SerializedName("v_info")
    public VerifiedInfoModel verifiedInfo;

    @SerializedName("portrait_pendant_info")
    public PortraitPendantInfo portraitPendantInfo;

    //卡片
    @SerializedName("card")
    public String cardInfoId;

    //贵族标识
    @SerializedName("noble_privilege")
    public String nobelPrivilegeInfoId;

    //靓号标识
    @SerializedName("name_high")
    public String nameHighId;

    @SerializedName("anchor_level_icon")
    public String anchorLevelIcon;

    //流类型
    @SerializedName("stream_type")
    public String streamType;

    //尾灯
    @SerializedName("tail_light")
    public TailLightEntry tailLightEntry;

    //super id
    @SerializedName("super_sid")
    public SuperSidModel superSid;

    @SerializedName("barrage")
    public String barrageInfoId;

    // 气泡
    @SerializedName("bubble")
    public String bubbleInfoId;

    public boolean isBlueVerify() {
        // verifiedType is boxed, so it is checked for null before the == comparison to avoid an
        // unboxing NullPointerException. Null info gives false, 1 gives blue, 2 gives red, and any
        // other value gives neither.
        return verifiedInfo != null && verifiedInfo.verifiedType != null && verifiedInfo.verifiedType == 1;
    }

    public boolean isRedVerify() {
        return verifiedInfo != null && verifiedInfo.verifiedType != null && verifiedInfo.verifiedType == 2;
    }

    public UserInfoExtraBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested models go through writeParcelable, which keeps nulls. The constructor reads each
        // one back with its own class loader.
        dest.writeParcelable(this.verifiedInfo, flags);
        dest.writeParcelable(this.portraitPendantInfo, flags);
        dest.writeString(this.cardInfoId);
        dest.writeString(this.nobelPrivilegeInfoId);
        dest.writeString(this.nameHighId);
        dest.writeParcelable(this.tailLightEntry, flags);
        // anchorLevelIcon follows tailLightEntry here, and the constructor reads them in that same
        // order.
        dest.writeString(this.anchorLevelIcon);
        dest.writeString(this.streamType);
        dest.writeParcelable(this.superSid, flags);
    }

    /**
     * Reads back in exactly the writeToParcel order. Any change to one method must be mirrored in
     * the other.
     */
    protected UserInfoExtraBean(Parcel in) {
        this.verifiedInfo = in.readParcelable(VerifiedInfoModel.class.getClassLoader());
        this.portraitPendantInfo = in.readParcelable(PortraitPendantInfo.class.getClassLoader());
        this.cardInfoId = in.readString();
        this.nobelPrivilegeInfoId = in.readString();
        this.nameHighId = in.readString();
        this.tailLightEntry = in.readParcelable(TailLightEntry.class.getClassLoader());
        this.anchorLevelIcon = in.readString();
        this.streamType = in.readString();
        this.superSid = in.readParcelable(SuperSidModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoExtraBean> CREATOR = new Parcelable.Creator<UserInfoExtraBean>() {
        @Override
        public UserInfoExtraBean createFromParcel(Parcel source) {
            return new UserInfoExtraBean(source);
        }

        @Override
        public UserInfoExtraBean[] newArray(int size) {
            return new UserInfoExtraBean[size];
        }
    };

}
