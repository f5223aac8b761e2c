/*
 * Process-wide helpers: one shared Gson instance for all JSON content, plus lookups of the current
 * Application and its ConnectivityManager.
 */
package com.lorrenia.imsdk.internal

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson

/**
 * The current Application, resolved the same way as the gateway library does, and shared helpers.
 */
internal object App {
    val gson = Gson()

    /**
     * Prefers the instance stored by the gateway library, and otherwise calls
     * ActivityThread.currentApplication by reflection; if that call returns null, the cast throws.
     */
    fun app(): Application = com.lorrenia.gateway.util.App.INSTANCE
        ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    fun connectivityManager() = app().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
