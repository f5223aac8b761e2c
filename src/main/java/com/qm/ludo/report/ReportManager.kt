/*
 * Holds the single Report built on the first init. flush and reportEvent do nothing while it is
 * null.
 */
package com.qm.ludo.report

import android.app.Application
import com.qm.core.AppContext
import org.json.JSONObject

/**
 * The app's event reporting: init builds the Report queue for the application, which must be an
 * AppInfoProvider; events reported before init are dropped.
 */
object ReportManager {

    private var application: Application? = null
    private var report: Report? = null

    @JvmStatic
    @Synchronized
    fun init(app: Application) {
        // Later calls are ignored, keeping the first application. @Synchronized keeps concurrent
        // calls from building two Reports.
        if (report == null) {
            application = app
            // The cast throws ClassCastException if the application does not implement
            // AppInfoProvider.
            report = Report(app, app as AppInfoProvider)
        }
    }

    /**
     * Before init this falls back to AppContext's application.
     */
    @JvmStatic
    fun getApplication(): Application = application ?: AppContext.getApplication()

    /**
     * Uploads what is queued and stored now, without waiting for the timer.
     */
    @JvmStatic
    fun flush() {
        report?.triggerReport()
    }

    @JvmStatic
    fun reportEvent(page: String?, eventKey: String?, sourcePage: String?, pageParams: String?, report: JSONObject?) {
        this.report?.enqueue(page, eventKey, sourcePage, pageParams, report)
    }
}
