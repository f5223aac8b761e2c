/*
 * Models a backpack listing: two lists of gift entries, a list of backpack props and a list of
 * debris entries, next to the inherited error fields. Every list starts as an empty ArrayList, so
 * a getter returns an empty list rather than null unless something assigned the field otherwise.
 * The getters hand out the live lists, so changes made through them alter this response. The
 * toString methods nest: the outer one prints each list, and each list prints its elements through
 * their own toString.
 */
package com.lorrenia.gift.model.response;

import java.util.ArrayList;
import java.util.List;

public class GiftBackpackResponse extends BaseResponse {
    private List<BaggageGiftBean> free_gifts = new ArrayList<>();
    private List<BaggageGiftBean> other_gifts = new ArrayList<>();
    private List<BaggageBackpackBean> user_backpack = new ArrayList<>();
    private List<DebrisBean> user_debris = new ArrayList<>();

    public List<BaggageGiftBean> getFree_gifts() {
        return free_gifts;
    }

    public List<BaggageGiftBean> getOther_gifts() {
        return other_gifts;
    }

    public List<BaggageBackpackBean> getUser_backpack() {
        return user_backpack;
    }

    public List<DebrisBean> getUser_debris() {
        return user_debris;
    }


    /**
     * Each ArrayList prints its elements in brackets through their toString, so a response with
     * nothing in it shows free_gifts=[] and likewise for the other three lists.
     */
    @Override
    public String toString() {
        return "GiftBackpackResponse{" +
                "free_gifts=" + free_gifts +
                ", other_gifts=" + other_gifts +
                ", user_backpack=" + user_backpack +
                ", user_debris=" + user_debris +
                '}';
    }

    /**
     * Unlike the two nested classes below, this one is not static, so creating one with new needs
     * an enclosing GiftBackpackResponse instance. Its fields are public, with no getters or
     * setters.
     */
    public class DebrisBean {
        /**
         * 碎片ID
         */
        public int debris_id;
        /**
         * 碎片名称
         */
        public String debris_name;
        /**
         * 碎片Icon
         */
        public String debris_icon;
        /**
         * 碎片到期时间(秒)
         */
        public long debris_end_time;
        /**
         * 到期时间剩余(秒)
         */
        public long remaining_time;
        /**
         * 礼物总数量
         */
        public int num;
        /**
         * 碎片数量
         */
        public int debris_num;

        /**
         * Quotes only the two String fields; a null name or icon prints as the text null inside
         * the quotes.
         */
        @Override
        public String toString() {
            return "DebrisBean{" +
                    "debris_id=" + debris_id +
                    ", debris_name='" + debris_name + '\'' +
                    ", debris_icon='" + debris_icon + '\'' +
                    ", debris_end_time=" + debris_end_time +
                    ", remaining_time=" + remaining_time +
                    ", num=" + num +
                    ", debris_num=" + debris_num +
                    '}';
        }

    }

    /**
     * ids : 9163cb25d36e449a9eea2940b4320253
     * props_id : 1
     * props_num : 1
     * expire_time : 1527591827
     * remaining_time : 166264
     */

    public static class BaggageBackpackBean {

        /**
         * Held as a long, like remaining_time, so values past the int limit of 2147483647 still
         * fit.
         */
        private long expire_time;
        /**
         * Kept as a String while props_id is an int; it shares its name and String type with the
         * ids field of both request classes.
         */
        private String ids;
        private int props_id;
        private int props_num;
        private long remaining_time;


        public long getExpire_time() {
            return expire_time;
        }

        public String getIds() {
            return ids;
        }

        public int getProps_id() {
            return props_id;
        }

        public int getProps_num() {
            return props_num;
        }

        public long getRemaining_time() {
            return remaining_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setProps_id(int props_id) {
            this.props_id = props_id;
        }

        public void setProps_num(int props_num) {
            this.props_num = props_num;
        }

        public void setRemaining_time(long remaining_time) {
            this.remaining_time = remaining_time;
        }

        /**
         * Prints the id and counts before the times and quotes only ids, so a null ids shows as
         * ids='null'.
         */
        @Override
        public String toString() {
            return "BaggageBackpackBean{" +
                    "props_id=" + props_id +
                    ", props_num=" + props_num +
                    ", expire_time=" + expire_time +
                    ", remaining_time=" + remaining_time +
                    ", ids='" + ids + '\'' +
                    '}';
        }
    }

    /**
     * Holds one entry of free_gifts or other_gifts. It has the same shape as BaggageBackpackBean,
     * with a gift id, name and count in place of the prop fields.
     */
    public static class BaggageGiftBean {
        private long expire_time;
        private int gift_id;
        private String gift_name;
        private int gift_num;
        private String ids;
        private long remaining_time;


        public long getExpire_time() {
            return expire_time;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_num() {
            return gift_num;
        }

        public String getIds() {
            return ids;
        }

        public long getRemaining_time() {
            return remaining_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setRemaining_time(long remaining_time) {
            this.remaining_time = remaining_time;
        }

        /**
         * Uses the same layout as the backpack entry's toString, with gift_id and gift_num in
         * place of props_id and props_num.
         */
        @Override
        public String toString() {
            return "BaggageGiftBean{" +
                    "gift_id=" + gift_id +
                    ", gift_num=" + gift_num +
                    ", expire_time=" + expire_time +
                    ", remaining_time=" + remaining_time +
                    ", ids='" + ids + '\'' +
                    '}';
        }
    }
}
