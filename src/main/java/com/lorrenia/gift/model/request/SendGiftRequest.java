/*
 * Holds the fields of a gift send as public values; until set, the int fields default to 0 and the
 * String fields to null.
 */
package com.lorrenia.gift.model.request;

import com.google.gson.annotations.SerializedName;

public class SendGiftRequest {
    public String to_sub_uid;
    public String activity_ids;
    public String batch_to_uids;
    public String send_type;
    public String request_id;
    public String count;
    public String gift_id;
    public String touid;
    public String uids;
    public String work_id;
    public String work_type;
    public String scenes;
    public String pk_id;
    public String ids;    //背包礼物参数

    public int barrage_id;
    public int bubble_id;
    public int current_price;
    public String barrage_msg;
    public String singing_id;

    /**
     * The annotation fixes the key as challenge_id, whatever the Java field is called.
     */
    @SerializedName("challenge_id")
    public String challengeId;
}
