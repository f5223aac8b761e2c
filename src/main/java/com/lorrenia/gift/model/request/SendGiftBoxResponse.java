/*
 * Parses the reply to a lucky box send. BaseResponse holds the envelope, and data says what the
 * box gave along with its icon and rebate.
 */
package com.lorrenia.gift.model.request;

import com.google.gson.annotations.SerializedName;
import com.lorrenia.gift.model.response.BaseResponse;

/**
 * Answer of a lucky box send: what came out of the box. Type 1 is a gift of the catalogue (by id);
 * types 2 to 4 are prizes shown by their icon only.
 */
public class SendGiftBoxResponse extends BaseResponse {
    private SendGiftBoxData data;

    public SendGiftBoxData getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints only the error code, the prize type and the gift id. When data is null, both of
        // the latter print as null instead of throwing.
        return "SendGiftBoxResponse{dm_error=" + getDm_error() + ", type=" + (data == null ? null : data.type)
                + ", gift_id=" + (data == null ? null : data.giftId) + "}";
    }

    public static class SendGiftBoxData {
        /**
         * Gson leaves type and giftId at 0 when their keys are absent, which is outside the 1 to 4
         * range of prize types.
         */
        private int type;
        @SerializedName("gift_id")
        private int giftId;
        @SerializedName("gift_icon")
        private String giftIcon;
        private int rebate;

        public int getType() {
            return type;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public int getRebate() {
            return rebate;
        }
    }
}
