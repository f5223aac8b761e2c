/*
 * Single-method listener called when the accompaniment ends; it receives no arguments.
 */
package com.lorrenia.starmaker.audio.parms;

/**
 * Called by the native server when the accompaniment has played to its end.
 */
public interface IPlayEndCallback {
    void onPlayEnd();
}
