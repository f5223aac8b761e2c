/*
 * One data_log row as read by DB.loadLogs; every field is nullable.
 */
package com.qm.ludo.report

data class LogEntry(
    val id : Long?,
    val uid : String?,
    val loginType : Int?,
    val json : String?,
    val dt : Long?
) {
    override fun toString(): String =
        "DataLog(id=$id, uid=$uid, loginType=$loginType, json=$json, dt=$dt)"
}
