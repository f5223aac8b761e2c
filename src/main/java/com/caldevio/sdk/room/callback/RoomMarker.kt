/*
 * Empty marker interface; types that implement it gain no members.
 */
package com.caldevio.sdk.room.callback

interface RoomMarker {
}
