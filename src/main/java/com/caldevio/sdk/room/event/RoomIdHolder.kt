package com.caldevio.sdk.room.event

/**
 * Room id event; the id passed in is not kept
 */
class RoomIdHolder(
  id: Long?
)
