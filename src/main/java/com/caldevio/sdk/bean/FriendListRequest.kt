/*
 * Carries the paging parameters for a friend list request. page is sent under the JSON key index,
 * along with size and tabType, which defaults to 2. Unlike the response beans, it parcels all
 * three fields.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendListRequest(
    @JvmField
    @field:SerializedName("index")
    var page: Int = 0,
    @JvmField
    @field:SerializedName("size")
    var size: Int = 0,
    @JvmField
    @field:SerializedName("tab_type")
    var tabType: Int = 2
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(size)
        parcel.writeInt(tabType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendListRequest> {
        override fun createFromParcel(parcel: Parcel): FriendListRequest {
            // Arguments are read left to right as page, size, tabType, matching the order
            // writeToParcel writes them; reordering either side swaps the values.
            return FriendListRequest(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FriendListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
