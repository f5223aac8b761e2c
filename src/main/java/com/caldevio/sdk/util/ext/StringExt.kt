/*
 * Lenient Long parsing: the text is trimmed, and null, non-numeric or out-of-range text gives 0.
 * The other two names delegate here.
 */
package com.caldevio.sdk.util.ext

/** The number, or 0 when the text is null or not one. */
fun String?.toSafeLong(): Long = this?.trim()?.toLongOrNull() ?: 0L

fun String?.safeToLong(): Long = toSafeLong()

/** A map key read from text; 0 when it is not a number. */
fun String?.toLongKey(): Long = toSafeLong()
