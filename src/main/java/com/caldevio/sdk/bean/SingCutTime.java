/*
 * Gson maps "240", "180", "120" and "0" to these constants, and any other value becomes null.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SingCutTime {
    @SerializedName("240")
    MINS4,

    @SerializedName("180")
    MINS3,


    @SerializedName("120")
    MINS2,

    @SerializedName("0")
    NONE;
}
