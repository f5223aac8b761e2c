/*
 * Each console message is written to the debug log under the "Console" tag, then handed to
 * EventBus, which delivers it later on the main thread.
 */
package com.qm.core.console

import com.qm.core.Logger
import com.qm.core.event.EventBus

/**
 * Console messages for the debug web console: logged and posted on the EventBus under their id.
 */
object ConsoleLogger {

    @JvmStatic
    fun log(eventId: Int, message: String) {
        Logger.debugTag("Console", message)
        EventBus.get().post(eventId, message)
    }
}
