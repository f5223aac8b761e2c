/*
 * Sends each tracker call on to a set of concrete reporters, chosen by type keys when the object
 * is built.
 */
package app.analytics

import android.app.Activity

class CompositeAnalytics(types:Array<String>): AnalyticsTracker {

    /**
     * The map is keyed by type string, so a repeated key replaces the earlier reporter. HashMap
     * order decides which reporter is called first.
     */
    private val trackers = HashMap<String,AnalyticsTracker>()

    init {
        // Type strings that match no branch are ignored. If none match, every call does nothing.
        for (it in types) {
                when(it){
                    "type_firebase" ->{
                        val tracker = FirebaseReporter()
                        trackers["type_firebase"] = tracker
                    }

                    "type_mine" -> {
                        val tracker = LudoReporter()
                        trackers["type_mine"] = tracker
                    }
                }
            }
    }

    override fun setUserId(userId: String) {
        trackers.values.forEach {
            it.setUserId(userId)
        }
    }



    override fun logPageShow(
        activity: Activity,
        pageName: String?,
        pageParams: String?
    ) {
        trackers.values.forEach {
            it.logPageShow(activity, pageName, pageParams)
        }
    }

    override fun logEvent(
        page: String,
        category: String?,
        action: String?,
        label: String?,
        eventName: String?,
        params: Map<String, Any?>?
    ) {

        // Arguments are passed on unchanged. An exception from one reporter stops the loop before
        // the remaining reporters run.
        trackers.values.forEach {
            it.logEvent(page, category, action, label, eventName, params)
        }
    }
}
