/*
 * Logs an RxJava error's message under the BuildModifyPresenterImpl tag for cover uploads.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.error("BuildModifyPresenterImpl", it.message)
    }

}
