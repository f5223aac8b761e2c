/*
 * Reads the carrier, IP address, wifi state and connection type from system services and network
 * interfaces. When a service or value is missing it returns an empty string, false or "none"
 * instead of null.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Network facts for the script's system info.
 */
object NetworkUtils {

    /** The mobile operator's name, "" without one. */
    fun getCarrier(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    /** The first IPv4 address of an interface that is up and not loopback, "" without one. */
    fun getIp(context: Context): String = try {
        // A null interface enumeration counts as none, and the first IPv4 address found wins. Any
        // exception, such as a SocketException, gives the empty string.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * false also when the wifi service is unavailable.
     */
    fun isWifiEnabled(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true

    /** "wifi", "mobile", another connected type's name in lower case, or "none". */
    @Suppress("DEPRECATION")
    fun getNetwork(context: Context): String {
        // null when there is no active network or no connectivity service.
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
        // Checked in order: unconnected is none even if the network exists. A type other than wifi
        // or mobile gives its name in lower case, e.g. ethernet.
        return when {
            info == null || !info.isConnected -> "none"
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            info.type == ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> info.typeName.lowercase()
        }
    }
}
