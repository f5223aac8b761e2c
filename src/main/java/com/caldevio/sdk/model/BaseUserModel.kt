/*
 * Base user model that Gson fills from JSON and that is carried through a Parcel, plus companion
 * helpers that read pendant and verification data from a UserModel, returning 0 or an empty string
 * when any link is null. Every construction path starts in the no-argument primary constructor.
 * Its init block gives stageName, avatar, the noble, name-colour and card models, and anonymous
 * non-null defaults. The Parcel constructor then overwrites fields in the exact order
 * writeToParcel emits them. Gson, which uses a no-argument constructor when one exists, overwrites
 * only the keys present in the JSON. Equality and hashing depend on userID alone.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseUserModel() : Parcelable {

    // region 成员变量

    @JvmField
    @SerializedName("id")
    var userID: String? = null

    @JvmField
    @SerializedName("super_sid")
    var superSid: SuperSidModel? = null

    @JvmField
    @SerializedName("im_user_id")
    var imUserID: String? = null

    @JvmField
    @SerializedName("stage_name")
    var stageName: String? = null

    /**
     * Gson reads this from "profile_image" or, as an alternate key, from "profile_img".
     */
    @JvmField
    @SerializedName("profile_image", alternate = ["profile_img"])
    var avatar: String? = null

    @JvmField
    @SerializedName("has_profile_image")
    var hasAvatar: Boolean = false

    @JvmField
    @SerializedName("user_level")
    var userLevel: Int = 0

    @JvmField
    @SerializedName("is_vip")
    var isVip: Boolean = false

    @JvmField
    @SerializedName("is_noble")
    var isNoble: Boolean = false

    @JvmField
    @SerializedName("is_noble_visiable")
    var isNobleVisiable: Boolean = false

    @JvmField
    @SerializedName("noble_privilege")
    var nobleUserModel: NobleUserModel? = null

    @JvmField
    @SerializedName("name_high")
    var userNameColorModel: UserNameColorModel? = null

    @JvmField
    @SerializedName("vip_level_v2")
    var vipLevel: Int = 0

    @JvmField
    @SerializedName("marital_status")
    var maritalStatus: Int = 0

    @JvmField
    @SerializedName("is_verified")
    var isVerified: Boolean = false

    @JvmField
    @SerializedName("v_info")
    var verifiedInfo: VerifiedInfoModel? = null

    @JvmField
    @SerializedName("portrait_pendant_info_v2")
    var portraitPendantInfo: PortraitPendantInfo? = null

    @JvmField
    @SerializedName("im_token")
    var imToken: String? = null

    @JvmField
    @SerializedName("card")
    var cardInfo: CardInfoModel? = null

    /**
     * 是否为匿名
     */
    @JvmField
    @SerializedName("anonymous")
    var anonymous: Boolean? = null

    /**
     * Derived in init from verifiedInfo, but written and read as their own bytes in the Parcel, so
     * later assignments survive a round trip.
     */
    var isRedVerify: Boolean = false
    var isBlueVerify: Boolean = false
    /**
     * 是否成年（1成年, 2未成年,3疑似成年）
     */
    @JvmField
    @SerializedName("nv_type")
    var nvType: Int = 0

    @JvmField
    @SerializedName("sid")
    var sid: Long = 0

    /**
     * 使用地距离
     */
    @JvmField
    @SerializedName("distance")
    var useLocationDistance: String? = null

    @JvmField
    @SerializedName("vip_level_info")
    var userVipLevelInfo: UserVipLevelInfo? = null

    /**
     * VIP 到期时间
     */
    @JvmField
    @SerializedName("expire_time")
    var vipExpireDate: Long = 0

    /*
     * 下一级VIP的等级
     */
    @JvmField
    @SerializedName("next_level")
    var nextVipLevel: Int = 0

    constructor(parcel: Parcel) : this() {
        userID = parcel.readString()
        imUserID = parcel.readString()
        stageName = parcel.readString()
        avatar = parcel.readString()
        hasAvatar = parcel.readByte().toInt() != 0
        userLevel = parcel.readInt()
        isVip = parcel.readByte().toInt() != 0
        isNoble = parcel.readByte().toInt() != 0
        isNobleVisiable = parcel.readByte().toInt() != 0

        // Read as a plain Parcelable and kept only if it has the expected type. A null or other
        // value leaves the empty NobleUserModel from init in place, unlike verifiedInfo, which is
        // assigned directly and can become null. The same pattern applies to userNameColorModel
        // and cardInfo.
        val p = parcel.readParcelable<Parcelable>(NobleUserModel::class.java.classLoader)
        if (p is NobleUserModel) {
            nobleUserModel = p
        }

        val p2 = parcel.readParcelable<Parcelable>(UserNameColorModel::class.java.classLoader)
        if (p2 is UserNameColorModel) {
            userNameColorModel = p2
        }

        vipLevel = parcel.readInt()
        maritalStatus = parcel.readInt()
        isVerified = parcel.readByte().toInt() != 0
        verifiedInfo = parcel.readParcelable(VerifiedInfoModel::class.java.classLoader)
        portraitPendantInfo = parcel.readParcelable(PortraitPendantInfo::class.java.classLoader)

        val p3 = parcel.readParcelable<Parcelable>(CardInfoModel::class.java.classLoader)
        if (p3 is CardInfoModel) {
            cardInfo = p3
        }

        // writeValue and readValue keep a null anonymous as null, and the as? cast yields null for
        // anything that is not a Boolean.
        anonymous = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        imToken = parcel.readString()
        nvType = parcel.readInt()
        isRedVerify = parcel.readByte().toInt() != 0
        isBlueVerify = parcel.readByte().toInt() != 0
        sid = parcel.readLong()
        useLocationDistance = parcel.readString()
        userVipLevelInfo = parcel.readParcelable(UserVipLevelInfo::class.java.classLoader)
        vipExpireDate = parcel.readLong()
        nextVipLevel = parcel.readInt()
        // superSid is declared near the top but travels last, so the wire order follows
        // writeToParcel, not the declaration order.
        superSid = parcel.readParcelable(SuperSidModel::class.java.classLoader)
    }

    /**
     * Runs after every property initializer above, in both constructors, so userID and
     * verifiedInfo are still null here. As a result, imUserID becomes null and both verify flags
     * become false until JSON or the Parcel supplies values.
     */
    init {
        imUserID = userID
        stageName = ""
        avatar = ""
        nobleUserModel = NobleUserModel()
        userNameColorModel = UserNameColorModel()
        cardInfo = CardInfoModel()
        anonymous = true
        isRedVerify = verifiedInfo?.verifiedType == 2
        isBlueVerify = verifiedInfo?.verifiedType == 1
    }
    // endregion

    // region 重载方法
    override fun toString(): String {
        return "BaseUserModel(userID=$userID, imUserID=$imUserID, stageName=$stageName, avatar=$avatar, hasAvatar=$hasAvatar, userLevel=$userLevel, isVip=$isVip, vipLevel=$vipLevel, " +
                "maritalStatus=$maritalStatus, verifiedInfo=$verifiedInfo, portraitPendantInfo=$portraitPendantInfo)"
    }

    /**
     * The same instance is always equal; otherwise other must be a UserModel, and two objects with
     * equal userID, including both null, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserModel) return false

        return userID == other.userID
    }

    override fun hashCode(): Int {
        // Matches equals: a null userID hashes to 0.
        return userID?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written in this fixed sequence and the Parcel constructor reads them back in the
     * same sequence; each boolean takes one byte, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(imUserID)
        dest.writeString(stageName)
        dest.writeString(avatar)
        dest.writeByte(if (hasAvatar) 1.toByte() else 0.toByte())
        dest.writeInt(userLevel)
        dest.writeByte(if (isVip) 1.toByte() else 0.toByte())
        dest.writeByte(if (isNoble) 1.toByte() else 0.toByte())
        dest.writeByte(if (isNobleVisiable) 1.toByte() else 0.toByte())
        dest.writeParcelable(nobleUserModel, flags)
        dest.writeParcelable(userNameColorModel, flags)
        dest.writeInt(vipLevel)
        dest.writeInt(maritalStatus)
        dest.writeByte(if (isVerified) 1.toByte() else 0.toByte())
        dest.writeParcelable(verifiedInfo, flags)
        dest.writeParcelable(portraitPendantInfo, flags)
        dest.writeParcelable(cardInfo, flags)
        // writeValue records a type tag, which lets a null anonymous be told apart from false when
        // it is read back.
        dest.writeValue(anonymous)

        dest.writeString(imToken)
        dest.writeInt(nvType)
        dest.writeByte(if (isRedVerify) 1.toByte() else 0.toByte())
        dest.writeByte(if (isBlueVerify) 1.toByte() else 0.toByte())
        dest.writeLong(sid)
        dest.writeString(useLocationDistance)

        dest.writeParcelable(userVipLevelInfo, flags)
        dest.writeLong(vipExpireDate)
        dest.writeInt(nextVipLevel)
        dest.writeParcelable(superSid, flags)
    }

    fun getVipLevelValue(): Int {
        // Prefers the level from userVipLevelInfo; when that object or its level is null, it falls
        // back to vipLevel, so no info and vipLevel 3 returns 3.
        return userVipLevelInfo?.level ?: vipLevel
    }

    /**
     * 是否18岁及以上用户
     */
    fun isAdult(): Boolean = nvType == NV_TYPE_EIGHTEEN_PLUS
    // endregion

    companion object CREATOR : Parcelable.Creator<BaseUserModel> {
        /**
         * These are the values of nvType; only NV_TYPE_EIGHTEEN_PLUS makes isAdult return true, so
         * 0, 2 and 3 all count as not adult.
         */
        const val NV_TYPE_EIGHTEEN_PLUS = 1//18岁及以上
        const val NV_TYPE_EIGHTEEN_MINUS = 2//18岁以下
        const val NV_TYPE_EIGHTEEN_TEST = 3//疑似18岁

        override fun createFromParcel(parcel: Parcel): BaseUserModel {
            return BaseUserModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseUserModel?> {
            return arrayOfNulls(size)
        }

        /**
         * With isLargeGrade true and a non-empty largeRes, returns largeRes; otherwise returns
         * smallRes. A null model, pendant info, webpRes or smallRes gives an empty string.
         */
        fun getPendantWebpUrl(model: UserModel?, isLargeGrade: Boolean = false): String {
            return model?.portraitPendantInfo?.webpRes?.run {
                if (isLargeGrade && !largeRes.isNullOrEmpty()) {
                    largeRes
                } else {
                    smallRes
                }
            } ?: ""
        }

        /**
         * 获取挂件类型
         */
        fun getPendantType(model: UserModel?): Int {
            return model?.portraitPendantInfo?.type ?: 0
        }

        /**
         * 获取挂件 url
         */
        fun getPendantUrl(model: UserModel?): String {
            return model?.portraitPendantInfo?.url ?: ""
        }

        /**
         * 获取认证类型
         */
        fun getVerifiedType(model: UserModel?): Int {
            return model?.verifiedInfo?.verifiedType ?: 0
        }

        /**
         * Passes nvType through unchanged, turning null into 0.
         */
        fun getAdultContentLogType(nvType: Int?): Int = nvType ?: 0
    }
}
