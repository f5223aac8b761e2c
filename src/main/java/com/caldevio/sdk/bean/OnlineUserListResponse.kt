/*
 * Holds one page of online users that Gson reads from JSON and that Android passes between
 * components as a Parcelable. Besides the user list, it keeps the noble count, the total count and
 * the next page number. The parcel constructor reads the list and then the three integers in the
 * same order writeToParcel writes them. ktvFamilyRoomPrivilege has no serialized name and is not
 * part of the parcel.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.smgateway.bean.UserInfo

class OnlineUserListResponse constructor() : Parcelable {

    var ktvFamilyRoomPrivilege: KtvFamilyRoomPrivilege? = null

    @SerializedName("items")
    @JvmField
    var items: List<UserInfo>? = null

    // 贵族人数
    @SerializedName("noble_count")
    @JvmField
    var nobleCount: Int = 0

    // 总人数
    @SerializedName("total_count")
    @JvmField
    var totalCount: Int = 0

    // 下页页码
    @SerializedName("next_page")
    @JvmField
    var nextPage: Int = 0

    constructor(parcel: Parcel) : this() {
        // Rebuilds the list with UserInfo.CREATOR; the result is whatever writeTypedList stored,
        // including null.
        items = parcel.createTypedArrayList(UserInfo.CREATOR)
        nobleCount = parcel.readInt()
        totalCount = parcel.readInt()
        nextPage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeInt(nobleCount)
        parcel.writeInt(totalCount)
        parcel.writeInt(nextPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which gives Android the static field it looks up to unparcel
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<OnlineUserListResponse> {
        override fun createFromParcel(parcel: Parcel): OnlineUserListResponse {
            return OnlineUserListResponse(parcel)
        }

        override fun newArray(size: Int): Array<OnlineUserListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
