/*
 * Gson maps "0" to ANYONE and "1" to FOLLOW, and @Keep preserves the constant names.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SingRule {

    @SerializedName("0")
    ANYONE,

    @SerializedName("1")
    FOLLOW;
}
