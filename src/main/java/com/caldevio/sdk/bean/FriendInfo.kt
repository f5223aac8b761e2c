/*
 * Describes one friend, mapped from JSON keys such as friend_user_id and in_room_status. Only a
 * presence marker crosses a parcel, so a round trip yields default values: userId 0, sortedKey an
 * empty string and every other field null.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendInfo() : Parcelable {


    @JvmField
    @SerializedName("friend_user_id")
    var userId: Long = 0

    @JvmField
    @SerializedName("nick_name")
    var nickName: String? = null


    @JvmField
    @SerializedName("header_url")
    var headerUrl: String? = null

    @JvmField
    @SerializedName("country")
    var country: String? = null

    @JvmField
    @SerializedName("sex")
    var sex: String? = null

    @JvmField
    @SerializedName("signature")
    var signature: Boolean? = null

    @JvmField
    @SerializedName("is_pre_add")
    var isPreAdd: Boolean? = null


    @JvmField
    @SerializedName("online_status")
    var onlineStatus: Boolean? = null

    @JvmField
    @SerializedName("in_room_status")
    var roomStatus: Boolean? = null

    /**
     * Defaults to an empty string rather than null, so a freshly built or unparcelled instance has
     * a non-null key unless JSON assigns another value.
     */
    @JvmField
    @SerializedName("sorted_key")
    var sortedKey: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendInfo> {
        override fun createFromParcel(parcel: Parcel): FriendInfo? {
            // Returns null for a zero marker and otherwise a default instance, because no field
            // values were written.
            return if (parcel.readInt() != 0) FriendInfo() else null
        }

        override fun newArray(size: Int): Array<FriendInfo?> {
            return arrayOfNulls(size)
        }
    }
}
