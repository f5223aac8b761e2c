/*
 * Sends launch analytics through AnalyticsTracker with "launch" as the first argument. There is
 * one fixed-name event carrying the launch cost, and there are caller-named events.
 */
package com.qm.ludo.report

import app.analytics.AnalyticsTracker
import java.util.HashMap

object LaunchReporter {
    fun reportLaunchTime(costMill: Long) {
        val params = HashMap<String, Any?>().apply { put("cost", costMill) }
        AnalyticsTracker.getTracker().logEvent(
            "launch",
            "",
            "ll_game_launch_time",
            "",
            "ll_game_launch_time",
            params
        )
    }
    fun reportLaunchEvent(eventName: String) {
        // Blank or whitespace-only names never reach the tracker.
        if (eventName.isBlank()) return
        AnalyticsTracker.getTracker().logEvent("launch", "", eventName, "", eventName)
    }
}
