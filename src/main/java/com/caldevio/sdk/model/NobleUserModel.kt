/*
 * Carries a user's noble status, which Gson fills from JSON keys and which passes between Android
 * components as a Parcelable. A parcel holds no field names, so writeToParcel and the parcel
 * constructor must list the eight fields in the same order and with the same types. A new field
 * has to be appended to both.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NobleUserModel : Parcelable {
    constructor() {}
    @SerializedName("noble_url")
    @JvmField
    var nobleUrl: String? = null

    @SerializedName("noble_icon")
    @JvmField
    var nobleImage: String? = null

    /**
     * Starts true, so a JSON object without this key leaves it true when Gson builds the instance
     * through the no-argument constructor.
     */
    @SerializedName("is_open_noble")
    @JvmField
    var isOpenNoble = true

    @SerializedName("is_open_noble_visiable")
    @JvmField
    var isOpenNobleVisiable = true

    @SerializedName("end_time")
    @JvmField
    var endTime: String? = null

    @SerializedName("noble_id")
    @JvmField
    var nobleId: String? = null

    @SerializedName("noble_name")
    @JvmField
    var nobleName: String? = null

    @SerializedName("icon_url")
    @JvmField
    var iconUrl: String? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nobleUrl)
        parcel.writeString(nobleImage)
        // Each flag is written as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (isOpenNoble) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isOpenNobleVisiable) 1.toByte() else 0.toByte())
        parcel.writeString(endTime)
        parcel.writeString(nobleId)
        parcel.writeString(nobleName)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NobleUserModel> {
        override fun createFromParcel(parcel: Parcel): NobleUserModel {
            return NobleUserModel(parcel)
        }

        override fun newArray(size: Int): Array<NobleUserModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) {
        nobleUrl = parcel.readString()
        nobleImage = parcel.readString()
        isOpenNoble = parcel.readByte() != 0.toByte()
        isOpenNobleVisiable = parcel.readByte() != 0.toByte()
        endTime = parcel.readString()
        nobleId = parcel.readString()
        nobleName = parcel.readString()
        iconUrl = parcel.readString()
    }
}
