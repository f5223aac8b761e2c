/*
 * Wraps one SharedPreferences file. init must run with a non-null context first; otherwise any
 * access to the lateinit prefs throws UninitializedPropertyAccessException.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The script's key/value storage (one shared preferences file); a value reads back with the type it was put with.
 */
object PreferenceHelper {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context?) {
        if (context != null) prefs = context.getSharedPreferences("common_preferences", Context.MODE_PRIVATE)
    }

    fun get(key: String, default: Any): Any = getValue(key, default)

    /**
     * Reads the full map, so the value keeps its stored type; the default is returned only when
     * the key is absent.
     */
    fun getValue(key: String, default: Any): Any = prefs.all[key] ?: default

    fun putValue(key: String, value: Any, commit: Boolean = false) {
        val editor = prefs.edit()
        // Other types are stored as their toString, e.g. the Double 1.5 reads back as the String
        // "1.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // commit writes synchronously and returns the result; apply writes in the background.
        if (commit) editor.commit() else editor.apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
