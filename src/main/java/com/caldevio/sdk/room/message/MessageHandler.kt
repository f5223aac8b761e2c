/*
 * Lets a component receive incoming message beans one at a time to process.
 */
package com.caldevio.sdk.room.message

import com.caldevio.sdk.bean.MessageBaseBean

interface MessageHandler {
    fun handleMessage(msgBean : MessageBaseBean)
}
