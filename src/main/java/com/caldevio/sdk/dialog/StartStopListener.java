/*
 * Deprecated start and stop callbacks; AutoStartFragment calls start from onStart.
 */
package com.caldevio.sdk.dialog;

@Deprecated
public interface StartStopListener {
    void start();

    void stop();
}
