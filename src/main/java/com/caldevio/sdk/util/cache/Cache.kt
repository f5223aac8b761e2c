/*
 * Reads objects back from the disk cache: the string stored under a key is parsed from JSON into
 * the requested class. The single instance is Cache.instance, and @JvmStatic also exposes it to
 * Java callers.
 */
package com.caldevio.sdk.util.cache

import com.caldevio.sdk.cache.DiskCacheManager
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.JsonUtils

/** Objects kept as JSON in the user's disk cache (DiskCacheManager), read back by key. */
class Cache private constructor() {

    /** The object stored under [key], or null when there is none or it does not parse. */
    fun <T> get(key: String, type: Class<T>): T? =
        DiskCacheManager.getInstance().getString(App.INSTANCE, key)?.let { JsonUtils.fromJson2(it, type) }

    companion object {
        @JvmStatic
        val instance = Cache()
    }
}
