/*
 * Content of a group creation notice, made of the group id and an optional text. It travels as
 * UTF-8 JSON through the shared Gson instance, while parcelling writes groupId and then text.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.internal.App

/**
 * Has no protobuf message; the content bytes are this entity as JSON.
 */
@ContentType("create_group")
data class CreateGroupContentEntity(
    @SerializedName("groupId") var groupId: Long,
    @SerializedName("text") var text: String?
) : AbstractContentEntity() {

    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray): CreateGroupContentEntity = App.gson.fromJson(String(bytes, Charsets.UTF_8), CreateGroupContentEntity::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateGroupContentEntity> {
            // Reads groupId and then text, mirroring writeToParcel; a null text stays null.
            override fun createFromParcel(source: Parcel) = CreateGroupContentEntity(
                source.readLong(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateGroupContentEntity>(size)
        }
    }

    /**
     * Example: groupId 12 and text null give {"groupId":12}, because default Gson leaves out null
     * fields.
     */
    override fun encode(): ByteArray = App.gson.toJson(this).toByteArray(Charsets.UTF_8)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(text)
    }
}
