package com.lorrenia.starmaker.audio.parms;

/**
 * Automatic gain control parameters handed to the native library.
 */
public class AgcParams {
}
