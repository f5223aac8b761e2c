package com.caldevio.sdk.view.taillight;

import com.google.gson.annotations.SerializedName;

/**
 * 配置中心尾灯透传数据
 */
public class TailLightLevels {

    /**
     * 用户等级配置
     */
    @SerializedName("user_level")
    public int userLevel;

    /**
     * 主播等级配置
     */
    @SerializedName("anchor_level")
    public int anchorLevel;

    /**
     * 身份标识
     */
    @SerializedName("identity")
    public int identity;
}
