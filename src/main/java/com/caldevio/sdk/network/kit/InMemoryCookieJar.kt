/*
 * Keeps cookies in memory, keyed by request host, in one map that all instances share; every
 * access locks the companion object. Saving merges the response's cookies over the stored ones,
 * and loading returns the host's list, or an empty list when the host has none.
 */
package com.caldevio.sdk.network.kit

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.util.Collections

class InMemoryCookieJar : CookieJar {
    companion object {
        private var cookies = HashMap<String, MutableList<Cookie>>()
    }


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Keyed by host only.
        return synchronized(InMemoryCookieJar) { cookies[url.host] } ?: Collections.emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
        // Each response's cookies replace stored ones with the same name, domain and path.
        synchronized(InMemoryCookieJar) {
            // Example: stored a and b, then a response sets a with the same domain and path; the
            // old a is dropped and the host's list becomes b followed by the new a.
            val kept = (cookies[url.host] ?: Collections.emptyList()).filter { old ->
                list.none { it.name == old.name && it.domain == old.domain && it.path == old.path }
            }
            cookies[url.host] = (kept + list).toMutableList()
        }
    }
}
