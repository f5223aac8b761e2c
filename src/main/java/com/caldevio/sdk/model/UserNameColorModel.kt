/*
 * Holds a base and highlight color pair for a user name, along with a privilege id and an end
 * time, filled by Gson and copied through parcels as four strings. writeToParcel and the parcel
 * constructor handle the strings in one fixed order.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UserNameColorModel  : Parcelable {
    constructor() {}
    @SerializedName("base_color")
    @JvmField
    var baseColor: String? = null

    @SerializedName("high_light_color")
    @JvmField
    var lightColor: String? = null

    @SerializedName("privilege_id")
    @JvmField
    var privilegeId: String? = null

    /**
     * Unlike the other fields, this one lacks JvmField, so Java callers reach it through
     * getEndTime and setEndTime.
     */
    @SerializedName("end_time")
    var endTime: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseColor)
        parcel.writeString(lightColor)
        parcel.writeString(privilegeId)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNameColorModel> {
        override fun createFromParcel(parcel: Parcel): UserNameColorModel {
            return UserNameColorModel(parcel)
        }

        override fun newArray(size: Int): Array<UserNameColorModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) {
        baseColor = parcel.readString()
        lightColor = parcel.readString()
        privilegeId = parcel.readString()
        endTime = parcel.readString()
    }
}
