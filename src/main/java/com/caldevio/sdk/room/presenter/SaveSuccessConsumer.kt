/*
 * Takes the Boolean from an Rx stream and writes a fixed log message, whatever the value is.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.log.Logger
import io.reactivex.functions.Consumer

object SaveSuccessConsumer : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        Logger.log("save success".toString())

    }
}
