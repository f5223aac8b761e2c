/*
 * Holds a seat song list with its play mode and can be written to and read from an Android Parcel.
 * writeToParcel writes a presence flag, the play way and the item list, and Creator reads them
 * back in that same order.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import android.os.Parcel
import android.os.Parcelable

class SeatSongInfo : Parcelable {
    companion object {
        const val PLAY_WAY_PLAY_BY_ROOM_OWNER = 0
        const val PLAY_WAY_AUTO_PLAY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<SeatSongInfo> = Creator()
    }

    @JvmField
    var playWay: Int = PLAY_WAY_PLAY_BY_ROOM_OWNER
    @JvmField
    var seatSongItems: List<SeatSongItem>? = null

    /**
     * Compares with 1, the value of PLAY_WAY_AUTO_PLAY; the default 0 and any other value count as
     * not auto play.
     */
    fun isAutoPlay() = playWay == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel checks this leading int, and a 0 there makes it return null without
        // reading further.
        parcel.writeInt(1)
        parcel.writeInt(playWay)
        parcel.writeList(seatSongItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeatSongInfo> {
        override fun createFromParcel(source: Parcel): SeatSongInfo? {
            val flag = source.readInt()
            return if (flag != 0) {
                SeatSongInfo().apply {
                    // Reads must follow the write order of flag, playWay, then list, or the values
                    // would be misread.
                    playWay = source.readInt()
                    // The list is rebuilt using SeatSongItem's class loader, and a null list
                    // written by writeList reads back as null.
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    seatSongItems = source.readArrayList(SeatSongItem::class.java.classLoader) as ArrayList<SeatSongItem>?
                }
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SeatSongInfo?> {
            return arrayOfNulls(size)
        }

    }


}
