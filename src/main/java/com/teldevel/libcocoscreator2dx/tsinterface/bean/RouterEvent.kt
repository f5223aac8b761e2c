/*
 * Carries a target url, an optional request code and an untyped parameter payload.
 */
package com.teldevel.libcocoscreator2dx.tsinterface.bean

data class RouterEvent(
    val url: String,
    val requestCode: Int?,
    val params: Any?
)
