/*
 * Receives the delay time from a delay test, as an int.
 */
package com.jalbetec.audio.engine;

import androidx.annotation.Keep;

@Keep
public interface IAudioEngine$DelayTestCallback {
    @Keep
    void onDelayTimeTested(int delayTime);
}
