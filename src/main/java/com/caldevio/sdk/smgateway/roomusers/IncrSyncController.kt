/*
 * An incremental sync base that accepts packet lists only for the version it currently holds, and
 * treats init and empty packets as version markers.
 */
package com.caldevio.sdk.smgateway.roomusers

import android.text.TextUtils
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncPacket
import com.caldevio.sdk.smgateway.bean.response.IncrSyncRes

/**
 * 增量同步基类
 */
abstract class IncrSyncController(sourceId: Long) : IncrSyncer(sourceId) {

    //是否为空类型的包
    private fun isEmptyType(type: String): Boolean {
        return TextUtils.equals(type, "empty")
    }

    //是否为初始化类型的包
    private fun isInitType(type: String): Boolean {
        return TextUtils.equals(type, "init")
    }

    override fun hasPacketList(incrSyncRes: IncrSyncRes): Boolean {
        // A reply built for another version is rejected before the base checks run, for example
        // reqDataAfterVersion 7 while currentVersion is 9.
        return incrSyncRes.reqDataAfterVersion == currentVersion && super.hasPacketList(incrSyncRes)
    }

    override fun isNewerPacket(packet: IncrSyncPacket): Boolean {
        // Init and empty packets record their version as the server maximum, and only they defer
        // to the base check. Every other packet counts as newer.
        var invalidA = isInitType(packet.type) || isEmptyType(packet.type)
        if (invalidA) {
            setServerMaxVersion(packet.version)
        }
        return !invalidA || super.isNewerPacket(packet)
    }

    //获取IncrSyncController的类型
    override fun getSyncType(): Int {
        return 33554945
    }
}
