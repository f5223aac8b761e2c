/*
 * Send-state codes stored as ints; fromValue turns unlisted ints into UNKNOWN, and isPending
 * counts every state except SUCCEED and FAILURE.
 */
package com.lorrenia.imsdk.entity

// 发送状态
enum class SendStatus(val value: Int) {
    UNKNOWN(0), // 未知
    ONGOING(0b100), // 待发送
    UPLOADED(0b1010), // 已上传
    PROCEED(0b1), // 进行中
    SUCCEED(0b10), // 已成功
    FAILURE(0b11); // 已失败

    companion object {
        const val MASK = -1

        fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN

        fun isPending(status: SendStatus) = status == UNKNOWN || status == ONGOING ||
            status == PROCEED || status == UPLOADED
    }
}
