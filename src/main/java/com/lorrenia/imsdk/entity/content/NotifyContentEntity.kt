/*
 * Holds a plain notice text and converts it between protobuf bytes, Gson JSON and an Android
 * Parcel. The Parcel carries the text as its only value.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.proto.Notify

@ContentType("notify")
data class NotifyContentEntity(
    @SerializedName("text") var text: String?
) : AbstractContentEntity() {

    constructor(proto: Notify) : this(
        proto.text
    )

    constructor(bytes: ByteArray) : this(Notify.parseFrom(bytes))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyContentEntity> {
            override fun createFromParcel(source: Parcel) = NotifyContentEntity(
                text = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NotifyContentEntity>(size)
        }
    }

    override fun encode(): ByteArray {
        return Notify.newBuilder()
            .setText(text ?: "")
            .build()
            .toByteArray()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
