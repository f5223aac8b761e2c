/*
 * Gson-mapped stream token record in which SerializedName ties the JSON keys scenario, token,
 * appid and expires to these fields, so appid fills appId. toString prints all four.
 */
package com.jalbetec.params;

import com.google.gson.annotations.SerializedName;

/**
 * 流 Token 信息
 * 直播流令牌认证信息
 */
public class StreamTokenInfo
{
    /** 场景标识 */
    @SerializedName("scenario")
    public String scenario;

    /** 流令牌 */
    @SerializedName("token")
    public String token;

    /** 应用ID */
    @SerializedName("appid")
    public String appId;

    /** 过期时间 */
    @SerializedName("expires")
    public int expires;

    @Override
    public String toString() {
        return "StreamTokenInfo{" +
                "scenario=" + scenario +
                ", token=" + token +
                ", appid=" + appId +
                ", expires=" + expires +
                '}';
    }
}
