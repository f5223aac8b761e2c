/*
 * Passes IM SDK errors to CrashLogger.
 */
package com.qm.im

import app.crash.CrashLogger
import com.lorrenia.imsdk.IMConfig
import com.lorrenia.imsdk.internal.IMException

object ImErrorHandler : IMConfig.ErrorReporter {

    override fun report(error: Throwable) {
        // Neither branch takes any action, including the per-reason match on IMException, so every
        // error reaches logException the same way.
        when (error) {
            is IMException -> {
                when (error.reason) {
                    else -> {
                        // do nothing
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
        CrashLogger.logException(error)
    }
}
