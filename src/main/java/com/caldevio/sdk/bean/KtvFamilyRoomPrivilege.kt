/*
 * Gson model of a family room's privilege settings. It wraps the room's upper-limit status and a
 * title, and holds a flag that says whether the privilege rule is shown.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

class KtvFamilyRoomPrivilege {

    companion object {

        /**
         * 否
         */
        const val NEGATIVE = 0

        /**
         * 是
         */
        const val POSITIVE = 1
    }

    @SerializedName("upper_limit_status")
    @JvmField
    var upperLimitStatus: KtvRoomUpperLimitStatus? = null

    @SerializedName("double_privilege_title")
    @JvmField
    var doublePrivilegeTitle: String? = null

    /**
     * 0-否
     * 1-开启
     */
    @SerializedName("show_privilege_rule")
    @JvmField
    var showPrivilegeRule = 0

    /**
     * Only the exact value 1 counts, so 0 or any other number gives false.
     */
    fun canShowPrivilegeRule() = showPrivilegeRule == POSITIVE
}
