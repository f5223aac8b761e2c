package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Description:房间加锁
 */
class RoomLockUpdateBean {
    //加锁状态更新
    @SerializedName("room_lock")
    var roomLock: Boolean = false
}
