/*
 * Maps a gift catalogue response whose data carries an image URL string and three GiftInfoModel
 * lists. Each field's JSON key is fixed by its annotation.
 */
package com.lorrenia.gift.model.response;

import com.google.gson.annotations.SerializedName;
import com.lorrenia.gift.model.GiftInfoModel;

import java.util.List;

public class GiftInfoResponse extends BaseResponse {

    public static class DataBean {
        /**
         * The key image_url binds to baseUrl, so the JSON name and the Java name differ here.
         */
        @SerializedName(value = "image_url")
        public String baseUrl;

        @SerializedName(value = "gifts")
        public List<GiftInfoModel> gifts;

        @SerializedName(value = "allgifts")
        public List<GiftInfoModel> allgifts;

        @SerializedName(value = "vip9_gifts")
        public List<GiftInfoModel> vipGifts;
    }

    @SerializedName(value = "data")
    public DataBean data;


}
