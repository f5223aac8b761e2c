/*
 * Parcelable message giving a new stream type and an optional token, filled by Gson or rebuilt
 * from a parcel. writeToParcel writes streamType and then streamToken, and the Parcel constructor
 * reads them in that same order. The companion object itself is CREATOR.
 */
package com.caldevio.sdk.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StreamTypeChangedBean() : Parcelable {

    //流类型。get：拉流，push：推流
    @SerializedName("stream_type")
    var streamType: String = ""

    //推流token
    @SerializedName("stream_token")
    var streamToken: String? = null

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes empty, so streamType stays non-null.
        streamType = parcel.readString() ?: ""
        streamToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamType)
        parcel.writeString(streamToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamTypeChangedBean> {
        override fun createFromParcel(parcel: Parcel): StreamTypeChangedBean {
            return StreamTypeChangedBean(parcel)
        }

        override fun newArray(size: Int): Array<StreamTypeChangedBean?> {
            return arrayOfNulls(size)
        }
    }
}
