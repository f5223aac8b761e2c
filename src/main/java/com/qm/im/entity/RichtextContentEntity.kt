/*
 * Rich-text IM message body that carries one text string. It converts to and from the TextContent
 * protobuf for message payloads. It also writes the same string to a Parcel for Android hand-off.
 * The ContentType annotation tags it as richtext.
 */
package com.qm.im.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.ContentType
import com.lorrenia.imsdk.proto.TextContent

/**
 * IM消息富文本消息体
 */
@ContentType("richtext")
data class RichtextContentEntity(
    @SerializedName("text")
    val text: String
) : AbstractContentEntity() {

    constructor(proto: TextContent) : this(proto.text)

    /**
     * Decodes protobuf bytes. Malformed input makes parseFrom throw.
     */
    constructor(bytes: ByteArray) : this(TextContent.parseFrom(bytes))

    override fun encode(): ByteArray {
        val proto = TextContent.newBuilder().setText(text).build()
        return proto.toByteArray()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RichtextContentEntity> {
            override fun createFromParcel(parcel: Parcel): RichtextContentEntity {
                // Reads back the single string that writeToParcel wrote. A null value fails the
                // non-null assertion.
                return RichtextContentEntity(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RichtextContentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
