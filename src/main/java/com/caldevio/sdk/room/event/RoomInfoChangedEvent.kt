package com.caldevio.sdk.room.event

import com.caldevio.sdk.bean.RoomBean

/**
 * Update room information
 */
data class RoomInfoChangedEvent(
  @JvmField val id: Long,
  @JvmField val room: RoomBean?,
  @JvmField val type: Int
)
