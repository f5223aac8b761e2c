/*
 * While setEnabled(true) is in force, each request first sleeps for delayMillis, 10 000 ms, before
 * it proceeds; otherwise requests pass straight through.
 */
package com.caldevio.sdk.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用于强制让网络请求变慢的拦截器。
 * 注意，这会阻塞当前线程！
 */
class SlowNetworkInterceptor : Interceptor {
    private var enabled: Boolean = false;
    private var delayMillis: Long = 10 * 1000;

    fun setEnabled(value: Boolean) {
        enabled = value;
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (enabled) {
            Thread.sleep(delayMillis);
        }
        return chain.proceed(chain.request())
    }
}
