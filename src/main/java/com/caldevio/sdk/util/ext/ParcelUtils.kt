/*
 * Writes a Boolean as int 1 or 0 and reads any non-zero int as true. readBoolean must be called at
 * the same position where writeBoolean wrote.
 */
package com.caldevio.sdk.util.ext

import android.os.Parcel

/** Booleans in a Parcel as one int each (the Parcel API has no boolean before API 29). */
object ParcelUtils {
    @JvmStatic
    fun writeBoolean(dest: Parcel, value: Boolean) = dest.writeInt(if (value) 1 else 0)

    @JvmStatic
    fun readBoolean(src: Parcel): Boolean = src.readInt() != 0
}
