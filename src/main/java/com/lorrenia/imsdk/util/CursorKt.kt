/*
 * Adds Cursor readers that take a column name or an index. The OrNull readers return null instead
 * of failing, while the plain name readers require the column to exist.
 */
package com.lorrenia.imsdk.util

import android.database.Cursor

fun Cursor.getStringOrNull(index: Int): String? {
    // getColumnIndex gives -1 for an unknown column name, so this range check turns that into
    // null, just as it does a SQL NULL value.
    return if (index in 0 until columnCount && !isNull(index)) {
        getString(index)
    } else {
        null
    }
}

fun Cursor.getStringOrNull(columnName: String): String? {
    return getStringOrNull(getColumnIndex(columnName))
}

fun Cursor.getLongOrNull(index: Int): Long? {
    return if (index in 0 until columnCount && !isNull(index)) {
        getLong(index)
    } else {
        null
    }
}

fun Cursor.getLongOrNull(columnName: String): Long? {
    return getLongOrNull(getColumnIndex(columnName))
}

fun Cursor.getIntOrNull(index: Int): Int? {
    return if (index in 0 until columnCount && !isNull(index)) {
        getInt(index)
    } else {
        null
    }
}

fun Cursor.getIntOrNull(columnName: String): Int? {
    return getIntOrNull(getColumnIndex(columnName))
}

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
 */
fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName))
}

fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndexOrThrow(columnName))
}

fun Cursor.getInt(columnName: String): Int {
    return getInt(getColumnIndexOrThrow(columnName))
}
