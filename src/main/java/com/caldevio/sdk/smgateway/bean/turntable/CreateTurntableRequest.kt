/*
 * Carries four settings for creating a turntable as a Parcelable: writeToParcel writes a marker
 * and then every field as an int, and Creator reads them back in the same order to rebuild an
 * instance.
 */
package com.caldevio.sdk.smgateway.bean.turntable

import android.os.Parcel
import android.os.Parcelable

class CreateTurntableRequest : Parcelable {
    /**
     * 转盘模式: 0-普通段位式,1-填满模式
     */
    @JvmField
    var mode:Int = 0

    /**
     * 转盘参与人数限制
     */
    @JvmField
    var countLimit:Int = 0

    /**
     * 金币
     */
    @JvmField
    var gold:Int = 0

    /**
     * 是否与我对战
     */
    @JvmField
    var isWithMe:Boolean = false

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * A nonzero marker int is written, followed by the fields. Creator rebuilds an instance
     * from them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(mode)
        parcel.writeInt(countLimit)
        parcel.writeInt(gold)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isWithMe) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTurntableRequest> = Creator()
    }

    class Creator : Parcelable.Creator<CreateTurntableRequest> {
        override fun createFromParcel(parcel: Parcel): CreateTurntableRequest? {
            // A zero marker returns null; writeToParcel always writes 1, so that only happens for
            // a parcel written some other way.
            return if (parcel.readInt() != 0) CreateTurntableRequest().apply {
                mode = parcel.readInt()
                countLimit = parcel.readInt()
                gold = parcel.readInt()
                isWithMe = parcel.readInt() != 0
            } else null
        }

        override fun newArray(size: Int): Array<CreateTurntableRequest?> {
            return arrayOfNulls<CreateTurntableRequest>(size)
        }
    }
}
