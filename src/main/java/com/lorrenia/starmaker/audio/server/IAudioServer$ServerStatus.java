/*
 * Target states passed to SMAudioServer.setStatus, each mapped to one native call.
 */
package com.lorrenia.starmaker.audio.server;

public enum IAudioServer$ServerStatus {
    START,
    PAUSE,
    RESUME,
    STOP
}
