/*
 * Carries a group's id, name and avatar between Android components as a Parcelable, with null name
 * or avatar allowed.
 */
package com.lorrenia.imsdk.entity

import android.os.Parcel
import android.os.Parcelable

// 群信息
data class GroupEntity(
    val id: Long,
    val name: String?,
    val avatar: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: id, then name, then avatar;
     * reordering only one side would make the two disagree.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        override fun createFromParcel(parcel: Parcel) = GroupEntity(parcel)
        override fun newArray(size: Int): Array<GroupEntity?> = arrayOfNulls(size)
    }
}
