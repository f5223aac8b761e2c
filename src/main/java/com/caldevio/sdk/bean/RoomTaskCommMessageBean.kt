/*
 * Holds a room task message about a user, a reward icon and a count, read by Gson and passed on as
 * a Parcelable.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RoomTaskCommMessageBean() : MessageBaseBean(), Parcelable, Cloneable {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    @SerializedName("user_id")
    var userId: Long = 0
    @SerializedName("reward_icon")
    var rewardIcon: String? = ""
    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("count")
    var count: Int = 0

    // userName is not written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Only userId, rewardIcon and count go into the parcel, in that order, and nothing is
        // delegated to MessageBaseBean. The Parcel constructor must read the same three fields in
        // the same order.
        this.writeLong(userId)
        this.writeString(rewardIcon)
        this.writeInt(count)
    }

    constructor(src: Parcel) : this() {
        userId = src.readLong()
        rewardIcon = src.readString()
        count = src.readInt()
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android looks
     * up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<RoomTaskCommMessageBean> {
        override fun createFromParcel(source: Parcel): RoomTaskCommMessageBean = RoomTaskCommMessageBean(source)

        override fun newArray(size: Int): Array<RoomTaskCommMessageBean?> = arrayOfNulls(size)
    }
}
