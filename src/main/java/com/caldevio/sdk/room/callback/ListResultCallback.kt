package com.caldevio.sdk.room.callback

/**
 * items is List<*>, so implementers must cast each element themselves.
 */
interface ListResultCallback {
    /**
     * 回调内容
     * @param items 结果集合
     */
    fun onItems(items: List<*>?)

    /**
     * 请求失败
     * @param message 失败原因
     */
    fun onFailure(message: String)

    /**
     * 回调结束
     */
    fun onComplete()
}
