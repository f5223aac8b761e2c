package com.caldevio.sdk.room.event

import com.caldevio.sdk.bean.RoomBean

/**
 * Update room information
 */
data class RoomInfoChangedEvent(
  val id: Long,
  val room: RoomBean?,
  val type: Int
)
