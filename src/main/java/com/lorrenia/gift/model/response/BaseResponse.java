/*
 * Holds the error code and message that every response class in this package inherits, and
 * subclasses add their payload fields. The annotations bind the two private fields to the keys
 * dm_error and error_msg.
 */
package com.lorrenia.gift.model.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName(value = "dm_error")
    private int dm_error;
    @SerializedName(value = "error_msg")
    private String error_msg;

    public int getDm_error() {
        return dm_error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setDm_error(int dm_error) {
        this.dm_error = dm_error;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
