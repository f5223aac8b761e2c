/*
 * Top-level friend list reply with data, code and msg read from JSON. A parcelled copy comes back
 * with null data, code 0 and msg empty, since only a marker is written.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendListResponse() : Parcelable {

    @JvmField
    @SerializedName("data")
    var data: FriendData? = null

    @JvmField
    @SerializedName("code")
    var code: Int? = 0

    @JvmField
    @SerializedName("msg")
    var msg: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendListResponse> {
        override fun createFromParcel(parcel: Parcel): FriendListResponse? {
            // A zero marker gives null; anything else gives a new instance holding the constructor
            // defaults.
            return if (parcel.readInt() != 0) FriendListResponse() else null
        }

        override fun newArray(size: Int): Array<FriendListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
