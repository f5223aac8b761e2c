/*
 * Copies scenario, token, app id and expiry from a proto stream token into a new StreamTokenInfo.
 */
@file:JvmName("StreamTokenConverter")

package com.caldevio.sdk.room.utils

import com.jalbetec.params.StreamTokenInfo
import com.caldevio.sdk.proto.`Smcgi$StreamTokenInfo`

fun `Smcgi$StreamTokenInfo`.convert(): StreamTokenInfo {
    return StreamTokenInfo().also {
        it.scenario = scenario
        it.token = token
        it.appId = appid
        it.expires = expires
    }
}
