/*
 * Forwards every event to EventRecorder with the fixed type "event", an empty third argument and
 * the given source and parameters.
 */
package com.caldevio.sdk.log2

import com.caldevio.sdk.log.EventRecorder

object LogUtils {
    /** Records an analytics event with its parameters, through EventRecorder. */
    @JvmStatic
    fun logMap(eventId: String, source: String, params: Map<String, String>) {
        EventRecorder.getInstance().recordLogInner2(eventId, "event", "", source, params)
    }
}
