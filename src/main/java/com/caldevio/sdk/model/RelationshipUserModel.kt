/*
 * Adds follow, block and chat flags and a numeric follow status to BaseUserModel, filled by Gson
 * and copied through parcels. The subclass fields are written after the base class fields. The
 * parcel constructor reads them back in that same order once super(parcel) has consumed its part.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * this class is for the relationship of two users
 */
@Keep
open class RelationshipUserModel : BaseUserModel {
    constructor() {}

    @SerializedName("is_follow")
    @JvmField
    var isFollowed = false
    @SerializedName("is_block")
    @JvmField
    var isBlocked = false
    @SerializedName("chat_enable")
    @JvmField
    var isChatEnable = true
    @SerializedName("recommend_reason")
    @JvmField
    var recommendReason = ""
    @SerializedName("follow_status")
    @JvmField
    var followStatus: Int = 0

    constructor(parcel: Parcel) : super(parcel) {
        isFollowed = parcel.readByte() != 0.toByte()
        isBlocked = parcel.readByte() != 0.toByte()
        isChatEnable = parcel.readByte() != 0.toByte()
        // A null string read from the parcel becomes an empty reason, which matches the non-null
        // default.
        recommendReason = parcel.readString() ?: ""
        followStatus = parcel.readInt()
    }

    /**
     * followStatus 1 counts as following, and so does 3, which isFriend treats as a friend. For
     * example, 2 gives false here but true from isMyFans. None of these checks look at isFollowed.
     */
    fun isFollow(): Boolean {
        return followStatus == 1 || isFriend()
    }

    fun isFriend(): Boolean {
        return followStatus == 3
    }

    fun isMyFans(): Boolean {
        return followStatus == 2
    }


    override fun toString(): String {
        return super.toString() + "RelationshipUserModel(isFollowed=$isFollowed, isBlocked=$isBlocked, isChatEnable=$isChatEnable, recommendReason=$recommendReason)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (isFollowed) 1 else 0)
        parcel.writeByte(if (isBlocked) 1 else 0)
        parcel.writeByte(if (isChatEnable) 1 else 0)
        parcel.writeString(recommendReason)
        parcel.writeInt(followStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationshipUserModel> {
        override fun createFromParcel(parcel: Parcel): RelationshipUserModel {
            return RelationshipUserModel(parcel)
        }

        override fun newArray(size: Int): Array<RelationshipUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
