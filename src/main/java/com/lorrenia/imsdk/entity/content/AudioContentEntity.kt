/*
 * Audio message content: remote and local media locations plus a duration. It is encoded to and
 * decoded from UTF-8 JSON through the shared Gson instance, and it is parcelled field by field in
 * a fixed order.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.internal.App

/**
 * Has no protobuf message; the content bytes are this entity as JSON.
 */
@ContentType("audio")
data class AudioContentEntity(
    @SerializedName("mediaUrl") var mediaUrl: String?,
    @SerializedName("localUrl") var localUrl: String?,
    @SerializedName("duration") var duration: Int
) : AbstractContentEntity() {

    companion object {
        /**
         * Inverse of encode: reads the bytes as UTF-8 text and lets the shared Gson parse that
         * text into a new entity; malformed JSON makes Gson throw.
         */
        @JvmStatic
        fun decode(bytes: ByteArray): AudioContentEntity = App.gson.fromJson(String(bytes, Charsets.UTF_8), AudioContentEntity::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioContentEntity> {
            // Reads mediaUrl, localUrl and duration in exactly the order writeToParcel writes
            // them.
            override fun createFromParcel(source: Parcel) = AudioContentEntity(
                source.readString(),
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AudioContentEntity>(size)
        }
    }

    /**
     * Keys follow SerializedName. Default Gson skips nulls, so mediaUrl "a", localUrl null and
     * duration 3 encode as {"mediaUrl":"a","duration":3}.
     */
    override fun encode(): ByteArray = App.gson.toJson(this).toByteArray(Charsets.UTF_8)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaUrl)
        dest.writeString(localUrl)
        dest.writeInt(duration)
    }
}
