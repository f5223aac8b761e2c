/*
 * Gson model of the room's upper-limit doubling status. The numeric flags from the server become
 * booleans through the helper methods. For the opening state, the countdown's end is kept on the
 * elapsed-realtime clock, and needShowCountdown checks that end against the current time.
 * openStatus takes one of the five OPEN_STATUS constants and defaults to 1, not open.
 */
package com.caldevio.sdk.bean

import android.os.SystemClock
import com.google.gson.annotations.SerializedName

/**
 *
 * @description 房间里人数加倍优惠status
 *
 */
class KtvRoomUpperLimitStatus {

    companion object {
        //未开启
        const val OPEN_STATUS_NOT_OPEN = 1

        //正在开启
        const val OPEN_STATUS_OPENING = 2

        //已开启
        const val OPEN_STATUS_HAS_OPENED = 3

        //其他房间正在开启
        const val OPEN_STATUS_ANOTHER_ROOM_OPENING = 4

        //其他房间已开启
        const val OPEN_STATUS_ANOTHER_ROOM_HAS_OPENED = 5

    }

    /**
     * 展示信息
     */
    @SerializedName("status_title")
    @JvmField
    var statusTitle: String? = null

    @SerializedName("status_desc")
    @JvmField
    var statusDesc: String? = null

    /**
     * 开启状态
     * 1 -未开启 2 - 正在开启 （正在倒计时）3 -已经开启
     * 4-其他房间正在开启 5-其他房间已开启
     */
    @SerializedName("open_status")
    @JvmField
    var openStatus = 1

    @SerializedName("count_down")
    @JvmField
    var countDown = 0

    /**
     * 用户是否有人数加倍特权 1是 0 否
     */
    @SerializedName("user_has_open_privilege")
    @JvmField
    var userHasOpenPrivilege = 0

    /**
     * room_has_open_privilege 房间是否有人数加倍特权 1是0否
     */
    @SerializedName("room_has_open_privilege")
    @JvmField
    var roomHasOpenPrivilege = 0

    //SystemClock
    @JvmField
    var expiredElapsedTime = 0L


    /**
     * Only the value 1 means yes; 0 or any other value gives false.
     */
    fun isUserHasOpenPrivilege() = userHasOpenPrivilege == 1

    fun isRoomHasOpenPrivilege() = roomHasOpenPrivilege == 1

    fun isPrivilegeOpening() = openStatus == OPEN_STATUS_OPENING

    /**
     * True only while the status is OPEN_STATUS_OPENING and the deadline is still ahead:
     * expiredElapsedTime 5000 with now 3000 gives true, while the default 0 always gives false.
     */
    fun needShowCountdown() =
        openStatus == OPEN_STATUS_OPENING && expiredElapsedTime - SystemClock.elapsedRealtime() > 0
}
