/*
 * Buffers report events in a blocking queue shared with ReportUploader threads, which also get the
 * lazily created DB. Each enqueue stamps the current user id, user type and time, then makes sure
 * a daemon worker is alive. A timer puts the shared emptyEntry into the queue every 20 seconds,
 * starting at once. While more than 20 items wait, each call also starts an extra non-daemon
 * worker.
 */
package com.qm.ludo.report

import android.content.Context
import com.qm.core.Logger
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.LinkedBlockingQueue

class Report(private val context: Context, private val appInfoProvider: AppInfoProvider) {
    private val maxQueueSize = 20
    private val db by lazy { DB(context) }

    private var worker : ReportUploader? = null

    private val queue = LinkedBlockingQueue<ReportData>()
    /**
     * A single instance is reused for every trigger, so the same object can sit in the queue
     * several times.
     */
    private val emptyEntry = ReportData("", "", "", "", JSONObject(), null, null, 0)

    private val timer = Timer()
    private val timerTask = object : TimerTask() {
        override fun run() {
            Logger.info("ESAReport", "timer do report now")
            triggerReport()
        }

    }

    init {
        startWorker(true)
        // The first run happens with no delay, then the task repeats every 20000 ms.
        timer.scheduleAtFixedRate(timerTask, 0, 20000)
    }

    private fun ensureWorker() {
        if (worker == null ) {
            startWorker(true)
        } else if (worker?.isAlive == false) {
            startWorker(true)
        }
        // a backed-up queue gets an extra, non-daemon worker
        if (queue.size > maxQueueSize) {
            startWorker(false)
        }
    }

    private fun startWorker(makeDefault : Boolean) {
        // Extra workers are not kept in worker, so ensureWorker checks only the default one for
        // liveness.
        val uploader = ReportUploader(appInfoProvider, queue, db, emptyEntry)
        uploader.isDaemon = makeDefault
        uploader.priority = Thread.MIN_PRIORITY
        uploader.start()
        if(makeDefault) {
            this.worker = uploader
        }
    }

    fun enqueue(page: String?, type: String?, source: String?, payload: String?, params: JSONObject?) {
        queue.add(ReportData(page, type, source, payload, params, appInfoProvider.userId, appInfoProvider.userType, System.currentTimeMillis()))
        ensureWorker()
    }

    fun triggerReport() {
        queue.add(emptyEntry)
        ensureWorker()
    }

}
