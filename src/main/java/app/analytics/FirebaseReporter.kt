/*
 * Adapts the tracker interface to Firebase Analytics. Page shows become screen_view events, and a
 * few action values are mapped to Firebase event names.
 */
package app.analytics

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseReporter() : AnalyticsTracker {

    private val analytics: FirebaseAnalytics = Firebase.analytics

    override fun setUserId(userId: String) {
        analytics.setUserId(userId)
    }

    override fun logPageShow(
        activity: Activity,
        pageName: String?,
        pageParams: String?
    ) {
        // A null page name logs nothing. pageParams is never sent to Firebase.
        if (pageName != null) {
            logEvent(
                page = pageName,
                eventName = "screen_view",
                params = mapOf(
                    "screen_name" to pageName,
                    "screen_class" to activity.javaClass.simpleName
                )
            )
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
        // Only the first matching branch logs. An explicit eventName wins, as with screen_view.
        // Action page_open on page "home" becomes page_open_home, and session_start becomes
        // ll_session_start. Any other action is dropped, and category and label are never sent.
        when {
            !eventName.isNullOrEmpty() ->
                analytics.logEvent(eventName, BundleUtils.toBundle(params))
            action == "page_open" ->
                analytics.logEvent("page_open_$page", BundleUtils.toBundle(params))
            action == "session_start" || action == "session_end" ->
                analytics.logEvent("ll_$action", BundleUtils.toBundle(params))
        }
    }
}
