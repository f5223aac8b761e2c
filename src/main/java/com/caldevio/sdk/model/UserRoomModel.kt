/*
 * Holds a room id and room type string read from JSON through Gson names, and passes them between
 * Android components as a Parcelable. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, so the two must change together.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserRoomModel() : Parcelable {

    @SerializedName(value = "room_id")
    var roomId: String? = null

    @SerializedName(value = "room_type")
    var roomType: String? = null

    // Not parceled and not serialized
    @Transient
    var isShow: Boolean = false

    /**
     * A parceled instance always arrives with isShow reset to false.
     */
    constructor(parcel: Parcel) : this() {
        roomId = parcel.readString()
        roomType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRoomModel> {
        override fun createFromParcel(parcel: Parcel): UserRoomModel {
            return UserRoomModel(parcel)
        }

        override fun newArray(size: Int): Array<UserRoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
