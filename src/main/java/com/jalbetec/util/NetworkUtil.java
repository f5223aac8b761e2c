/*
 * Names the active network's type as a plain string.
 */
package com.jalbetec.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtil {
    /**
     * "Wifi", the mobile network's subtype name (such as "LTE"), "NoConnection", or "Unknown"
     * without a context or a subtype name.
     */
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "Unknown";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Checked before the type, so a Wi-Fi network that is neither connected nor connecting
        // gives NoConnection, and so does a null ConnectivityManager.
        if (info == null || !info.isConnectedOrConnecting()) {
            return "NoConnection";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi";
        }
        // Every non-Wi-Fi type lands here, not only mobile, and returns its subtype name.
        return TextUtils.isEmpty(info.getSubtypeName()) ? "Unknown" : info.getSubtypeName();
    }
}
