/*
 * Holds the parsed reply to a debris merge. BaseResponse carries the envelope fields, and data
 * carries the resulting gift's id and icon.
 */
package com.lorrenia.gift.model.request;

import com.google.gson.annotations.SerializedName;
import com.lorrenia.gift.model.response.BaseResponse;

/**
 * Answer of the debris exchange: the gift the pieces became.
 */
public class MergeGiftDebrisResponse extends BaseResponse {
    /**
     * Gson leaves this null when the reply has no data object, so getData() can return null.
     */
    private MergeGiftDebrisData data;

    public MergeGiftDebrisData getData() {
        return data;
    }

    public static class MergeGiftDebrisData {
        /**
         * Gson fills giftId from the gift_id key and leaves it 0 when the key is absent.
         */
        @SerializedName("gift_id")
        private int giftId;
        @SerializedName("gift_icon")
        private String giftIcon;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftIcon() {
            return giftIcon;
        }
    }
}
