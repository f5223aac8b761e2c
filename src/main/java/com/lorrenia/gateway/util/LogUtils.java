/*
 * Writes at debug level; a null message goes to Log.d as empty text.
 */
package com.lorrenia.gateway.util;

import android.util.Log;

/**
 * Logcat output of the gateway library.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "" : msg);
    }
}
