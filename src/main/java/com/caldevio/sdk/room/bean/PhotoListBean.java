/*
 * Gson wrapper mapping the photo_upload_url array to PhotoBean objects.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoListBean {
    @SerializedName("photo_upload_url")
    public List<PhotoBean> photos;
}
