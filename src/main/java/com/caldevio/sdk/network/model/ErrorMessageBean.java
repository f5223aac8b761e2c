/*
 * Gson model of an error response whose "error" object holds an integer code and message.
 */
package com.caldevio.sdk.network.model;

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
        /**
         * Stays 0 when the JSON omits "code".
         */
        @SerializedName("code")
        public int code;

        @SerializedName("message")
        @Nullable
        public String message;
    }
}
