/*
 * Holds the total read from the JSON key total in totalPage. An unparcelled FriendPage always has
 * totalPage 0, and a zero marker gives null instead.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendPage() : Parcelable {
    @JvmField
    @SerializedName("total")
    var totalPage: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parcelled
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendPage> {
        override fun createFromParcel(parcel: Parcel): FriendPage? {
            return if (parcel.readInt() != 0) FriendPage() else null
        }

        override fun newArray(size: Int): Array<FriendPage?> {
            return arrayOfNulls(size)
        }
    }

}
