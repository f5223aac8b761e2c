package com.caldevio.sdk.room.event

import com.caldevio.sdk.bean.RoomBean

/**
 * Owner role changed event
 */
data class OwnerRoleChangedEvent(val userBean: RoomBean.RoomUserModel)
