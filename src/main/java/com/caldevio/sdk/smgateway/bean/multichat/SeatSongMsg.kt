/*
 * Carries one seat song operation as a Parcelable: an op code, the ID of the user who acted, and
 * the affected SeatSongItem, framed by a leading presence flag.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import android.os.Parcel
import android.os.Parcelable

class SeatSongMsg : Parcelable {
    @JvmField
    var op: Int = 0
    @JvmField
    var opUid: Long = 0
    @JvmField
    var seatSongItem: SeatSongItem? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the flag that createFromParcel checks.
        parcel.writeInt(1)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatSongMsg> {
        override fun createFromParcel(source: Parcel): SeatSongMsg? {
            // A zero flag gives null, and otherwise a new SeatSongMsg is returned.
            return if (source.readInt() != 0) {
                SeatSongMsg()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SeatSongMsg?> {
            return arrayOfNulls(size)
        }

    }

}
