/*
 * Maps protobuf SimpleUserInfo objects to UserInfo through the shared UserInfoCache, keyed by uid
 * and nick, so a null entry gives null.
 */
package com.caldevio.sdk.smgateway.network

import com.caldevio.sdk.proto.`Smuser$SimpleUserInfo`
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.cache.UserInfoCache

/**
 * 将SimpleUserInfo转换为UserInfo
 */
fun toUserInfo(simpleUserInfo: `Smuser$SimpleUserInfo`?): UserInfo? {
    return simpleUserInfo?.let {
        UserInfoCache.getInstance().getOrCreateUserInfo(it.uid, it.nick)
    }
}

/**
 * 将SimpleUserInfo列表转换为UserInfo列表
 */
fun toUserInfoList(simpleUserInfoList: List<`Smuser$SimpleUserInfo`>?): List<UserInfo> {
    // A null list yields a new empty list, never null, and each element goes through the same
    // cache lookup.
    return simpleUserInfoList?.map { simpleInfo ->
        UserInfoCache.getInstance().getOrCreateUserInfo(simpleInfo.uid, simpleInfo.nick)
    } ?: ArrayList()
}
