/*
 * Gson maps the JSON values "0" and "1" to ALL and ORDINARY, and @Keep stops shrinking from
 * renaming the constants.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SingCutLimit {
    @SerializedName("0")
    ALL,

    @SerializedName("1")
    ORDINARY;
}
