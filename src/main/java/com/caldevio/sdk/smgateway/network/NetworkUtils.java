/*
 * Answers two questions about the active network from ConnectivityManager: whether one is
 * connected, and a coarse label for its kind. getNetworkType runs the connection check first, so
 * its own lookup runs only after a connected network was seen.
 */
package com.caldevio.sdk.smgateway.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * False without a context or without an active, connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network rather than an error.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "NoConnection", "Wifi", "2G", "3G", "4G", or "Unknown" for other connections.
     */
    public static String getNetworkType(Context context) {
        if (!isNetworkConnected(context)) return "NoConnection";
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "Wifi";
        // Connections that are neither Wi-Fi nor mobile, such as Ethernet, become Unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "Unknown";
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G";
            case android.telephony.TelephonyManager.NETWORK_TYPE_LTE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_NR:
                return "4G";
            // Any mobile subtype not listed above, including UMTS, HSPA or an unknown subtype, is
            // reported as 3G.
            default:
                return "3G";
        }
    }
}
