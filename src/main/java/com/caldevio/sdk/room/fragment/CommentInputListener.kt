/*
 * Callbacks from the comment input: send text with its danmu flag, or open gifts.
 */
package com.caldevio.sdk.room.fragment

interface CommentInputListener {
    fun sendComment(s: String, isDanMu: Boolean)
    fun openGiftPanel()
}
