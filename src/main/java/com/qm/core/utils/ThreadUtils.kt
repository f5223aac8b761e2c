/*
 * Routes work onto the main thread through one shared Handler.
 */
package com.qm.core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * execute only posts, so a command runs on a later loop pass even when called from the main
     * thread.
     */
    private val mainExecutor = Executor { mainHandler.post(it) }

    /**
     * Runs commands on the main thread.
     */
    @JvmStatic
    fun getExecutor(): Executor = mainExecutor

    @JvmStatic
    fun postDelayed(action: () -> Unit, delayMillis: Long) {
        // The action runs on the main thread after at least delayMillis.
        mainHandler.postDelayed(action, delayMillis)
    }
}
