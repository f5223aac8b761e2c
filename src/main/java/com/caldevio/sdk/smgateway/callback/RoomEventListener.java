/*
 * Callback interface delivering room events as an integer code plus untyped arguments.
 */
package com.caldevio.sdk.smgateway.callback;

public interface RoomEventListener {
    void onRoomEvent(int eventCode, Object args);
}
