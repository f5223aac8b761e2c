/*
 * Pairs a URL with a numeric room type, both filled from JSON or from a Parcel in
 * url-then-roomType order.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UsherUserBean() : Parcelable {

    @SerializedName("url")
    @JvmField
    var url: String? = null

    // One of the ROOM_TYPE_* constants
    @SerializedName("room_type")
    @JvmField
    var roomType: Int? = null

    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        // readValue returns null when null was written, so an absent room type survives the round
        // trip as null.
        roomType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeValue(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsherUserBean> {

        /**
         * Room type codes are 0, 1 and 2; other values arriving from JSON are stored unchanged.
         */
        const val ROOM_TYPE_KTV = 0

        const val ROOM_TYPE_LIVE = 1

        const val ROOM_TYPE_VOCAL = 2

        override fun createFromParcel(parcel: Parcel): UsherUserBean {
            return UsherUserBean(parcel)
        }

        override fun newArray(size: Int): Array<UsherUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
