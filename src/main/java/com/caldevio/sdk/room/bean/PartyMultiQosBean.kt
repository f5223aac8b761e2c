/*
 * Mutable holder of duration, delay and count for one uid.
 */
package com.caldevio.sdk.room.bean

class PartyMultiQosBean {
    @JvmField
    var duration:Float = 0f
    @JvmField
    var delay:Float = 0f
    @JvmField
    var uid:Long = 0L
    @JvmField
    var count:Int = 0
}
