/*
 * Keeps the last server list fetched online, as JSON, together with the time it was saved, in
 * private SharedPreferences; apply writes in the background.
 */
package com.lorrenia.imsdk.internal

import android.content.Context

/**
 * 服务器列表缓存: the last list fetched online (JSON) and when it was saved.
 */
internal object ServerListCache {
    private fun prefs() = App.app().getSharedPreferences("imsdk_server_list", Context.MODE_PRIVATE)

    fun saveServerList(json: String) = prefs().edit().putString("list", json).apply()

    fun saveTime(time: Long) = prefs().edit().putLong("time", time).apply()

    /**
     * Gives 0 when no time has been saved; cachedServerList likewise gives an empty string when
     * nothing is stored.
     */
    fun lastUpdate(): Long = prefs().getLong("time", 0L)

    fun cachedServerList(): String = prefs().getString("list", "") ?: ""
}
