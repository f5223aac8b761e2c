/*
 * Carries VIP level details mapped from JSON by Gson and parcels them field by field.
 * writeToParcel and the Parcel constructor share one fixed order: level, keep info, up info, rules
 * link, then expiry date.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserVipLevelInfo(
    @SerializedName("level")
    @JvmField
    var level: Int?,

    @SerializedName("level_keep_info")
    @JvmField
    var keepLevelValue: String?,

    @SerializedName("level_up_info")
    @JvmField
    var upLevelValue: String?, // vip improve message

    @SerializedName("url")
    @JvmField
    var vipRulesLink: String?,

    @SerializedName("expired_date")
    @JvmField
    var expiryDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null level distinct from zero, which writeInt could not do, at the
        // cost of a type tag.
        parcel.writeValue(level)
        parcel.writeString(keepLevelValue)
        parcel.writeString(upLevelValue)
        parcel.writeString(vipRulesLink)
        parcel.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in write order; the safe cast leaves level null if null was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<UserVipLevelInfo> {
        override fun createFromParcel(parcel: Parcel): UserVipLevelInfo {
            return UserVipLevelInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserVipLevelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
