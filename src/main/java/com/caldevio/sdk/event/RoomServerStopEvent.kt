package com.caldevio.sdk.event

/**
 * Posted when a room server stops while the gateway connection is kept.
 */
class RoomServerStopEvent
