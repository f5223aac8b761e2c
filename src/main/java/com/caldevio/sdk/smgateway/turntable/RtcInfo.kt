package com.caldevio.sdk.smgateway.turntable

class RtcInfo {

    //RTC token
    @JvmField
    var token: String? = null

    //RTC channel
    @JvmField
    var channel: String? = null

    //token过期时间
    @JvmField
    var expireTime: Long = 0L

    //AppId
    @JvmField
    var appId: String? = null
}
