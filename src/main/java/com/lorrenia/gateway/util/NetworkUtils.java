/*
 * Uses isConnected, which is stricter than NetworkUtil's isConnectedOrConnecting: a network still
 * connecting counts as unavailable, as do a null ConnectivityManager and no active network.
 */
package com.lorrenia.gateway.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * False without a context or without an active, connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
