/*
 * Swaps each request's host for an address from DnsCache, then passes the request down the OkHttp
 * chain; this happens only on API 21 (Lollipop) and above. intercept calls rewriteHost, which
 * returns the original request unchanged when the lookup gives null, an empty string or the host
 * itself.
 */
package com.caldevio.sdk.network.interceptor

import android.os.Build
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.DnsCache
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CdnHostSwitchInterceptor : Interceptor {
    companion object {
        /**
         * Read once when the class is loaded, so a later change to the config's debug flag does
         * not change logging here.
         */
        private val debug = CaldeVioSdk.config.isDebug
    }

    private fun rewriteHost(request: Request): Request {
        var req: Request = request
        val host = request.url.host
        if (isLollipopOrAbove) {
            host?.let { host ->
                val ip = DnsCache.resolve(host)
                if (ip != null && ip.isNotEmpty() && ip != host) {
                    if (debug) Logger.info("CdnSwitchInterceptor: replace host: $host to: $ip")
                    // Only the host is swapped; the builder keeps the scheme, port, path and query
                    // as they were.
                    val url = request.url.newBuilder().host(ip).build()
                    req = request.newBuilder().url(url).build()
                }
            }
        }
        return req
    }

    private val isLollipopOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val rewrite = rewriteHost(request)

        return chain.proceed(rewrite)
    }

}
