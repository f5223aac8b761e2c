/*
 * Keeps a list of registered OkHttp clients and rewrites each dispatcher's per-host limit whenever
 * the NetworkMeasurer reports a new limit. The measurer is created lazily, on the first
 * getRetryListener call, and this object subscribes to it only then, so before that call no limit
 * change is heard.
 */
package com.caldevio.sdk.network

import com.caldevio.sdk.network.interceptor.RetryInterceptor
import com.caldevio.sdk.network.kit.NetworkConfig
import com.caldevio.sdk.util.App
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Shared settings of the SDK's HTTP clients. Retries are reported to the NetworkMeasurer, whose
 * request limit becomes each registered client's per-host concurrency.
 */
object NetworkManager : NetworkMeasurer.NetworkStateListener {
    private val measurer by lazy { NetworkMeasurer(App.INSTANCE).also { it.listeners.add(this) } }
    private val clients = mutableListOf<OkHttpClient>()

    fun applyDefaults(builder: OkHttpClient.Builder) {
        // A call timeout is set only when NetworkConfig is enabled; otherwise the builder keeps
        // OkHttp's default.
        if (NetworkConfig.isEnabled) builder.callTimeout(NetworkConfig.timeoutMillis, TimeUnit.MILLISECONDS)
    }

    fun getRetryListener(): RetryInterceptor.RetryListener = measurer

    fun registerClient(client: OkHttpClient, maxRequestsPerHost: Int) {
        client.dispatcher.maxRequestsPerHost = maxRequestsPerHost
        synchronized(clients) { clients.add(client) }
    }

    override fun onLimitChanged(limit: Long) {
        // A limit of 0 (no connection) still lets one request through per host.
        synchronized(clients) { clients.forEach { it.dispatcher.maxRequestsPerHost = limit.toInt().coerceAtLeast(1) } }
    }

    override fun onThrottled() {}

    override fun onRecovered() {}
}
