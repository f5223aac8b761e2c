/*
 * Content of a group join notice, made of the group id and an optional text. It is encoded to
 * UTF-8 JSON with the shared Gson instance, and decode parses it back; the Parcel form is groupId
 * followed by text.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.internal.App

/**
 * Has no protobuf message; the content bytes are this entity as JSON.
 */
@ContentType("join_group")
data class JoinGroupContentEntity(
    @SerializedName("groupId") var groupId: Long,
    @SerializedName("text") var text: String?
) : AbstractContentEntity() {

    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray): JoinGroupContentEntity = App.gson.fromJson(String(bytes, Charsets.UTF_8), JoinGroupContentEntity::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<JoinGroupContentEntity> {
            // Reads the long before the string, the same order writeToParcel uses; a null text
            // round-trips as null.
            override fun createFromParcel(source: Parcel) = JoinGroupContentEntity(
                source.readLong(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<JoinGroupContentEntity>(size)
        }
    }

    /**
     * Example: groupId 7 and text "hi" encode as {"groupId":7,"text":"hi"}; a null text is left
     * out of the JSON.
     */
    override fun encode(): ByteArray = App.gson.toJson(this).toByteArray(Charsets.UTF_8)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(text)
    }
}
