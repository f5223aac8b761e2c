/*
 * Maps the session category integers that are stored and sent to enum entries, so any code outside
 * this set comes back as UNKNOWN.
 */
package com.lorrenia.imsdk.entity

// 会话类别
enum class Category(val value: Int) {
    UNKNOWN(0), // 未知
    SINGLE(1), // 单聊
    GROUP(2); // 群聊

    companion object {
        /**
         * Values with no matching entry become UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN
    }
}
