/*
 * Parcelable sender details attached to a missive: the contact id, an optional sender id, and the
 * avatar and title shown for the sender.
 */
package com.lorrenia.imsdk.entity

import android.os.Parcel
import android.os.Parcelable

// 消息发送者
data class UserEntity(
    val contactId: Long,
    val senderId: Long?,
    val avatar: String?,
    val title: String?
) : Parcelable {

    /**
     * senderId is read with readValue because it may be null; writeValue writes a type tag before
     * the value, so a null comes back as null and not as zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the read order in the constructor above: contactId, senderId,
     * avatar, title.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contactId)
        parcel.writeValue(senderId)
        parcel.writeString(avatar)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel) = UserEntity(parcel)
        override fun newArray(size: Int): Array<UserEntity?> = arrayOfNulls(size)
    }
}
