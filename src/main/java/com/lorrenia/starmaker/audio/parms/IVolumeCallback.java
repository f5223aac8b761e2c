package com.lorrenia.starmaker.audio.parms;

/**
 * Callback handed to the native library, which calls it; no Java code calls it.
 */
public interface IVolumeCallback {
}
