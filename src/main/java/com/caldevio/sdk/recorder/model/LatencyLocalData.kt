/*
 * Plain mutable record of one stored latency value, where infoFrom holds one of the three
 * INFO_FROM codes naming the source that produced it.
 */
package com.caldevio.sdk.recorder.model

class LatencyLocalData {
    companion object {
        const val INFO_FROM_SERVER = 1
        const val INFO_FROM_AUTO_TOOL = 2
        const val INFO_FROM_USER = 3
    }

    var id:Long? = null

    var adaptationType = 0

    var samplerate = 0
    var channelCount = 0
    var streamType = 0

    var latencyTime = 0

    var infoFrom = 0

    var isHeadPhonePlug = false

    var isNeedUpload = false

}
