/*
 * Holds content of an unrecognised type as raw bytes, so it can be stored and re-sent unchanged;
 * encode returns the very array it holds, without copying it.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Content of a type this client does not know; the raw bytes are kept as they came.
 */
@ContentType("unknown")
class UnknownContentEntity(val bytes: ByteArray) : AbstractContentEntity() {

    override fun encode(): ByteArray = bytes

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(bytes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownContentEntity> {
            // A null array read from the parcel becomes an empty one, which keeps bytes non-null
            // for encode and storage.
            override fun createFromParcel(source: Parcel) = UnknownContentEntity(source.createByteArray() ?: ByteArray(0))
            override fun newArray(size: Int) = arrayOfNulls<UnknownContentEntity>(size)
        }
    }
}
