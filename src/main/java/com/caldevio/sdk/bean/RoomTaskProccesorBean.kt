/*
 * Holds progress counters (a total, a current value and an increment) that Gson fills from JSON
 * and that travel as a Parcelable. The class is open so RoomTaskBean can extend it and start its
 * own parcel with these three ints.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class RoomTaskProccesorBean : Parcelable, Cloneable {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /**
     * 进度条总大小
     */
    @SerializedName("total")
    var total: Int = 0

    /**
     * 当前进度大小
     */
    @SerializedName("current")
    var current: Int = 0

    /**
     * 当前增量
     */
    @SerializedName("increment")
    var increment: Int = 0

    /**
     * Subclasses call this before writing their own fields, so the order total, current, increment
     * must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(total)
        this.writeInt(current)
        this.writeInt(increment)
    }

    override fun describeContents(): Int = 0

    constructor()

    constructor(src: Parcel) : this() {
        total = src.readInt()
        current = src.readInt()
        increment = src.readInt()
    }

    companion object CREATOR : Parcelable.Creator<RoomTaskProccesorBean> {
        override fun createFromParcel(source: Parcel): RoomTaskProccesorBean = RoomTaskProccesorBean(source)

        override fun newArray(size: Int): Array<RoomTaskProccesorBean?> = arrayOfNulls(size)
    }
}
