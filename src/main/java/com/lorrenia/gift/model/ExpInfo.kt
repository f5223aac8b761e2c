/*
 * Parcelable holder for the counters total, free, cost and incr, plus a nullable type string and a
 * playType. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so adding or reordering a field means changing both together. The companion is named
 * CREATOR because that is the creator Android looks up when it unparcels.
 */
package com.lorrenia.gift.model

import android.os.Parcel
import android.os.Parcelable

class ExpInfo() : Parcelable {
    var total = 0
    var free = 0
    var cost = 0
    var incr = 0
    var type: String? = null

    /**
     * 播放的类型
     * <p>
     * 1：普通礼物样式，2：svga礼物样式、
     */
    var playType = PLAY_TYPE_NORMAL

    companion object CREATOR : Parcelable.Creator<ExpInfo> {
        /**
         * Values for playType; new instances start with PLAY_TYPE_NORMAL.
         */
        const val PLAY_TYPE_NORMAL = 1
        const val PLAY_TYPE_SVGA = 2

        override fun createFromParcel(parcel: Parcel): ExpInfo {
            return ExpInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExpInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        total = parcel.readInt()
        free = parcel.readInt()
        cost = parcel.readInt()
        incr = parcel.readInt()
        type = parcel.readString()
        playType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(free)
        parcel.writeInt(cost)
        parcel.writeInt(incr)
        parcel.writeString(type)
        parcel.writeInt(playType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
