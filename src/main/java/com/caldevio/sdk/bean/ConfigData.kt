/*
 * Immutable set of per-build settings: app names, service and payment URLs, download links,
 * storage path and help-page links.
 */
package com.caldevio.sdk.bean

data class ConfigData(
    val flavor: String,
    val appName: String,
    val appShowName: String,
    val baseUrl: String,
    val baseQuicUrl:String,
    val payUrl: String,
    val downloadUrl: String,
    val appsflyerDownloadUrl: String,
    val externalStoragePath: String,
    val faq: String,
    val terms: String,
    val feedback: String,
    val privacy:String
)
