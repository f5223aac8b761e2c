/*
 * Pairs a cut-sing time with its limit, filled by Gson from JSON or built directly through the
 * two-int constructor.
 */
package com.caldevio.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class UserCutSingBean {
    @SerializedName("cutsing_time")
    public int cutSingTime;
    @SerializedName("cutsing_limit")
    public int cutSingLimit;

    public UserCutSingBean(int time, int limit) {
        this.cutSingTime = time;
        this.cutSingLimit = limit;
    }

}
