/*
 * Holds the error code and message that Gson maps from the dm_error and error_msg keys; a missing
 * key leaves the code at 0 and the message null.
 */
package com.caldevio.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

  @SerializedName("dm_error")
  private int dm_error;

  @SerializedName("error_msg")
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
