package com.qm.core.data

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads and writes its value in [SharedPreferences].
 *
 * @param key The key in the preferences
 * @param defaultValue Value returned when the key was never saved or there are no preferences
 * @throws IllegalArgumentException When the type is not Long, Int, String, Boolean or Float
 */
abstract class PreferenceDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    /**
     * When this is null, reads return defaultValue and writes are dropped.
     */
    abstract fun getPreferences(): SharedPreferences?

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val res: Any? = if (getPreferences() == null) {
            defaultValue
        } else {
            val prefs = getPreferences()!!
            // The runtime type of defaultValue picks the getter, so the default fixes the stored
            // type. A null default reaches else and throws. A key saved earlier with another type
            // makes the getter throw ClassCastException.
            when (defaultValue) {
                is Long -> prefs.getLong(key, defaultValue)
                is Int -> prefs.getInt(key, defaultValue)
                is String -> prefs.getString(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A write with no preferences is ignored without an error.
        val prefs = getPreferences() ?: return
        prefs.edit().apply {
            // The runtime type of value picks the putter. A null or unsupported value throws
            // before apply, so nothing is written.
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }.apply()
    }
}
