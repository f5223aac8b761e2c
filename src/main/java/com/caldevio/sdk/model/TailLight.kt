/*
 * Describes one tail light badge with an icon, a weight, a type, content text and a background,
 * read by Gson and carried in parcels. Its CREATOR is a JvmField so Android can find it as a
 * static field, and TailLightEntry uses it to rebuild lists of these badges.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TailLight(
    @SerializedName("icon")
    @JvmField
    var icon: String?,
    @SerializedName("weight")
    @JvmField
    var weight: Int,
    @SerializedName("type")
    @JvmField
    var type: Int,
    @SerializedName("content")
    @JvmField
    var content: String?,
    @SerializedName("background")
    @JvmField
    var background: String?
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeInt(weight)
        dest.writeInt(type)
        dest.writeString(content)
        dest.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TailLight> = object : Parcelable.Creator<TailLight> {
            override fun newArray(size: Int): Array<TailLight?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TailLight {
                return TailLight(source)
            }
        }
    }

    /**
     * Reads the five fields in the order writeToParcel writes them. Kotlin evaluates the arguments
     * left to right, which keeps weight and type from being swapped.
     */
    constructor(source: Parcel) : this(source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString())
}
