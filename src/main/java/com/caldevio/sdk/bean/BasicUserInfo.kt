/*
 * Mutable holder for five nullable user fields, with data-class equality and copy.
 */
package com.caldevio.sdk.bean

data class BasicUserInfo(
    var id: String?,
    var nikeName: String?,
    var avatar: String?,
    var appId:String?,
    var token:String?
)
