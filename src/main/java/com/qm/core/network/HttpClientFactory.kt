/*
 * Builds OkHttp clients from an ApiRequestConfig and caches one client per project name.
 * createClient copies the config's interceptors and uses its timeout for the call, connect, read
 * and write limits. It then adds a network interceptor that asks the config for headers and query
 * parameters on every request and writes them into the outgoing request. When the config enables
 * logging, it also adds an interceptor that logs full bodies. getClient returns the cached client
 * for a name or creates and stores one, so a config passed later for a name already cached is
 * ignored.
 */
package com.qm.core.network

import android.os.Build
import com.qm.core.Logger
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    /**
     * Keyed by project name and filled only by getClient.
     */
    private val clientCache = HashMap<String, OkHttpClient>();

    @JvmStatic
    fun createClient(config: ApiRequestConfig?): OkHttpClient {
        val builder = OkHttpClient.Builder();

        // Add interceptors and timeouts from the config
        if (config != null) {
            (config.interceptors).forEach {
                builder.addInterceptor(it);
            };
            (config.networkInterceptors).forEach {
                builder.addNetworkInterceptor(it);
            };
            // The same value, in seconds, bounds the whole call and each phase; in OkHttp, zero
            // means no limit.
            builder.callTimeout(config.getTimeout(), TimeUnit.SECONDS);
            builder.connectTimeout(config.getTimeout(), TimeUnit.SECONDS);
            builder.readTimeout(config.getTimeout(), TimeUnit.SECONDS);
            builder.writeTimeout(config.getTimeout(), TimeUnit.SECONDS);

        }
        // Below Lollipop, an extra spec enabling TLS 1.0 through 1.3, SSL 3.0 and all cipher
        // suites is listed first, ahead of the cleartext and standard specs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val cs: ConnectionSpec.Builder = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.SSL_3_0)
                .allEnabledCipherSuites();
            builder.connectionSpecs(listOf(cs.build(), ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS));
        }


        // As a network interceptor this runs for every network request, redirects included, so
        // addHeaders and addQueryParams are called each time; header() replaces any existing
        // header with the same name.
        builder.addNetworkInterceptor { chain: Interceptor.Chain ->
            val original: Request = chain.request()

            // Add headers that are common to all requests
            val requestBuilder: Request.Builder = original.newBuilder()

            if (config != null) {
                val headers = mutableMapOf<String, String>();
                //add request headers
                config.addHeaders(headers);

                headers.forEach { entry ->
                    run {
                        requestBuilder.header(entry.key, entry.value)
                    }
                }
                val urlBuilder: HttpUrl.Builder = original.url.newBuilder()


                //add query param
                headers.clear()
                config.addQueryParams(headers)
                headers.forEach { entry ->
                    run {
                        urlBuilder.addQueryParameter(entry.key, entry.value)
                    }
                }

                requestBuilder.url(urlBuilder.build());

            }


            chain.proceed(requestBuilder.build())
        }
        // This is added after the header interceptor, so the logged requests already show the
        // added headers and query parameters.
        if (config != null && config.loggingEnabled == true) {
            builder.addNetworkInterceptor(HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Logger.info("HttpFactory", message);
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build();
    }

    @JvmStatic
    fun getClient(projectName: String, config: ApiRequestConfig?): OkHttpClient {
        var client = clientCache[projectName];
        if (client == null) {
            // The config is used only on the first call for a given name.
            client = createClient(config);
            clientCache[projectName] = client;
        }
        return client;
    }



}
