/*
 * Turns activity lifecycle callbacks into session and screen analytics. A resume records the
 * screen through the shared AnalyticsTracker, and if no session is active it also logs
 * session_start. A pause schedules a check one second later that logs session_end, unless a resume
 * cancels it first. Both session events are followed by ReportManager.flush(). The two callbacks
 * share the pending Runnable and the flags, and the Handler posts to the looper of the thread that
 * built the tracker.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.qm.ludo.report.ReportManager

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    /**
     * Every pause sets this to true and every resume sets it to false. The delayed task reads it,
     * so only a pause with no resume after it ends the session.
     */
    var inBackground: Boolean = true
        private set

    private var pendingBackgroundTask: Runnable? = null
    var sessionActive = false

    private val handler = Handler()
    private var currentScreen: String? = null

    // 排除的 Activity 名称
    companion object {
        private val excludedActivities = arrayOf<String>()
    }

    // 检查 Activity 是否需要排除
    private fun isExcluded(activity: Activity): Boolean {
        // excludedActivities is empty as written, so this returns false for every activity.
        return excludedActivities.any  { it == activity.javaClass.name }
    }

    override fun onActivityPaused(activity: Activity) {
        // This is set before the exclusion check, so excluded activities also mark the app as
        // backgrounded.
        inBackground = true
        if (isExcluded(activity)) return

        // Removing the previous task keeps at most one end-of-session check pending.
        pendingBackgroundTask?.let {
            handler.removeCallbacks(it)
        }
        // Example: a pause at 0 ms followed by a resume at 400 ms cancels this task. With no
        // resume, at 1000 ms it logs session_end with page "background".
        pendingBackgroundTask = Runnable {
            if (sessionActive && inBackground) {
                currentScreen = "background"
                val sessionEndTime = System.currentTimeMillis()
                sessionActive = false
                AnalyticsTracker.getTracker().logEvent(currentScreen ?:"unknown",action = "session_end")
                ReportManager.flush()
            }
        }.also { handler.postDelayed(it, 1000) }
    }

    override fun onActivityResumed(activity: Activity) {
        inBackground = false
        if (isExcluded(activity)) return

        // This is read before sessionActive is set, so it is true only on the first resume or
        // after a session_end.
        val isNewSession = !sessionActive
        sessionActive = true

        // Cancelling here keeps a switch between activities (A pauses, B resumes) inside one
        // session.
        pendingBackgroundTask?.let {
            handler.removeCallbacks(it)
        }
        // 获取当前页面的名称和参数
        if(activity is Pageable){
            val pageName = activity.getPageName()
            val pageParams = activity.getPageParams()
            currentScreen = pageName
            AnalyticsTracker.getTracker().logPageShow(activity,pageName, pageParams)
        }else {
            currentScreen = "unknown"
            AnalyticsTracker.getTracker().logPageShow(activity,currentScreen)
        }

        // session_start is logged after the page show, so it carries the new screen's name.
        if (isNewSession) {
            val sessionStartTime = System.currentTimeMillis()
            AnalyticsTracker.getTracker().logEvent( currentScreen ?: "unknown",action = "session_start")
            ReportManager.flush()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The count is clamped at zero, so a stop without a matching start cannot make it
        // negative.
        startedCount--
        if (startedCount <= 0) {
            startedCount = 0
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
