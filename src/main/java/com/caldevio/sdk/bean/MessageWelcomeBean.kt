/*
 * Message bean whose flag records whether a welcome was sent.
 */
package com.caldevio.sdk.bean

/**
 * @description 已经send
 */
class MessageWelcomeBean : MessageBaseBean() {
    var hasSend = false
}
