/*
 * Defines the tracking calls the app makes. The companion holds one process-wide
 * CompositeAnalytics that sends every call to both the Firebase and the in-house reporter. Callers
 * reach it through getTracker().
 */
package app.analytics

import android.app.Activity

interface AnalyticsTracker {

    companion object{
        private val tracker : AnalyticsTracker = CompositeAnalytics(arrayOf("type_firebase", "type_mine"))

        fun getTracker():AnalyticsTracker{
            return tracker
        }
    }

    fun setUserId(userId:String)

    fun logPageShow(activity: Activity,
                    pageName: String? = null,
                    pageParams:String? = null)

    fun logEvent(
        page: String,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        eventName:String? = null,
        params: Map<String, Any?>? = null
    )
}
