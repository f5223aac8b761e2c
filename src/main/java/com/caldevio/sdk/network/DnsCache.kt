/*
 * Returns the string stored for a domain in a private concurrent map, or null when the domain is
 * absent.
 */
package com.caldevio.sdk.network

import java.util.concurrent.ConcurrentHashMap

object DnsCache {

    private val cache = ConcurrentHashMap<String, String>()

    fun resolve(domain:String): String? {
        return cache.get(domain)
    }

}
