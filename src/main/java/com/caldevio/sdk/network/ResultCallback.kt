package com.caldevio.sdk.network

/**
 * Implementations receive a response code with its message text.
 */
interface ResultCallback {
    /**
     * 处理code
     *
     * @param msg  提示
     */
    fun handle(code: Int, msg: String): Boolean
}
