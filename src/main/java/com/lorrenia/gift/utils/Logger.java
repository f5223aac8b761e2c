/*
 * Static logging front end over android.util.Log with separate debug, info and error switches, all
 * starting false. Each enabled call falls back to the default tag when the tag is empty and turns
 * an empty message into "". It prefixes the message with the location of a stack frame, for
 * example "GiftLog:com.x.Foo.bar:42->message".
 */
package com.lorrenia.gift.utils;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {

    private static boolean debugEnabled;
    private static boolean infoEnabled;
    private static boolean errorEnabled;
    private static final String TAG = "GiftLog";

    public static void debug(String message) {
        debugWithTag(TAG, message);
    }

    public static void debugWithTag(String tag, String message) {
        if (debugEnabled) {
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            if (TextUtils.isEmpty(tag)) {
                tag = TAG;
                Log.d(tag, formatLocation(getCallerElement()) + "->" + message);
            } else {
                Log.d(tag, formatLocation(getCallerElement()) + "->" + message);
            }
        }
    }

    public static void error(String message) {
        errorWithTag(TAG, message);
    }

    public static void errorWithTag(String tag, String message) {
        if (errorEnabled) {
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            if (TextUtils.isEmpty(tag)) {
                tag = TAG;
                Log.e(tag, formatLocation(getCallerElement()) + "->" + message);
            } else {
                Log.e(tag, formatLocation(getCallerElement()) + "->" + message);
            }

        }
    }

    private static String formatLocation(StackTraceElement callerElement) {
        return String.format("%s:%s.%s:%d", TAG, callerElement.getClassName(), callerElement
                .getMethodName(), callerElement.getLineNumber());
    }

    /**
     * Takes the frame at fixed depth 4 of the current thread's stack. Adding or removing a call
     * between a public logging method and this one changes which frame is reported.
     */
    private static StackTraceElement getCallerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void info(String message) {
        infoWithTag(TAG, message);
    }

    public static void infoWithTag(String tag, String message) {
        if (infoEnabled) {
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            if (TextUtils.isEmpty(tag)) {
                tag = TAG;
                Log.i(tag, formatLocation(getCallerElement()) + "->" + message);
            } else {
                Log.i(tag, formatLocation(getCallerElement()) + "->" + message);
            }
        }
    }

}
