/*
 * Holds the three counters of a room's exp object, total, free and cost, as Gson reads them, and
 * parcels them as three ints in a fixed order.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class RoomExpBean : Parcelable {
    @SerializedName("total")
    @JvmField var total: Int = 0

    @SerializedName("free")
    @JvmField var free: Int = 0

    @SerializedName("cost")
    @JvmField var cost: Int = 0

    constructor()
    /**
     * Delegates to the no-arg constructor, then reads total, free and cost. Reordering either side
     * shifts every value.
     */
    constructor(parcel: Parcel) : this() {
        total = parcel.readInt()
        free = parcel.readInt()
        cost = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(free)
        parcel.writeInt(cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomExpBean> =
            object : Parcelable.Creator<RoomExpBean> {
                override fun createFromParcel(parcel: Parcel) : RoomExpBean {
                    return RoomExpBean(parcel)
                }

                override fun newArray(size: Int): Array<RoomExpBean?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
