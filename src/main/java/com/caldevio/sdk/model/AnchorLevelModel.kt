/*
 * Holds an anchor's level, experience, icon URLs and PK setting as mapped by Gson, and carries
 * them across a Parcel. writeToParcel emits seventeen values in an order that differs from the
 * declaration order. The Parcel constructor reads them back in exactly that order, so the two
 * lists must stay aligned value for value and type for type. isAnchorMaxLevel turns the integer
 * isMaxLevel flag into a Boolean.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class AnchorLevelModel() : Parcelable {

    /**
     * PK_BANNED is 1 and PK_SUPPORT is 2; a new instance starts with pkLimit at PK_BANNED until
     * JSON or a Parcel sets it.
     */
    interface PkLimit {
        companion object {
            val PK_BANNED = 1
            val PK_SUPPORT = 2
        }
    }

    // region 成员变量
    @JvmField
    @SerializedName("level_icon")
    var levelIconUrl: String = ""

    @JvmField
    @SerializedName("badge_icon")
    var avatarPendantUrl: String? = ""

    @JvmField
    @SerializedName("privilege_icon")
    var privilegeIconUrl: String? = ""

    @JvmField
    @SerializedName("next_privilege_icon")
    var nextPrivilegeIconUrl: String? = ""

    // PK开关
    @JvmField
    @SerializedName("pk_limit")
    var pkLimit: Int = PkLimit.PK_BANNED

    //当前等级
    @JvmField
    @SerializedName("cur_level")
    var crtLevel: Int = 0

    //等级
    @JvmField
    @SerializedName("level")
    var level: Int = 0

    //当前等级经验值
    @JvmField
    @SerializedName("cur_exp")
    var curExp: Long = 0

    //今日增长经验
    @JvmField
    @SerializedName("today_exp")
    var todayExp: Int = 0

    @JvmField
    @SerializedName("acc_days")
    var accDays: Int = 0

    //更新时间
    @JvmField
    @SerializedName("updated_at")
    var updatedAt: Long = 0

    //今日可获得最多经验
    @JvmField
    @SerializedName("today_limit_exp")
    var limitExp: Int = 0

    //下一等级所需经验
    @JvmField
    @SerializedName("next_level_exp")
    var nextLevelExp: Long = 0

    //是否开通主播等级
    @JvmField
    @SerializedName("is_open_anchor_level")
    var isOpenAnchorLevel: Boolean = false

    //奖励经验值
    @JvmField
    var rewardExp: Int = 0

    @JvmField
    @SerializedName("portrait_pendant_info_v2")
    var portraitPendantInfo: PortraitPendantInfo? = null

    // 主播是否是最高等级 0：非，1：最高
    @JvmField
    @SerializedName("is_max_level")
    var isMaxLevel: Int = 0

    /**
     * True only when isMaxLevel is exactly 1; 0 or any other value gives false.
     */
    val isAnchorMaxLevel: Boolean
        get() = isMaxLevel == 1

    // endregion

    // region 重载方法

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(crtLevel)
        dest.writeInt(level)
        dest.writeLong(curExp)
        dest.writeInt(todayExp)
        dest.writeInt(accDays)
        dest.writeLong(updatedAt)
        dest.writeInt(limitExp)
        dest.writeLong(nextLevelExp)
        // Stored as one byte: 1 for true, 0 for false.
        dest.writeByte(if (isOpenAnchorLevel) 1.toByte() else 0.toByte())
        dest.writeString(levelIconUrl)
        dest.writeString(avatarPendantUrl)
        dest.writeString(privilegeIconUrl)
        dest.writeString(nextPrivilegeIconUrl)
        // rewardExp has no @SerializedName, so Gson maps it under its own field name, but it is
        // still carried through the Parcel.
        dest.writeInt(rewardExp)
        // The nested model is written with its class name, so the reader can rebuild it with
        // PortraitPendantInfo's class loader.
        dest.writeParcelable(portraitPendantInfo, flags)
        dest.writeInt(isMaxLevel)
        dest.writeInt(this.pkLimit)
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // endregion

    // region parcelable 方法

    constructor(parcel: Parcel) : this() {
        crtLevel = parcel.readInt()
        level = parcel.readInt()
        curExp = parcel.readLong()
        todayExp = parcel.readInt()
        accDays = parcel.readInt()
        updatedAt = parcel.readLong()
        limitExp = parcel.readInt()
        nextLevelExp = parcel.readLong()
        isOpenAnchorLevel = parcel.readByte().toInt() != 0
        // levelIconUrl is non-null, so a null string read from the Parcel becomes an empty string,
        // while the other URLs keep null.
        levelIconUrl = parcel.readString() ?: ""
        avatarPendantUrl = parcel.readString()
        privilegeIconUrl = parcel.readString()
        nextPrivilegeIconUrl = parcel.readString()
        rewardExp = parcel.readInt()
        portraitPendantInfo = parcel.readParcelable(PortraitPendantInfo::class.java.classLoader)
        isMaxLevel = parcel.readInt()
        pkLimit = parcel.readInt()
    }

    /**
     * Named CREATOR so Android's unparcelling finds the static creator field; newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AnchorLevelModel> {
        override fun createFromParcel(parcel: Parcel): AnchorLevelModel {
            return AnchorLevelModel(parcel)
        }

        override fun newArray(size: Int): Array<AnchorLevelModel?> {
            return arrayOfNulls(size)
        }
    }

    // endregion

}
