/*
 * Carries three nullable logging fields, read by Gson and passed between components as a
 * Parcelable. fillTo copies them into a parameter map under the same keys the JSON uses. The
 * parcel constructor reads the three strings in the same order writeToParcel writes them.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogBypassBean @JvmOverloads constructor(
    @SerializedName("r_info") val rInfo: String?,

    @SerializedName("data_source")
    val dataSource: String? = null,

    @SerializedName("data_source_index")
    val index: String? = null
): Parcelable {

    constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Puts all three keys even when the values are null, replacing earlier entries, and returns
     * the same map so calls can chain.
     */
    fun fillTo(map: MutableMap<String, Any?>): MutableMap<String, Any?> {

        map["r_info"] = rInfo
        map["data_source"] = dataSource
        map["data_source_index"] = index

        return map
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rInfo)
        parcel.writeString(dataSource)
        parcel.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is itself named CREATOR, so Android finds the Parcelable creator as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<LogBypassBean> {
        override fun createFromParcel(parcel: Parcel): LogBypassBean {
            return LogBypassBean(parcel)
        }

        override fun newArray(size: Int): Array<LogBypassBean?> {
            return arrayOfNulls(size)
        }
    }


}
