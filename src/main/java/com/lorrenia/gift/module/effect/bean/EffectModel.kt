/*
 * Carries one effect's display data (ids, icon, colors, image, video background), filled by Gson
 * from JSON and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor. @Keep stops shrinking from removing or renaming the class.
 */
package com.lorrenia.gift.module.effect.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EffectModel() : Parcelable {
    @JvmField
    @SerializedName("privilege_id")
    var privilegeId: String = ""

    @JvmField
    @SerializedName("noble_id")
    var nobleId: String = ""

    @JvmField
    @SerializedName("icon_url")
    var iconUrl: String = ""

    @JvmField
    @SerializedName("color")
    var color: String = ""

    @JvmField
    @SerializedName("img")
    var img: String = ""

    @JvmField
    @SerializedName("highlightColor")
    var highlightColor: String = ""

    /**
     * Unlike the other fields this one is nullable, so a null written to a parcel comes back as
     * null rather than an empty string.
     */
    @JvmField
    @SerializedName("video_background")
    var videoBackground: String? = ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a missing string becomes an
     * empty string for every non-null field.
     */
    constructor(parcel: Parcel) : this() {
        privilegeId = parcel.readString() ?: ""
        nobleId = parcel.readString() ?: ""
        iconUrl = parcel.readString() ?: ""
        color = parcel.readString() ?: ""
        img = parcel.readString() ?: ""
        highlightColor = parcel.readString() ?: ""
        videoBackground = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privilegeId)
        parcel.writeString(nobleId)
        parcel.writeString(iconUrl)
        parcel.writeString(color)
        parcel.writeString(img)
        parcel.writeString(highlightColor)
        parcel.writeString(videoBackground)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<EffectModel> {
        override fun createFromParcel(parcel: Parcel): EffectModel {
            return EffectModel(parcel)
        }

        override fun newArray(size: Int): Array<EffectModel?> {
            return arrayOfNulls(size)
        }
    }
}
