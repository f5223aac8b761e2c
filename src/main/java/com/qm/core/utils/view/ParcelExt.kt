package com.qm.core.utils.view

import android.os.Parcel

/**
 * Reads a boolean from a Parcel
 * @return true if the byte read is 1, false otherwise
 */
fun Parcel.readBooleanExt(): Boolean = readByte() == 1.toByte()

/**
 * Writes a boolean as a byte into a Parcel
 * @param value Boolean value to write
 */
fun Parcel.writeBooleanExt(value: Boolean) = writeByte((if (value) 1 else 0).toByte())
