/*
 * Sends tracker calls to the in-house ReportManager, turning each page show into a page_open event
 * followed by a flush.
 */
package app.analytics

import android.app.Activity
import com.qm.ludo.report.ReportManager
import org.json.JSONObject

class LudoReporter:AnalyticsTracker {

    /**
     * This reporter ignores the user id.
     */
    override fun setUserId(userId: String) {

    }

    override fun logPageShow(
        activity: Activity,
        pageName: String?,
        pageParams: String?
    ) {
        if (pageName != null) {
            // Page params travel in label, which logEvent passes to ReportManager as pageParams.
            logEvent(
                page = pageName,
                category = null,
                label = pageParams,
                action = "page_open"
            )
            ReportManager.flush()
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
        // A null params map gives an empty JSON object. eventName is not forwarded, and a null
        // action becomes an empty eventKey.
        val jsonParams = JSONObject().apply {
            params?.forEach { (key, value) ->
                put(key, value)
            }
        }
        ReportManager.reportEvent(
            page = page,
            eventKey = action ?: "",
            sourcePage = category,
            pageParams = label,
            report = jsonParams
        )
    }
}
