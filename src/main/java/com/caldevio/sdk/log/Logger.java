/*
 * A static wrapper over android.util.Log with one switch. The aliases d, debug, logWithTag and log
 * all lead into log(tag, msg) at debug level, and info and logInfo into info(tag, msg); warn and
 * error bypass the switch. Every message goes through String.valueOf, so a null msg is logged as
 * the text null.
 */
package com.caldevio.sdk.log;

import android.util.Log;

/**
 * The SDK's logcat logger. Debug, info and plain log lines are written only while enabled (the
 * SDK config's isLogEnabled, set at init); warnings and errors are always written.
 */
public final class Logger {
    private static final String TAG = "CaldeVioSdk";
    /**
     * volatile, so a setEnabled call on one thread is seen by loggers on others. It starts false,
     * so nothing below warn level is written before setEnabled(true).
     */
    private static volatile boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        info(TAG, msg);
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
