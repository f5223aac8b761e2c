/*
 * Holds background images for both layout directions and gradient text colors tied to a sid, built
 * from JSON by Gson or from a parcel. isAvailable reports whether every visual field is set. In
 * the parcel format, the optional sid is preceded by a presence int.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class SuperSidModel(
    @SerializedName("background")
    @JvmField
    var background : String?,
    @SerializedName("background_rtl")
    @JvmField
    var backgroundRtL : String?,
    @SerializedName("text_color_start")
    @JvmField
    var textColorStart: String?,
    @SerializedName("text_color_end")
    @JvmField
    var textColorEnd: String?,
    @SerializedName("sid")
    @JvmField
    var sid: Long?
) : Parcelable {

    /**
     * Returns false if any of the four strings is null or empty. sid is not checked, so a model
     * with no sid can still be available.
     */
    fun isAvailable(): Boolean {
        return !TextUtils.isEmpty(background) &&
                !TextUtils.isEmpty(backgroundRtL) &&
                !TextUtils.isEmpty(textColorStart) &&
                !TextUtils.isEmpty(textColorEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(backgroundRtL)
        parcel.writeString(textColorStart)
        parcel.writeString(textColorEnd)
        // Writes 1 followed by the long when sid is set, or only 0 when it is null.
        // createFromParcel reads the int first and reads the long only when that int is nonzero.
        if (sid != null) {
            parcel.writeInt(1)
            parcel.writeLong(sid!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SuperSidModel> {
        override fun createFromParcel(parcel: Parcel): SuperSidModel {
            return SuperSidModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }
        override fun newArray(size: Int): Array<SuperSidModel?> {
            return arrayOfNulls(size)
        }
    }
}
