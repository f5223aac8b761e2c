/*
 * Derives a concurrency limit from recent network conditions and tells registered listeners when
 * it changes. Retries reported through onRetry go into a 60-second sliding window. computeLimit
 * takes the smallest of the rtt, retry and network-type limits, each one of 0, 1, 5 or 10. A
 * main-looper handler built in init counts server errors in their own window and flips the
 * throttled flag, calling onThrottled or onRecovered on each transition.
 */
package com.caldevio.sdk.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.interceptor.RetryInterceptor
import com.caldevio.sdk.network.kit.NetworkConfig
import com.caldevio.sdk.network.window.SlidingWindowSum
import com.caldevio.sdk.smgateway.network.NetworkUtils
import java.util.LinkedList
import kotlin.math.min

/**
 * 根据网络请求状况计算并发个数
 *
 * A,算法1: Rx,rtt；Ry,重试；Rz,弱网：min(Rx,Ry,Rz)
 */
class NetworkMeasurer(private val context: Context) : RetryInterceptor.RetryListener {
    /** 近期 60s rtt */
    private val rttQueue by lazy { SlidingWindowSum(60 * 1000L) }
    /** 近期 60s 重试个数 */
    private val retryQueue by lazy { SlidingWindowSum(60 * 1000L) }
    /** 近期 20s 网络失败次数 */
    private val netErrorQueue by lazy { SlidingWindowSum(20 * 1000L) }
    /** 服务端错误计数 */
    private val serverErrorQueue by lazy { SlidingWindowSum(NetworkConfig.serverErrorWindow()) }

    /**
     * Read by rttLimit; it picks the rtt tier only once rttQueue holds at least 10 samples.
     */
    private var rttValue = 0L
    private var retryValue = 0L

    /** 限制值只在 0 1 5 10 之中 */
    private var lastLimit= 5L
    val listeners by lazy { LinkedList<NetworkStateListener>() }

    init {
        // handleMessage runs later on the main thread, after throttled and the message codes
        // declared below are initialized.
        object : Handler(Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Each rttMessage records one server error; reaching serverErrorLimit within
                    // the window throttles only once, because the flag blocks repeat
                    // notifications.
                    rttMessage -> {
                        serverErrorQueue.add(1)
                        val len = serverErrorQueue.sumWithinWindow()
                        if (len >= NetworkConfig.serverErrorLimit() && !throttled) {
                            throttled = true
                            listeners.forEach { it.onThrottled() }
                        }
                    }
                    retryMessage -> {
                        // Recovery needs the windowed count at or below serverErrorRecoverLimit
                        // and is checked only when a retryMessage arrives, not as errors age out.
                        if (serverErrorQueue.sumWithinWindow() <= NetworkConfig.serverErrorRecoverLimit() && throttled) {
                            throttled = false
                            listeners.forEach { it.onRecovered() }
                        }
                    }
                }
            }
        }
    }

    interface NetworkStateListener {
        fun onThrottled()
        fun onRecovered()
        /** 板块限制数发生变化*/
        fun onLimitChanged(limit:Long)
    }

    override fun onRetry() {
        retryQueue.add(1)
        retryValue = retryQueue.sumWithinWindow()
        notifyLimitChanged()
    }

    private fun notifyLimitChanged(){
        val nowLimit = computeLimit()
        // Listeners hear only changes: with lastLimit 5, a new minimum of 5 sends nothing, while a
        // drop to 1 sends onLimitChanged(1).
        if(nowLimit != lastLimit){
            listeners.forEach{
                it.onLimitChanged(nowLimit)
            }
        }
        lastLimit = nowLimit
    }

    fun computeLimit():Long{
        // Example: rtt tier 5, retry tier 10 and Wifi 10 give min(5, min(10, 10)) = 5;
        // NoConnection forces 0 whatever the other tiers are.
        return min(rttLimit(), min(retryLimit(), networkLimit()))
    }

    fun rttLimit(): Long {
        Logger.log("NetQ RTT=$rttValue")
        // Fewer than 10 samples in the window fall back to 5 regardless of rttValue.
        if (rttQueue.count() < 10) return 5
        if (rttValue < 400) {
            return 10
        }
        if (rttValue < 800) {
            return 5
        }
        return 1
    }

    fun retryLimit(): Long {
        retryValue = retryQueue.sumWithinWindow()
        Logger.log("NetQ Retry =$retryValue")
        // Example: 3 retries in the last 60 s give 5, 20 or more give 1.
        return when {
            retryValue == 0L -> 10
            retryValue < 20 -> 5
            else -> 1
        }
    }

    fun networkLimit(): Long {
        // Any type string not listed below maps to 1.
        return when (NetworkUtils.getNetworkType(context)) {
            "2G" -> 5
            "3G", "4G", "Wifi" -> 10
            "NoConnection" -> 0
            else -> 1
        }
    }

    private var throttled: Boolean = false
    private val rttMessage = 10001
    private val retryMessage = 10002
}
