/*
 * Sends each request whose host has an entry set by overrideHost to the mapped host instead, and
 * adds a Host header carrying the original name. Requests for hosts with no entry go on unchanged.
 * The map is concurrent, so overrides can be set while requests run, and a later call for the same
 * host replaces the earlier target.
 */
package com.caldevio.sdk.network.interceptor

import com.caldevio.sdk.log.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

class HostOverrideInterceptor : Interceptor {

    constructor() : super()

    private val hostMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun overrideHost(host: String, newHost: String) {
        hostMap[host] = newHost
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var builder: Request.Builder = chain.request()
            .newBuilder()
        val oldHost = chain.request().url.host
        val originUrl = chain.request().url.toString()
        Logger.debug("NetQ host[$oldHost]='${hostMap[oldHost]}'")
        hostMap[oldHost]?.let {
            // String replace swaps every occurrence of the old host anywhere in the URL text, not
            // only in the host part.
            builder = builder.url(originUrl.replace(oldHost, it))
            Logger.debug("change host to ${originUrl.replace(oldHost, it)}")
            builder.header("Host", oldHost)
        }
        return chain.proceed(builder.build())
    }
}
