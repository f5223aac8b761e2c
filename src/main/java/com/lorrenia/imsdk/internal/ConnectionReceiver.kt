/*
 * Turns screen-on, user-unlock and connectivity-change broadcasts into connected/disconnected
 * callbacks on one StateListener. The owner calls register to subscribe through the constructor's
 * context and unregister to stop. Failures in either are logged, not thrown. Screen and unlock
 * events report connected. Connectivity events report whether the currently active network is
 * connected.
 */
package com.lorrenia.imsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.lorrenia.imsdk.util.NetworkUtils

class ConnectionReceiver : BroadcastReceiver {

    /**
     * The tag ends with the instance hash as eight hex digits, e.g. hash 255 gives "(0x000000FF)",
     * so log lines from separate receivers can be told apart.
     */
    private val tag: String = String.format("imsdk-IMReceiver (0x%1\$08X)", Integer.valueOf(hashCode()))
    private val context: Context
    private var listener: StateListener? = null

    interface StateListener {
        fun onStateChanged(connected: Boolean)
    }

    constructor(context: Context, listener: StateListener?) {
        this.context = context
        this.listener = listener
    }

    fun register() {
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            // Registration uses the stored context, not the one later passed to onReceive, and
            // unregister must go through that same context.
            context.registerReceiver(this, intentFilter)
        } catch (e: Exception) {
            IMLog.error(tag, "register", e)
        }
    }

    fun unregister() {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            IMLog.error(tag, "unregister", e)
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val action = intent.action
        // These two actions report true without inspecting any network.
        if (Intent.ACTION_SCREEN_ON == action || Intent.ACTION_USER_PRESENT == action) {
            IMLog.info(tag, action)
            // Copying the field to a local reads it once for both the null check and the call.
            val listener = listener
            listener?.onStateChanged(true)
        } else {
            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                val networkInfo: NetworkInfo? =
                    intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)
                IMLog.info(
                    tag,
                    "onReceive, Connected: " + networkInfo?.isConnected() + ", type: " + NetworkUtils.getTypeName(networkInfo)
                )
                // The broadcast's extra may be stale, so the currently active network decides the state
                val ni = App.connectivityManager().activeNetworkInfo
                IMLog.info(
                    tag,
                    "chkActive, Connected: " + ni?.isConnected() + ", type: " + NetworkUtils.getTypeName(ni)
                )
                val listener = listener
                // A null active network counts as disconnected.
                listener?.onStateChanged(ni != null && ni.isConnected)
            }
        }
    }
}
