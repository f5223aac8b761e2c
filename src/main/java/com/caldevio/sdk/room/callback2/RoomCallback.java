/*
 * Callback for room operation results, state updates and events, each with a group type and an
 * untyped bundle.
 */
package com.caldevio.sdk.room.callback2;

public interface RoomCallback {

    void onRoomResult(int groupType, int errCode, Object bundle);

    void onRoomState(int groupType, Object bundle);

    void onRoomEvent(int groupType, int eventType, int errCode, Object bundle);
}
