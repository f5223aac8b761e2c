/*
 * Data class holding one room_mode Int, filled by Gson or rebuilt from a parcel, and 0 by default.
 * Its parcel form is just that single int: writeToParcel writes it, and the Parcel constructor,
 * which CREATOR calls, reads it back.
 */
package com.caldevio.sdk.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomModeBean(
        @SerializedName("room_mode")
        var roomMode: Int = 0
):Parcelable{
    constructor(src: Parcel):this(
            src.readInt()
    )
    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeInt( roomMode )
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModeBean> = object : Parcelable.Creator<RoomModeBean> {
            override fun createFromParcel(src: Parcel): RoomModeBean {
                return RoomModeBean(src)
            }
            override fun newArray(size: Int): Array<RoomModeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
