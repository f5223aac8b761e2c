/*
 * Receives byte chunks with their size, ptsUs and sequence, and codec config bytes separately.
 */
package com.jalbetec.audio.engine;

import androidx.annotation.Keep;

@Keep
public interface IAudioEngine$AudioDataCallback {
    @Keep
    void onData(byte[] data, int size, long ptsUs, long sequence);

    @Keep
    void onCodecConfig(byte[] configData);
}
