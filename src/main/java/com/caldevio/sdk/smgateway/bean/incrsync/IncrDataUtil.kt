/*
 * Converts protobuf sync messages into gift-model objects by copying fields one to one.
 */
package com.caldevio.sdk.smgateway.bean.incrsync

import com.caldevio.sdk.proto.`Smsync$LuckyBoxInfo`
import com.caldevio.sdk.proto.`Smsync$PropInfo`
import com.lorrenia.gift.model.LuckyBoxInfo
import com.lorrenia.gift.model.PropInfo

/**
 * 由 protobuf 数据构建幸运盒信息
 */
fun buildLuckyBoxInfoByPb(v: `Smsync$LuckyBoxInfo`): LuckyBoxInfo? {
    // Copies only id and rebate; the result is never null despite the nullable return type.
    val luckyBoxInfo = LuckyBoxInfo()
    luckyBoxInfo.boxId = v.id
    luckyBoxInfo.rebate = v.rebate
    return luckyBoxInfo
}

fun buildPropInfoByPb(propInfo: com.caldevio.sdk.proto.`Smsync$PropInfo`): PropInfo {
    // Copies id, type, count, and the icon and SVGA URLs.
    val result = PropInfo()
    result.id = propInfo.id
    result.type = propInfo.type
    result.count = propInfo.count
    result.iconUrl = propInfo.iconUrl
    result.svgaUrl = propInfo.svgaUrl
    return result
}
