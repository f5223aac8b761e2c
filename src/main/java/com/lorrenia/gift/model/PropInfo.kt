/*
 * Describes a prop by ID, type, count and its icon and SVGA URLs, parcelled as long, int, int,
 * string, string; the companion object is itself the Parcelable CREATOR and passes the parcel to
 * the parcel constructor.
 */
package com.lorrenia.gift.model

import android.os.Parcel
import android.os.Parcelable

class PropInfo() : Parcelable {

    /**
     * -1 in id, type and count marks a value that has not been set yet.
     */
    var id: Long = -1
    var type: Int = -1
    var count: Int = -1
    var iconUrl: String? = null
    var svgaUrl: String? = null

    /**
     * Fields are read in exactly writeToParcel's order, and null URLs written there come back as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        type = parcel.readInt()
        count = parcel.readInt()
        iconUrl = parcel.readString()
        svgaUrl = parcel.readString()
    }

    override fun toString(): String {
        return "PropInfo(id=$id, type=$type, count=$count, iconUrl=$iconUrl, svgaUrl=$svgaUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeInt(type)
        writeInt(count)
        writeString(iconUrl)
        writeString(svgaUrl)
    }

    companion object CREATOR : Parcelable.Creator<PropInfo> {
        override fun createFromParcel(parcel: Parcel): PropInfo {
            return PropInfo(parcel)
        }

        override fun newArray(size: Int): Array<PropInfo?> {
            return arrayOfNulls(size)
        }
    }
}
