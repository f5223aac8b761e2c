/*
 * Turntable settings mapped from JSON by Gson: rule text, allowed people counts and gold amounts,
 * each with a default. It can also pass through a Parcel, where only an int marker is written and
 * read back.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TurntableConfig() : Parcelable {

    @SerializedName("rule")
    @JvmField
    var rule: String? = null
    @SerializedName("people_num_list")
    @JvmField
    var peopleNumList: List<Int>? = null
    @SerializedName("default_people_num")
    @JvmField
    var defaultPeopleNum = 0
    @SerializedName("gold_list")
    @JvmField
    var goldList: List<Int>? = null
    @SerializedName("default_gold")
    @JvmField
    var defaultGold = 0

    override fun describeContents(): Int = 0

    /**
     * Writes the single int 1 and no field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurntableConfig?> = object : Parcelable.Creator<TurntableConfig?> {
            override fun createFromParcel(parcelIn: Parcel): TurntableConfig? {
                // A marker of 0 gives null; any other value gives a new instance built by the
                // no-argument constructor, so all fields hold their initial values.
                return if (parcelIn.readInt() == 0) null else TurntableConfig()
            }

            override fun newArray(size: Int): Array<TurntableConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
