/*
 * Carries a kick-user notice made of a group id, optional text and optional user, and moves it
 * between three forms: protobuf bytes through the byte and proto constructors and encode, Gson
 * JSON through the serialized names, and an Android Parcel through CREATOR and writeToParcel. The
 * Parcel reader and writer must keep the same field order.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.entity.UserEntity
import com.lorrenia.imsdk.proto.KickUser
import com.lorrenia.imsdk.util.ProtoConverter

@ContentType("kick_user")
data class KickUserContentEntity(
    @SerializedName("groupId") var groupId: Long,
    @SerializedName("text") var text: String?,
    @SerializedName("user") var user: UserEntity? = null
) : AbstractContentEntity() {

    constructor(proto: KickUser) : this(
        proto.groupId,
        proto.text,
        ProtoConverter.toEntity(proto.user)
    )

    /**
     * Malformed bytes make parseFrom throw, so no entity is built from them.
     */
    constructor(bytes: ByteArray) : this(KickUser.parseFrom(bytes))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KickUserContentEntity> {
            override fun createFromParcel(source: Parcel) = KickUserContentEntity(
                groupId = source.readLong(),
                text = source.readString(),
                user = if (source.readInt() != 0) {
                    UserEntity.CREATOR.createFromParcel(source) as UserEntity?
                } else {
                    null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<KickUserContentEntity>(size)
        }
    }

    override fun encode(): ByteArray {
        return KickUser.newBuilder()
            .setGroupId(groupId)
            .setText(text ?: "")
            .apply { user?.let { setUser(ProtoConverter.toProto(it)) } }
            .build()
            .toByteArray()
    }

    override fun describeContents() = 0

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
