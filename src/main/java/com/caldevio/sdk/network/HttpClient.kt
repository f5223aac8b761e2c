/*
 * Builds the API service once, on the first read of api, using the application instance, then
 * returns that same service on every later read.
 */
package com.caldevio.sdk.network

import com.caldevio.sdk.util.App

object HttpClient {
    private val apiLazy: ApiService by lazy {
        HttpClientFactory.ServiceFactory(App.INSTANCE)
                .createService(ApiService::class.java)
    }

    val api: ApiService get() = apiLazy
}
