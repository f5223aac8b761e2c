/*
 * Holds a single privilege id, which Gson fills from the "privilege_id" key and which crosses
 * Android parcels as one string. The parcel constructor reads back exactly what writeToParcel
 * writes, so both must change together.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CardInfoModel :Parcelable{
    constructor() {}
    @SerializedName("privilege_id")
    @JvmField
    var privilegeId: String? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privilegeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardInfoModel> {
        override fun createFromParcel(parcel: Parcel): CardInfoModel {
            return CardInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CardInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) {
        privilegeId = parcel.readString()
    }
}
