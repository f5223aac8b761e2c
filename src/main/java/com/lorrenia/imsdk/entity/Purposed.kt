/*
 * Maps stored ints to send or receive direction; unlisted values decode as UNKNOWN.
 */
package com.lorrenia.imsdk.entity

// 目的
enum class Purposed(val value: Int) {
    UNKNOWN(0), // 未知
    RECV(1), // 接收
    SEND(2); // 发送

    companion object {
        fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN
    }
}
