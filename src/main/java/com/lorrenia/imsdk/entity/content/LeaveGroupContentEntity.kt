/*
 * Holds a leave-group notice with a group id, optional text and optional user, converting it to
 * and from protobuf bytes, Gson JSON and an Android Parcel. The proto constructor feeds the
 * primary one, the byte constructor parses into that proto, and encode rebuilds the same message.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.entity.UserEntity
import com.lorrenia.imsdk.proto.LeaveGroup
import com.lorrenia.imsdk.util.ProtoConverter

@ContentType("leave_group")
data class LeaveGroupContentEntity(
    @SerializedName("groupId") var groupId: Long,
    @SerializedName("text") var text: String?,
    @SerializedName("user") var user: UserEntity? = null
) : AbstractContentEntity() {

    constructor(proto: LeaveGroup) : this(
        proto.groupId,
        proto.text,
        ProtoConverter.toEntity(proto.user)
    )

    /**
     * parseFrom throws on bytes that are not a valid LeaveGroup message.
     */
    constructor(bytes: ByteArray) : this(LeaveGroup.parseFrom(bytes))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaveGroupContentEntity> {
            override fun createFromParcel(source: Parcel) = LeaveGroupContentEntity(
                groupId = source.readLong(),
                text = source.readString(),
                user = if (source.readInt() != 0) {
                    UserEntity.CREATOR.createFromParcel(source) as UserEntity?
                } else {
                    null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<LeaveGroupContentEntity>(size)
        }
    }

    override fun encode(): ByteArray {
        return LeaveGroup.newBuilder()
            .setGroupId(groupId)
            .setText(text ?: "")
            .also { b -> user?.let { b.setUser(ProtoConverter.toProto(it)) } }
            .build()
            .toByteArray()
    }

    override fun describeContents() = 0

    /**
     * Writes a long, a string, then a 1 or 0 marker and the user. createFromParcel reads in
     * exactly this order, so any change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(text)
        val parcelableUserEntity = user
        if (parcelableUserEntity != null) {
            dest.writeInt(1)
            parcelableUserEntity.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
