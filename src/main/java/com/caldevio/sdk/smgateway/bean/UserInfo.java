/*
 * Holds one chat-room user's profile and converts it between the wire protobuf, the SDK's
 * UserModel and BaseUserModel, a gift-panel model and an Android Parcel. parseProto fills the
 * fields from a protobuf message and then calls convertCommonData, which derives the VIP flag and
 * decodes the extra JSON into extraBean. The static avatar helpers pick a profile image URL,
 * falling back first to the logged-in user's own avatar and then to a fixed default.
 * sProfileImageParamTime is process-wide state shared by every instance, and the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.caldevio.sdk.smgateway.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.bean.KTVMemberRole;
import com.caldevio.sdk.bean.UserInfoExtraBean;
import com.caldevio.sdk.model.AnchorLevelModel;
import com.caldevio.sdk.model.BaseUserModel;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.proto.Smuser$UserInfo;
import com.caldevio.sdk.store.CommonStore;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.date.DateStyle;
import com.caldevio.sdk.util.date.DateUtils;
import com.caldevio.sdk.util.ext.StringExtKt;
import com.caldevio.sdk.util.JsonUtils;
import com.lorrenia.gift.model.GiftUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserInfo implements Parcelable, Cloneable, Comparable {
    public static final String DEFAULT_USER_AVATAR = "https://static.voiceapp.example/default/ktv_user.png";
    private static final String PROFILE_IMAGE_PREFIX = "https://improxy.mediaproxy.example/tools/im/200/imissu/production/users/";
    private static final String PROFILE_IMAGE_SUFFIX = "/profile.jpg";
    /**
     * Cached cache-busting timestamp for avatar URLs; 0 means not yet computed or computation
     * failed.
     */
    public static long sProfileImageParamTime;
    
    /**
     * Follow status copied to and from UserModel; it is separate from followState below.
     */
    public int followStatus = 0;

    public UserInfo() {
    }

    /**
     * Builds the "?ts=..." query suffix appended to template-built avatar URLs. The stamp is
     * computed once and then reused by every later call in the process.
     */
    public static String getProfileParamTime() {
        if (0 == sProfileImageParamTime) {
            try {
                // Formats the current time and parses it back with the YYYY_MM_DD style, so the
                // stamp follows the formatted date rather than the raw clock.
                sProfileImageParamTime =
                        DateUtils.parseDate(
                                DateUtils.formatDate(new Date(System.currentTimeMillis())),
                                DateStyle.YYYY_MM_DD).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the date round trip threw, the field is still 0 and no suffix is added, so the URL is
        // returned bare.
        if (0 != sProfileImageParamTime) {
            return String.format("?ts=%d", sProfileImageParamTime);
        }
        return "";
    }

    /**
     * Only the logged-in user's own avatar is known locally; any other uid gets the default
     * avatar.
     */
    public static String getUserProfileByUID(long uid) {
        BaseUserModel userModel = CurrentUserHolder.INSTANCE.resolveUserModel();
        if (userModel != null) {
            // Compares the model's string ID to the decimal form of uid, ignoring case, so uid 42
            // matches userID "42".
            if (userModel.userID != null && userModel.userID.equalsIgnoreCase(String.valueOf(uid))) {
                return userModel.avatar;
            }
        }
        return DEFAULT_USER_AVATAR;
    }

    /**
     * Fallback order: the user's own profile_image, then the logged-in user's avatar if the uid is
     * theirs, then the configured template, then getUserProfileByUID. isCommonStore false skips
     * the middle two steps.
     */
    public static String getUserProfileImageLocal(UserInfo userInfo, boolean isCommonStore) {
        if (!TextUtils.isEmpty(userInfo.profile_image)) {
            return userInfo.profile_image;
        }
        if (isCommonStore) {
            CurrentUserHolder holder = CurrentUserHolder.INSTANCE;
            if (holder.resolveUserModel() != null
                    && holder.resolveUserModel().userID != null
                    && holder.resolveUserModel().userID.equals(String.valueOf(userInfo.uid))) {
                return holder.resolveUserModel().avatar;
            }
            String profileTemplate =
                    CommonStore.INSTANCE.getLiveKtvCommentConfigProfile();
            if (TextUtils.isEmpty(profileTemplate)) {
                return getUserProfileByUID(userInfo.uid);
            }
            // The literal token is replaced by the uid. For uid 42 every "xxxxxx" becomes "42",
            // and the cached "?ts=" suffix is appended.
            return profileTemplate.replace("xxxxxx", String.valueOf(userInfo.uid)) + getProfileParamTime();
        } else {
            return getUserProfileByUID(userInfo.uid);
        }
    }

    /**
     * A null input yields an empty UserModel rather than null, so callers need no null check.
     */
    public static UserModel parseFromUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return new UserModel();
        }
        UserModel userModel = new UserModel();
        userModel.stageName = userInfo.nickName;
        userModel.userID = "" + userInfo.uid;
        userModel.avatar = userInfo.profile_image;
        userModel.userLevel = userInfo.level;
        userModel.isVip = userInfo.isVip;
        userModel.vipLevel = userInfo.vipLevel;
        // extraBean is normally non-null, because the field initializer and convertCommonData both
        // create one, so the noble flags end up true for most converted users.
        if (userInfo.extraBean != null) {
            userModel.isNoble = true;
            userModel.isNobleVisiable = true;
            userModel.verifiedInfo = userInfo.extraBean.verifiedInfo;
            userModel.portraitPendantInfo = userInfo.extraBean.portraitPendantInfo;
            userModel.nobleUserModel.nobleId = userInfo.extraBean.nobelPrivilegeInfoId;
            userModel.cardInfo.privilegeId = userInfo.extraBean.cardInfoId;
            userModel.userNameColorModel.privilegeId = userInfo.extraBean.nameHighId;

            // The anchor level model is only attached when an icon URL exists; otherwise UserModel
            // keeps its own default.
            if (!TextUtils.isEmpty(userInfo.extraBean.anchorLevelIcon)) {
                AnchorLevelModel anchorLevelModel = new AnchorLevelModel();
                anchorLevelModel.levelIconUrl = userInfo.extraBean.anchorLevelIcon;
                anchorLevelModel.isOpenAnchorLevel = true;
                userModel.anchorLevelModel = anchorLevelModel;
            }
        }
        userModel.followStatus = userInfo.followStatus;
        return userModel;
    }

    /**
     * Reverse of parseFromUserInfo; a null model yields an empty UserInfo.
     */
    public static UserInfo parseFromUserModel(BaseUserModel userModel) {
        if (userModel == null) {
            return new UserInfo();
        }
        // The constructor sets a profile_image from getUserProfileByUID, which the next line
        // immediately overwrites with the model's avatar.
        UserInfo userInfo = new UserInfo(StringExtKt.safeToLong(userModel.userID), userModel.stageName);

        userInfo.profile_image = userModel.avatar;
        userInfo.level = userModel.userLevel;
        userInfo.isVip = userModel.isVip;
        userInfo.vipLevel = userModel.vipLevel;

        userInfo.extraBean.verifiedInfo = userModel.verifiedInfo;
        userInfo.extraBean.portraitPendantInfo = userModel.portraitPendantInfo;

        // Privilege IDs are copied unless the user is noble and has chosen to hide it. A non-noble
        // user copies them; a hidden noble leaves the bean's defaults.
        if (!userModel.isNoble || userModel.isNobleVisiable) {
            userInfo.extraBean.cardInfoId = userModel.cardInfo.privilegeId;
            userInfo.extraBean.nobelPrivilegeInfoId = userModel.nobleUserModel.nobleId;
            userInfo.extraBean.nameHighId = userModel.userNameColorModel.privilegeId;
        }
        // Anchor level, tail light, super sid and follow status exist only on the UserModel
        // subclass.
        if (userModel instanceof UserModel) {
            UserModel subUserModel = (UserModel) userModel;
            if (subUserModel.anchorLevelModel != null
                    && subUserModel.anchorLevelModel.isOpenAnchorLevel) {
                userInfo.extraBean.anchorLevelIcon = subUserModel.anchorLevelModel.levelIconUrl;
            }
            userInfo.extraBean.tailLightEntry = subUserModel.tailLightEntry;

            userInfo.extraBean.superSid = subUserModel.superSid;
            userInfo.followStatus = subUserModel.followStatus;
        }
        return userInfo;
    }

    /**
     * Fills this instance in place from the protobuf message and returns this so calls can be
     * chained.
     */
    public UserInfo parseProto(Smuser$UserInfo userInfo) {
        this.uid = userInfo.getUid();
        this.score = userInfo.getScore();

        // Copies the roles into a new mutable list instead of keeping the message's list.
        this.roles = new ArrayList<>(userInfo.getRolesList());

        this.nickName = userInfo.getNick();

        this.profile_image = userInfo.getProfileImage();
        // An empty image from the server falls back to the logged-in user's avatar or the default.
        if (TextUtils.isEmpty(this.profile_image)) {
            this.profile_image = getUserProfileByUID(this.uid);
        }
        this.level = userInfo.getLevel();

        this.enterEffectLevel = userInfo.getEnterEffectLevel();
        this.extra = userInfo.getExtra();
        this.vip_type = userInfo.getVipType();
        this.vipLevel = userInfo.getVipLevel();

        this.nobleLevel = userInfo.getNobleLevel();

        this.familyId = userInfo.getFamilyId();

        this.streamToken = userInfo.getStreamToken();

        this.showEffects = userInfo.getShowEffects();

        // Must run after vip_type and extra are set, because it derives isVip and extraBean from
        // them.
        convertCommonData();

        return this;
    }

    public int showEffects;

    public long liveId;
    public boolean isAnchor;

    public long nobleLevel;
    public long familyId;
    public String streamToken;

    /**
     * Recomputes the VIP fields and extraBean from vip_type and extra. A non-VIP user always ends
     * with vipLevel 0.
     */
    public void convertCommonData() {
        isVip = isVip();
        if (!isVip) {
            vipLevel = 0;
        }
        // When extra is empty the current extraBean is kept as is.
        if (!TextUtils.isEmpty(extra)) {
            extraBean = JsonUtils.fromJson2(extra, UserInfoExtraBean.class);
        }
        // Ensures extraBean is non-null afterwards, even if JSON decoding returned null.
        if (extraBean == null) {
            extraBean = new UserInfoExtraBean();
        }
    }

    /**
     * Names over 20 characters are cut to 16 plus "...", so a 25-character name becomes 19
     * characters. The short form is computed once and reused; later changes to nickName do not
     * clear it.
     */
    public String getShortNickName() {
        if (nickName != null && nickName.length() > 20) {
            if (TextUtils.isEmpty(shortNickName)) {
                shortNickName = nickName.substring(0, 16) + "...";
            }
            return shortNickName;
        }
        return nickName;
    }

    /**
     * Same scheme with a 12-character limit: longer names become the first 8 characters plus
     * "...".
     */
    public String getLittleNickName() {
        if (nickName != null && nickName.length() > 12) {
            if (TextUtils.isEmpty(littleNickName)) {
                littleNickName = nickName.substring(0, 8) + "...";
            }
            return littleNickName;
        }
        return nickName;
    }

    /**
     * Returns -1 when extraBean, its verifiedInfo or the verified type is missing.
     */
    public int getVerifiedType() {
        if (this.extraBean != null
                && this.extraBean.verifiedInfo != null
                && this.extraBean.verifiedInfo.verifiedType != null) {
            return this.extraBean.verifiedInfo.verifiedType;
        }
        return -1;
    }

    /**
     * vip_type is a comma-separated list of app names. Wrapping both sides in commas forces
     * whole-entry matches, so ",a,bc," does not match app name "b".
     */
    public boolean isVip() {
        if (TextUtils.isEmpty(this.vip_type)) {
            return false;
        }
        return ("," + this.vip_type + ",").contains(
                "," + CaldeVioSdk.INSTANCE.getConfig().getAppName() + ",");
    }

    /**
     * Whether any of the user's roles is the room founder.
     *
     * @return is or not founder
     */
    public boolean isVocalRoomOwner() {
        if (this.roles == null) {
            return false;
        }
        for (Integer role : roles) {
            // Each role ID is mapped to an enum, and the loop stops at the first Founder.
            KTVMemberRole roleByID = KTVMemberRole.getRoleByID(role);
            if (roleByID == KTVMemberRole.Founder) {
                return true;
            }
        }
        return false;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Orders by score in descending order: with this.score 5 and the other's score 8 it returns 1,
     * placing this after the other. The argument must be a UserInfo.
     */
    @Override
    public int compareTo(@NonNull Object anotherObj) {
        return ((UserInfo) anotherObj).score > this.score
                ? 1
                : ((UserInfo) anotherObj).score < this.score ? -1 : 0;
    }

    @SerializedName("uid")
    public long uid;
    public long score;
    public List<Integer> roles;
    @SerializedName(value = "nick", alternate = "user_name")
    public String nickName;
    /**
     * Cache for getShortNickName; it is written to the Parcel as well.
     */
    public String shortNickName;
    public String littleNickName;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("level")
    public int level;

    @SerializedName("enter_effect_level")
    public int enterEffectLevel;

    @SerializedName("vip_type")
    public String vip_type;


    /**
     * Tri-state follow flag using the FollowState constants, defaulting to UNKNOWN.
     */
    public int followState = FollowState.UNKNOWN;

    public boolean isVip;
    // 会员等级
    public int vipLevel;

    public String extra;
    /**
     * Initialised so that builders such as parseFromUserModel can write into it directly.
     */
    public UserInfoExtraBean extraBean = new UserInfoExtraBean();

    @Override
    public String toString() {
        return "UserInfo{"
                + "uid="
                + uid
                + ", score="
                + score

                + ", roles="
                + roles
                + ", nickName='"
                + nickName
                + '\''
                + ", shortNickName='"
                + shortNickName
                + '\''
                + ", littleNickName='"
                + littleNickName
                + '\''
                + ", profile_image='"
                + profile_image
                + '\''
                + ", followState="
                + followState
                + ", isVip="
                + isVip
                + ", vipLevel="
                + vipLevel
                + ", level="
                + level
                + ", enterEffectLevel="
                + enterEffectLevel
                + ", vip_type='"
                + vip_type
                + '\''
                + ", extra='"
                + extra
                + '\''
                + ", extraBean="
                + extraBean
                + '}';
    }


    /**
     * Delegates to the static converter, so the same field mapping applies.
     */
    public UserModel transformToUserModel() {

        UserModel userModel = UserInfo.parseFromUserInfo(this);
        return userModel;
    }

    /**
     * Carries only the uid as a string, the avatar and the nickname.
     */
    public GiftUserModel transformToGiftUserModel() {
        GiftUserModel giftUserModel = new GiftUserModel(String.valueOf(uid), profile_image, nickName);
        return giftUserModel;
    }

    /**
     * Starts with the avatar from getUserProfileByUID, which is the logged-in user's avatar or the
     * default.
     */
    public UserInfo(long uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
        this.profile_image = getUserProfileByUID(uid);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding or reordering a field in
     * one method without the other corrupts every later field.
     */
    protected UserInfo(Parcel in) {
        this.uid = in.readLong();

        this.score = in.readLong();
        // readList appends into an existing list, so a fresh one is created first.
        roles = new ArrayList<>();
        in.readList(this.roles, Integer.class.getClassLoader());
        this.nickName = in.readString();
        this.shortNickName = in.readString();
        this.littleNickName = in.readString();
        this.profile_image = in.readString();
        this.followState = in.readInt();

        // Booleans are stored as a single byte, where any non-zero value means true.
        this.isVip = in.readByte() != 0;
        this.vipLevel = in.readInt();

        this.level = in.readInt();

        this.enterEffectLevel = in.readInt();
        this.vip_type = in.readString();
        this.extra = in.readString();
        this.extraBean = in.readParcelable(UserInfoExtraBean.class.getClassLoader());

        this.liveId = in.readLong();
        this.isAnchor = in.readByte() != 0;
        this.nobleLevel = in.readLong();
        this.familyId = in.readLong();
        this.followStatus = in.readInt();
        this.streamToken = in.readString();
        this.showEffects = in.readInt();
    }

    /**
     * Write order is the format contract with the Parcel constructor. Fields such as liveId and
     * streamToken, which parseProto or callers set, are written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(score);
        dest.writeList(roles);
        dest.writeString(nickName);
        dest.writeString(shortNickName);
        dest.writeString(littleNickName);
        dest.writeString(profile_image);
        dest.writeInt(followState);

        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeInt(vipLevel);
        dest.writeInt(level);
        dest.writeInt(enterEffectLevel);
        dest.writeString(vip_type);
        dest.writeString(extra);
        dest.writeParcelable(extraBean, flags);

        dest.writeLong(liveId);
        dest.writeByte((byte) (isAnchor ? 1 : 0));
        dest.writeLong(nobleLevel);
        dest.writeLong(familyId);
        dest.writeInt(followStatus);
        dest.writeString(streamToken);
        dest.writeInt(showEffects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract so the platform can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<UserInfo> CREATOR =
            new Creator<UserInfo>() {
                @Override
                public UserInfo createFromParcel(Parcel in) {
                    return new UserInfo(in);
                }

                @Override
                public UserInfo[] newArray(int size) {
                    return new UserInfo[size];
                }
            };

    /**
     * Values stored in followState; UNKNOWN means the follow relation has not been determined.
     */
    public interface FollowState {
        int UNFOLLOW = 0;
        int FOLLOWED = 1;
        int UNKNOWN = -1;
    }
}
