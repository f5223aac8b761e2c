/*
 * Turns a comma-separated string of numeric ids into users looked up in UserInfoCache, either as
 * UserInfo or converted to UserModel, and both functions run the same loop. Ids that fail to parse
 * or are not in the cache are skipped, so the result keeps input order but may be shorter. The
 * JvmName makes both functions static methods of UserListParser for Java callers.
 */
@file:JvmName("UserListParser")

package com.caldevio.sdk.util

import com.caldevio.sdk.model.UserModel
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.cache.UserInfoCache

fun parseUserInfos(strList: String?): MutableList<UserInfo> {
    val list = arrayListOf<UserInfo>()
    if (strList.isNullOrEmpty()) {
        return list
    }
    val tids: List<String> = strList.split(",")
    if (tids.isEmpty()) {
        return list
    }
    for (tid in tids) {
        try {
            // Tokens are not trimmed: for "12, 34,x", toLong throws on " 34" and on "x", so both
            // are skipped and only id 12 is looked up.
            val userTid = tid.toLong()
            val userInfo: UserInfo? = UserInfoCache.getInstance().getUserInfo(userTid)
            if (userInfo != null) {
                list.add(userInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return list
}

fun parseUserModels(strList: String?): MutableList<UserModel> {
    val list = arrayListOf<UserModel>()
    if (strList.isNullOrEmpty()) {
        return list
    }
    val tids: List<String> = strList.split(",")
    if (tids.isEmpty()) {
        return list
    }
    for (tid in tids) {
        try {
            // Same parse rules as parseUserInfos; an exception from transformToUserModel is also
            // caught here, and that id is skipped.
            val userTid = tid.toLong()
            val userInfo: UserInfo? = UserInfoCache.getInstance().getUserInfo(userTid)
            if (userInfo != null) {
                val userModel = userInfo.transformToUserModel()
                list.add(userModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return list
}
