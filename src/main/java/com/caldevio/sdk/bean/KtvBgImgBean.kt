/*
 * Gson model of a room background image, with its selection state and remaining time. It also
 * carries two values that are used only locally: the source type and an expiry on the
 * elapsed-realtime clock.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

class KtvBgImgBean {

    companion object {
        /**
         * 任务
         */
        const val TYPE_TASK = 1

        /**
         * 活动
         */
        const val TYPE_ACTIVITY = 2
    }

    @SerializedName("icon")
    @JvmField
    var icon: String? = null

    @SerializedName("id")
    @JvmField
    var id: Int = 0

    @SerializedName("is_selected")
    @JvmField
    var isSelected = false

    @SerializedName("remaining_time")
    @JvmField
    var remainingTime = 0L

    /**
     * 1-任务
     * 2-活动
     */
    @JvmField
    var bgType = 0

    /**
     * 本地使用
     * 过期time
     */
    @JvmField
    var expiredElapsedTime = 0L
}
