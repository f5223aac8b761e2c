/*
 * A single consumer thread over the shared queue. Each event becomes JSON and is stored in the
 * database with its user id, login type and time. An upload reads back every stored row and posts
 * them in one JSON body with the app's metadata. Only a successful response deletes those rows, so
 * rows from a failed upload stay for the next trigger. An exception while handling one entry is
 * logged and the loop continues.
 */
package com.qm.ludo.report

import com.qm.core.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Takes events off the queue and stores them in the database; the marker entry (and a full batch)
 * uploads the stored rows to the event host, and the rows the host accepted are deleted. The
 * thread ends once the queue stays empty for a while; Report starts a new one when needed.
 */
class ReportUploader(
    private val appInfoProvider: AppInfoProvider,
    private val queue: LinkedBlockingQueue<ReportData>,
    private val db: DB,
    private val emptyEntry: ReportData
) : Thread("ReportUploader") {

    override fun run() {
        while (true) {
            // poll gives null after IDLE_SECONDS with nothing queued, which ends run and with it
            // the thread.
            val entry = queue.poll(IDLE_SECONDS, TimeUnit.SECONDS) ?: return
            try {
                // Compared by identity, so only that exact marker instance triggers an upload.
                if (entry === emptyEntry) {
                    upload()
                } else {
                    db.insertLog(entry.uid, entry.loginType, toJson(entry).toString(), entry.dt)
                    // Uploads once 50 or more rows are stored; if that upload fails, each later
                    // event tries again while the count stays there.
                    if (db.logCount >= BATCH_SIZE) upload()
                }
            } catch (e: Exception) {
                Logger.errorTag("ESAReport", e)
            }
        }
    }

    private fun toJson(entry: ReportData): JSONObject = JSONObject()
        .put("page", entry.page)
        .put("type", entry.type)
        .put("source", entry.source)
        .put("obj", entry.obj)
        .put("params", entry.params)
        .put("dt", entry.dt)

    @Synchronized
    private fun upload() {
        val logs = db.loadLogs()
        // With no rows or an empty event host nothing is sent, and the rows stay stored.
        if (logs.isEmpty() || appInfoProvider.eventHost.isEmpty()) return
        val events = JSONArray()
        logs.forEach {
            // A row without JSON becomes an empty object; uid and login_type come from the row's
            // columns.
            events.put(JSONObject(it.json ?: "{}").put("uid", it.uid).put("login_type", it.loginType))
        }
        val body = JSONObject()
            .put("app_id", appInfoProvider.applicationId)
            .put("version_name", appInfoProvider.versionName)
            .put("version_code", appInfoProvider.versionCode)
            .put("channel", appInfoProvider.channel)
            .put("extra", appInfoProvider.extraInfo)
            .put("events", events)
        val request = Request.Builder()
            .url(appInfoProvider.eventHost)
            .header("X-Api-Key", appInfoProvider.apiKey)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // The call runs synchronously on this thread and use closes the response. An IOException
        // reaches the catch in run and leaves the rows in place.
        client.newCall(request).execute().use { response ->
            Logger.info("ESAReport", "uploaded ${logs.size} events: ${response.code}")
            // Deletes the rows loaded above.
            if (response.isSuccessful) db.deleteLogs(logs)
        }
    }

    companion object {
        private const val IDLE_SECONDS = 60L
        private const val BATCH_SIZE = 50L
        /**
         * One OkHttpClient, created on first use and shared by every uploader thread.
         */
        private val client by lazy { OkHttpClient() }
    }
}
