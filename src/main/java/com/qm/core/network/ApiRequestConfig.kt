/*
 * Holds per-API settings read by HttpClientFactory: request headers, query parameters, a timeout
 * in seconds, interceptors and a logging flag.
 */
package com.qm.core.network

import okhttp3.Interceptor

abstract class ApiRequestConfig {
    /**
     *API 公共请求头，将所有的请求头放入 map
     */
    abstract fun addHeaders(map : MutableMap<String,String>);


    open fun addQueryParams(pathParams : MutableMap<String,String>) {
    }

    abstract fun getTimeout() : Long;

    val interceptors = mutableListOf<Interceptor>();
    val networkInterceptors = mutableListOf<Interceptor>();
    var loggingEnabled = false;

}
