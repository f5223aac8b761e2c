/*
 * Gson-bound photo record with its id, an upload URL and a cloud URL.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

public class
PhotoBean {
    @SerializedName("photo_id")
    public long id;
    @SerializedName("upload_url")
    public String uploadUrl;
    @SerializedName("cloud_url")
    public String cloudUrl;
}
