package com.caldevio.sdk.room.event

import com.caldevio.sdk.bean.RoomBean

/**
 * Member role changed event
 */
data class MemberRoleChangedEvent(val userBean: RoomBean.RoomUserModel)
