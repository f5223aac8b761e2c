/*
 * Receives throwables, logs each under a fixed tag and records it with CrashLogger, without
 * rethrowing.
 */
package com.qm.game.ludo.device

import app.crash.CrashLogger
import com.qm.core.Logger
import io.reactivex.functions.Consumer

class RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.errorTag("RxJavaPluginErrorHandler::accept()", t)
        CrashLogger.logException(t)
    }

}
