/*
 * Groups a list of TailLight items with an image url prefix, both mapped from JSON by Gson and
 * passed through parcels. The list is written as a typed list and rebuilt with TailLight.CREATOR
 * before the prefix is read.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TailLightEntry(
    @SerializedName("data")
    @JvmField
    var tailLightLists: MutableList<TailLight>?,
    @SerializedName("img_url")
    @JvmField
    var imgUrlPrefix: String?
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(tailLightLists)
        dest.writeString(imgUrlPrefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TailLightEntry> = object : Parcelable.Creator<TailLightEntry> {
            override fun newArray(size: Int): Array<TailLightEntry?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TailLightEntry {
                return TailLightEntry(source)
            }


        }
    }

    /**
     * createTypedArrayList returns null when a null list was written, so tailLightLists can come
     * back null.
     */
    constructor(source: Parcel) : this(
        tailLightLists = source.createTypedArrayList(TailLight.CREATOR),
        imgUrlPrefix = source.readString()
    )
}
