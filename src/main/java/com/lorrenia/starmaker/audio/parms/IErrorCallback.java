/*
 * Single-method listener through which failures reach the caller as an integer code.
 */
package com.lorrenia.starmaker.audio.parms;

/**
 * Called by the native server when playback or capture fails.
 */
public interface IErrorCallback {
    void onError(int errcode);
}
