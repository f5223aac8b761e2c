/*
 * Experience-increase event extending RoomExpBean. Gson fills type, increment, increment_time and
 * msg_id from JSON, and the Parcelable methods add these fields to the parent's parcel form.
 * CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.caldevio.sdk.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.bean.RoomExpBean

class RoomExpIncBean: RoomExpBean {

    @JvmField
    @SerializedName(value = "type")
    var type: String? = ""
    /** exp 增加值  */
    @JvmField
    @SerializedName(value = "increment")
    var increment = 0

    @JvmField
    @SerializedName(value = "increment_time")
    var incrementTime = 0.0

    @JvmField
    @SerializedName(value = "msg_id")
    var msgId = 0L

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parent's fields go first, because the Parcel constructor hands the parcel to super
        // before it reads anything of its own.
        super.writeToParcel(dest, flags)
        dest.writeInt(increment)
        dest.writeString(type)
        dest.writeDouble(incrementTime)
        dest.writeLong(msgId)
    }
    override fun describeContents(): Int {
        return 0
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel exactly: increment, type, incrementTime, msgId.
        // Reordering either side shifts every later value.
        increment = parcel.readInt()
        type = parcel.readString()
        incrementTime = parcel.readDouble()
        msgId = parcel.readLong()
    }

    companion object {
        //免费的经验值
        const val TYPE_FREE = "f"
        //付费的经验值
        const val TYPE_COST = "c"

        @JvmField
        val CREATOR: Parcelable.Creator<RoomExpIncBean> = object : Parcelable.Creator<RoomExpIncBean> {
            override fun createFromParcel(parcel: Parcel): RoomExpIncBean {
                return RoomExpIncBean(parcel)
            }

            override fun newArray(size: Int): Array<RoomExpIncBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
