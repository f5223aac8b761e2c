/*
 * Gson reads and writes each rule as the quoted number in its SerializedName rather than its
 * constant name. For example, "10" becomes PASSWORD.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 房间加入规则枚举
 */
@Keep
public enum JoinRule {
    @SerializedName("0")
    ANYONE,
    @SerializedName("20")
    FOLLOW,
    @SerializedName("30")
    FAMILY_MEMBER,
    @SerializedName("10")
    PASSWORD;
}
