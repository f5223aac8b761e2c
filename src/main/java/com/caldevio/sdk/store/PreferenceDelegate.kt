/*
 * Base Kotlin property delegate that binds a property to one SharedPreferences key and lets
 * subclasses supply the store. The runtime type of defaultValue picks the typed getter on read,
 * and the runtime type of the value picks the putter on write. Only Long, String, Int, Boolean and
 * Float are handled; any other type throws IllegalArgumentException.
 */
package com.caldevio.sdk.store

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class PreferenceDelegate<T : Any>(
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    abstract fun getPreferences(): SharedPreferences?

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // With no store, reads give the default and writes below are dropped without error.
        val pref = getPreferences() ?: return defaultValue
        val res: Any? = when (defaultValue) {
            is Long -> pref.getLong(key, defaultValue)
            is String -> pref.getString(key, defaultValue)
            is Int -> pref.getInt(key, defaultValue)
            is Boolean -> pref.getBoolean(key, defaultValue)
            is Float -> pref.getFloat(key, defaultValue)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        // The cast is unchecked; if the key already holds another type, the typed getter throws
        // ClassCastException.
        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after a write sees the new value.
        getPreferences()?.edit()?.run {
            when (value) {
                is Long -> this.putLong(key, value)
                is String -> this.putString(key, value)
                is Int -> this.putInt(key, value)
                is Boolean -> this.putBoolean(key, value)
                is Float -> this.putFloat(key, value)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }.apply()
        }
    }
}
