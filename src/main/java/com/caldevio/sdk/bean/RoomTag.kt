/*
 * Carries a tag's id and optional name, parsed from JSON and passed on as a Parcelable. The parcel
 * holds id then name, and createFromParcel reads them back in that same order.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, so a no-argument constructor exists, and missing JSON keys keep 0
 * and null.
 */
class RoomTag(@SerializedName("id")
              var id: Int = 0,
              @SerializedName("name")
              var name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(id)
        this.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomTag> = object : Parcelable.Creator<RoomTag> {
            override fun createFromParcel(source: Parcel): RoomTag = RoomTag(
                source.readInt(),
                source.readString()
            )

            override fun newArray(size: Int): Array<RoomTag?> = arrayOfNulls(size)
        }
    }
}
