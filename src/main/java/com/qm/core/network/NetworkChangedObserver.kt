/*
 * Reports network connectivity to the onChanged callback as CONNECTED or DISCONNECTED, tied to a
 * lifecycle. When this is attached as a lifecycle observer, ON_CREATE registers it with
 * ConnectivityManager.requestNetwork using a default request, and ON_DESTROY unregisters it.
 * Between those events, onAvailable reports CONNECTED, while onLost and onUnavailable report
 * DISCONNECTED. checkState pushes the current state on demand from activeNetworkInfo.
 * getNetworkType, isMobile and isWifi classify the active network.
 */
package com.qm.core.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkInfo.DetailedState.CONNECTED
import android.net.NetworkInfo.DetailedState.DISCONNECTED
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qm.core.AppContext
import com.qm.core.Logger

/**
 * onChanged receives this observer as its first argument, so a single lambda can call checkState
 * or getNetworkType back on it.
 */
class NetworkChangedObserver(private val onChanged: (NetworkChangedObserver, NetworkInfo.DetailedState) -> Unit) : ConnectivityManager.NetworkCallback(),
        LifecycleObserver {

    private val TAG = "NetworkChangedObserver"
    private val connectivityManager =
            AppContext.getApplication().getSystemService("connectivity") as ConnectivityManager

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        Logger.info(TAG, "onCreate()")
        try {
            // Any exception is only printed, and in that case no network callbacks arrive.
            connectivityManager.requestNetwork(NetworkRequest.Builder().build(), this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Logger.info(TAG, "onDestroy()")
        try {
            connectivityManager.unregisterNetworkCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        Logger.info(TAG, "onPause()")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        Logger.info(TAG, "onResume()")
    }

    public fun checkState() {
        try {
            var info = connectivityManager.activeNetworkInfo
            // The state is connected only when an active network exists and is both connected and
            // available; a null activeNetworkInfo reports DISCONNECTED.
            if (info != null && info.isConnected && info.isAvailable) {
                onChanged(this, CONNECTED);
            } else {
                onChanged(this, DISCONNECTED);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * @desc 获取网络类型
     */
    public fun getNetworkType(): Int {
        // Stays -1 when there is no active network or the lookup throws; otherwise it holds a
        // ConnectivityManager TYPE_ constant, such as TYPE_WIFI.
        var type = -1
        try {
            val info = connectivityManager.activeNetworkInfo
            if (info != null) {
                type = info.type
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type
    }


    override fun onLost(network: Network) {
        Logger.info(TAG, "onLost()")
        // Reports DISCONNECTED whenever any tracked network is lost, with no check for other
        // networks.
        onChanged(this, DISCONNECTED);
    }
    override fun onAvailable(network: Network) {
        Logger.info(TAG, "onAvailable()")
        onChanged(this, CONNECTED);
    }
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        Logger.info(TAG, "onCapabilitiesChanged()")
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        Logger.info(TAG, "onLosing()")
    }

    override fun onUnavailable() {
        Logger.info(TAG, "onUnavailable()")
        onChanged(this, DISCONNECTED);
    }

    fun isMobile(networkType: Int): Boolean {
        return networkType == ConnectivityManager.TYPE_MOBILE
    }

    fun isWifi(networkType: Int): Boolean {
        return networkType == ConnectivityManager.TYPE_WIFI
    }

}
