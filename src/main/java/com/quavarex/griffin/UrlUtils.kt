/*
 * Compiles a route URL into a named-group regex and splits a URL's query into decoded key/value
 * pairs; both log failures, returning null or the pairs parsed so far.
 */
package com.quavarex.griffin

import android.util.Log
import com.google.code.regexp.Pattern
import java.net.URLDecoder

fun compilePattern(url: String): Pattern? {
    try {
        return Pattern.compile(url)
    } catch (e: Exception) {
        Log.e("route", "", e)
    }
    return null
}

fun parseQuery(url: String): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    try {
        // Without "?", indexOf gives -1, so the whole URL is treated as the query: "a=1&b=2" gives
        // {a=1, b=2}.
        val query = url.substring(url.indexOf("?") + 1)
        val queries = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (q in queries) {
            val index = q.indexOf("=")
            val key = URLDecoder.decode(q.substring(0, index), "UTF-8")
            val value = URLDecoder.decode(q.substring(index + 1), "UTF-8")
            // A repeated key keeps its last value but its first insertion position.
            map[key] = value
        }
    } catch (e: Exception) {
        Log.e("Utils", "", e)
    }
    return map
}
