/*
 * Keeps a private map from a host name to a list of IP addresses, filled with one host when an
 * instance is created.
 */
package com.caldevio.sdk.network

import androidx.collection.ArrayMap

class HttpDNS  {

    private val hostMap : MutableMap<String, List<String>> by lazy { ArrayMap<String, List<String>>() }

    init {

        hostMap["host.example"] = listOf("203.0.113.10","203.0.113.11")

    }

}
