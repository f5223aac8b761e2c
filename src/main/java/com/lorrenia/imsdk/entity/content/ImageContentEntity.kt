/*
 * Image message content: a thumbnail, remote and local media locations, and pixel dimensions.
 * encode and decode map it to UTF-8 JSON through the shared Gson instance. The Parcel form writes
 * the three strings and then the two ints, and CREATOR reads them back in that same order.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.internal.App

/**
 * Has no protobuf message; the content bytes are this entity as JSON.
 */
@ContentType("image")
data class ImageContentEntity(
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("mediaUrl") var mediaUrl: String?,
    @SerializedName("localUrl") var localUrl: String?,
    @SerializedName("width") var width: Int,
    @SerializedName("height") var height: Int
) : AbstractContentEntity() {

    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray): ImageContentEntity = App.gson.fromJson(String(bytes, Charsets.UTF_8), ImageContentEntity::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageContentEntity> {
            // Order of reads: thumbnail, mediaUrl, localUrl, width, height, the same as
            // writeToParcel; swapping the two ints would silently swap width and height.
            override fun createFromParcel(source: Parcel) = ImageContentEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageContentEntity>(size)
        }
    }

    /**
     * Example: thumbnail "t", width 640, height 480 and null URLs encode as
     * {"thumbnail":"t","width":640,"height":480}, since default Gson omits nulls.
     */
    override fun encode(): ByteArray = App.gson.toJson(this).toByteArray(Charsets.UTF_8)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(mediaUrl)
        dest.writeString(localUrl)
        dest.writeInt(width)
        dest.writeInt(height)
    }
}
