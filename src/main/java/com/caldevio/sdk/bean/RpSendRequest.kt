/*
 * Gson-mapped request body for sending a red packet. Every field is nullable, and each one
 * defaults to a companion constant or a plain value: one packet, no gold, no target user, the KTV
 * venue, red type one, open to anyone and no delay.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

data class RpSendRequest(
    @SerializedName("work_id") var work_id: String? = "",
    @SerializedName("num") var num: Int? = 1,
    @SerializedName("need_gold") var need_gold: Long? = 0,
    @SerializedName("to_uid") var to_uid: Long? = 0,
    @SerializedName("work_type") var work_type: Int? = RP_WORK_TYPE_KTV,
    @SerializedName("red_type") var red_type: Int? = RP_RED_TYPE_ONE,
    @SerializedName("fans") var fans: Int? = RP_SEND_TO_ANYONE,
    @SerializedName("delay_type") var delay_type: Int? = RP_NO_DELAY
) {

    companion object {
        //分享场所：1 直播间  2 KTV包厢

        const val RP_WORK_TYPE_LIVE = 1
        const val RP_WORK_TYPE_KTV = 2
        /**
         * Values for red_type; a new request uses RP_RED_TYPE_ONE unless the caller sets another.
         */
        const val RP_RED_TYPE_ONE = 1
        const val RP_RED_TYPE_MANY  = 2
        /**
         * Values for the fans field; requests default to 0.
         */
        const val RP_SEND_TO_ANYONE = 0
        const val RP_SEND_TO_FANS = 1
        const val RP_NO_DELAY = 0 // 不需要延迟
        const val RP_NEED_DELAY = 1
    }
}
