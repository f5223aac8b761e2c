/*
 * Backs a property with a SharedPreferences entry under a fixed key, with subclasses supplying the
 * preferences object. Reads choose the getter from the runtime type of the default value, and
 * writes choose the putter from the runtime type of the value being set. Only Long, Int, String,
 * Boolean and Float are handled.
 */
package com.lorrenia.gift.utils

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<T>(private val key: String, private val defaultValue: T)  : ReadWriteProperty<Any?, T> {

    abstract fun getPreferences() : SharedPreferences?

    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        // When no preferences are available, the default is returned without touching storage.
        if (getPreferences() == null)
            return defaultValue
        val prefs = getPreferences()!!
        return findPreference(prefs, key, defaultValue) as T
    }

    @SuppressLint("CommitPrefEdits")
    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        // When getPreferences returns null, the write is silently dropped. Otherwise it is queued
        // with apply, so the disk write may finish after setValue returns.
        getPreferences()?.edit()?.apply {
            putPreference(this, key, value)
            apply()
        }
    }

    private fun findPreference(prefs: SharedPreferences, key: String, default: Any?) : Any? {
        // A null default matches no branch and throws IllegalArgumentException, as does any
        // unsupported type.
        return when(default) {
            is Long -> prefs.getLong(key, default)
            is Int -> prefs.getInt(key, default)
            is String -> prefs.getString(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
    }

    private fun putPreference(editor: SharedPreferences.Editor, key: String, value: Any?) {
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
    }
}
