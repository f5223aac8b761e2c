/*
 * Marker contract for room views that adds no members beyond StartStopListener.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.dialog.StartStopListener

interface BaseRoomView : StartStopListener {
}
