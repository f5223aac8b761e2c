/*
 * Gson mapping for an error reply: the "error" key holds an object with a numeric code and a
 * message that may be null.
 */
package com.lorrenia.gift.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ErrorMessageBean {
    @SerializedName("error")
    @Keep
    public ErrorBean error;

    @Keep
    public static class ErrorBean {

        @SerializedName("code")
        public int code;

        @SerializedName("message")
        @Nullable
        public String message;
    }
}
