/*
 * One queued event; uid, loginType and dt are filled in by Report.enqueue.
 */
package com.qm.ludo.report

import org.json.JSONObject

data class ReportData(
    val page : String?,
    val type : String?,
    val source : String?,
    val obj : String?,
    val params : JSONObject?,
    val uid : String?,
    val loginType: Int?,
    val dt : Long
)
