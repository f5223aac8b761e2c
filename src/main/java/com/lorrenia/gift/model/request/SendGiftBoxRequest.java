/*
 * Holds the fields of a lucky box send as public strings, all set once by the constructor. The
 * order is touid, ids, count_type, gift_id, count, work_id, work_type, scenes, activity_ids,
 * current_price.
 */
package com.lorrenia.gift.model.request;

/**
 * Body of a lucky box send, every value as text as in SendGiftRequest.
 */
public class SendGiftBoxRequest {
    public String touid;
    public String ids;
    public String count_type;
    public String gift_id;
    public String count;
    public String work_id;
    public String work_type;
    public String scenes;
    public String activity_ids;
    public String current_price;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles; callers must pass
     * them in exactly the order of the fields.
     */
    public SendGiftBoxRequest(String touid, String ids, String count_type, String gift_id, String count,
                              String work_id, String work_type, String scenes, String activity_ids,
                              String current_price) {
        this.touid = touid;
        this.ids = ids;
        this.count_type = count_type;
        this.gift_id = gift_id;
        this.count = count;
        this.work_id = work_id;
        this.work_type = work_type;
        this.scenes = scenes;
        this.activity_ids = activity_ids;
        this.current_price = current_price;
    }
}
