package com.caldevio.sdk.event

/** Posted on the EventBus when the room server stops. */
class RoomServerStopEvent
