/*
 * Gson-mapped limits for user announcements: the content length limit and the daily send quota and
 * usage.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

class UserAnnouncementEntry {

    companion object {
        const val DEFAULT_CONTENT_LENGTH_LIMIT = 30
    }

    @SerializedName("content_length_limit")
    @JvmField
    var contentLengthLimit: Int = 0

    @SerializedName("per_day_send_times")
    @JvmField
    var perDaySendTimes: Int = 0  // 每日可发布记录

    @SerializedName("today_sent_times")
    @JvmField
    var todaySentTimes: Int = 0

    /**
     * True only when perDaySendTimes is above zero, so 0 or a negative value gives false;
     * todaySentTimes is not read here.
     */
    fun canSendAnnouncement(): Boolean {
        return perDaySendTimes > 0
    }
}
