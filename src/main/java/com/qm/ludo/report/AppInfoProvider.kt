/*
 * Lists the app and user values the reporting reads. ReportUploader sends the application id,
 * version name and code, channel and extra info with each batch. It posts to the event host with
 * the api key.
 */
package com.qm.ludo.report

import org.json.JSONObject

/**
 * What the reports need to know about the app and its user; the Application implements it.
 */
interface AppInfoProvider {
    val userType: Int?
    val userId: String
    val currentUserToken: String
    val applicationId: String
    val apiKey: String
    val baseUrl: String
    val channel: String
    val referrer: String
    val versionName: String
    val versionCode: Int
    val eventHost: String
    val extraInfo: JSONObject?
}
