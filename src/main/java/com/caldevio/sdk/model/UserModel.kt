/*
 * Extends AdvanceUserModel with profile text, counters, verification flags, an optional room and a
 * deep link, filled by Gson from JSON and sent through Android parcels. The parcel constructor
 * calls super(parcel) first so the base class reads its own fields. It then reads this class's
 * fields in exactly the order writeToParcel writes them after super.writeToParcel. A field added
 * on one side must go in at the same position on the other, or every later read shifts.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class UserModel : AdvanceUserModel {
    /**
     * Objects made here, including those Gson builds through this constructor, start out public. A
     * JSON value for is_public still overrides this, and the parcel constructor takes the value
     * from the parcel instead.
     */
    constructor() {
        isPublic = true
    }

    @SerializedName("full_name")
    @JvmField
    var fullName: String = ""
    @SerializedName("name")
    @JvmField
    var name: String = ""
    @SerializedName("hometown")
    @JvmField
    var hometown: String = ""
    @SerializedName("cover_image")
    @JvmField
    var coverImage: String = ""
    @SerializedName("background_image")
    @JvmField
    var backgroundImage: String = ""
    @SerializedName("is_public")
    @JvmField
    var isPublic: Boolean = false
    @SerializedName("follower_count")
    @JvmField
    var followerCount: Int = 0
    @SerializedName("followee_count")
    @JvmField
    var followeeCount: Int = 0
    @SerializedName("usher")
    @JvmField
    var usher: UsherUserBean? = null
    @SerializedName("song_count")
    @JvmField
    var songCount: Int = 0
    @SerializedName("recording_count")
    @JvmField
    var recordingCount: Int = 0
    @SerializedName("is_email_verified")
    @JvmField
    var isEmailVerify: Boolean = false
    @SerializedName("should_verify_age")
    @JvmField
    var isNeedAgeVerify: Boolean = false
    @SerializedName("age")
    @JvmField
    var age: String? = null
    /**
     * This field has no SerializedName, so Gson maps it under its own name, familyRoleId.
     */
    var familyRoleId : Int? = null
    @SerializedName("is_new_user")
    @JvmField
    var isNewUser: Boolean? = null
    @SerializedName("gifts_count")
    @JvmField
    var giftCount: Int = 0
    @SerializedName("room")
    var room: UserRoomModel? = null
    @SerializedName("friends_count")
    @JvmField
    var friendsCount: Int = 0
    //in room deep link
    @SerializedName("in_room_deeplink")
    @JvmField
    var inRoomDeeplink: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        fullName = parcel.readString()
        name = parcel.readString()
        hometown = parcel.readString()
        coverImage = parcel.readString()
        backgroundImage = parcel.readString()
        followerCount = parcel.readInt()
        followeeCount = parcel.readInt()
        songCount = parcel.readInt()
        recordingCount = parcel.readInt()
        // Each boolean travels as a single byte, and any nonzero byte reads as true.
        isEmailVerify = parcel.readByte() != 0.toByte()
        isNeedAgeVerify = parcel.readByte() != 0.toByte()
        isPublic = parcel.readByte() != 0.toByte()
        age = parcel.readString()
        // isNewUser is nullable, so it goes through writeValue and readValue, which keep null
        // distinct from false. The safe cast yields null for anything that is not a Boolean.
        isNewUser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // room is written with writeParcelable, which stores its class name, so the reader needs a
        // class loader that can load UserRoomModel. A null room is written and read back as null.
        room = parcel.readParcelable(UserRoomModel::class.java.classLoader)
        friendsCount = parcel.readInt()
        inRoomDeeplink = parcel.readString()
    }

    override fun toString(): String {
        return super.toString() + "UserModel(fullName=$fullName, name=$name, hometown=$hometown, coverImage=$coverImage, backgroundImage=$backgroundImage, followerCount=$followerCount, followeeCount=$followeeCount, songCount=$songCount, recordingCount=$recordingCount, isEmailVerify=$isEmailVerify, isNeedAgeVerify=$isNeedAgeVerify, isPublic=$isPublic, age=$age)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(fullName)
        parcel.writeString(name)
        parcel.writeString(hometown)
        parcel.writeString(coverImage)
        parcel.writeString(backgroundImage)
        parcel.writeInt(followerCount)
        parcel.writeInt(followeeCount)
        parcel.writeInt(songCount)
        parcel.writeInt(recordingCount)
        parcel.writeByte(if (isEmailVerify) 1 else 0)
        parcel.writeByte(if (isNeedAgeVerify) 1 else 0)
        parcel.writeByte(if (isPublic) 1 else 0)
        parcel.writeString(age)
        parcel.writeValue(isNewUser)
        parcel.writeParcelable(room, flags)
        parcel.writeInt(friendsCount)
        parcel.writeString(inRoomDeeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
