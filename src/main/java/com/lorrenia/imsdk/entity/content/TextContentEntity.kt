/*
 * Text message content. Unlike the JSON-encoded contents, it is stored and sent as a protobuf
 * TextContent message, and it can be rebuilt from either the proto object or its raw bytes.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.proto.TextContent

@ContentType("text")
data class TextContentEntity(
    @SerializedName("text") var text: String
) : AbstractContentEntity() {

    constructor(proto: TextContent) : this(proto.text)

    /**
     * Parses protobuf bytes into TextContent first; bytes that are not a valid message make
     * parseFrom throw InvalidProtocolBufferException.
     */
    constructor(bytes: ByteArray) : this(TextContent.parseFrom(bytes))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextContentEntity> {
            // text is non-null, so a null string read from the parcel becomes empty text.
            override fun createFromParcel(source: Parcel) = TextContentEntity(source.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<TextContentEntity>(size)
        }
    }

    /**
     * Wraps text in a fresh TextContent; the byte layout follows the protobuf wire format, not
     * JSON.
     */
    override fun encode(): ByteArray = TextContent.newBuilder().setText(text).build().toByteArray()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
