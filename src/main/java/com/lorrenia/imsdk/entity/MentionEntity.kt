/*
 * Describes who a message mentions and lets that description cross process or component boundaries
 * as a Parcelable.
 */
package com.lorrenia.imsdk.entity

import android.os.Parcel
import android.os.Parcelable

// @提及: type 1 全体, 2 指定 ids
data class MentionEntity(
    val type: Int,
    val ids: List<Long>?
) : Parcelable {

    /**
     * ids travel as a long array: a null list is written as a null array, and createLongArray
     * reads that back as null, so null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createLongArray()?.toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLongArray(ids?.toLongArray())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MentionEntity> {
        override fun createFromParcel(parcel: Parcel) = MentionEntity(parcel)
        override fun newArray(size: Int): Array<MentionEntity?> = arrayOfNulls(size)
    }
}
