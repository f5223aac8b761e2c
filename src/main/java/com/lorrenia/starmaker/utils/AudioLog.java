/*
 * Sends audio debug messages to logcat at debug level, all under one fixed tag.
 */
package com.lorrenia.starmaker.utils;

import android.util.Log;

public class AudioLog {
    private static final String TAG = "StarMakerAudio";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
