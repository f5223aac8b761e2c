/*
 * Declares no members, so it can serve only as a marker type.
 */
package com.caldevio.sdk.room.callback2;

public interface RoomTag {
}
