/*
 * Holds one page of friend entries and its paging info as parsed from JSON. After a parcel round
 * trip, list and page come back null, because the instance is rebuilt empty.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendData() : Parcelable {

    @JvmField
    @SerializedName("list")
    var list: MutableList<FriendInfo>? = null

    @JvmField
    @SerializedName("page")
    var page: FriendPage? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendData> {
        override fun createFromParcel(parcel: Parcel): FriendData? {
            // A zero marker yields null, and any other value yields a fresh FriendData with no
            // list or page.
            return if (parcel.readInt() != 0) FriendData() else null
        }

        override fun newArray(size: Int): Array<FriendData?> {
            return arrayOfNulls(size)
        }
    }

}
