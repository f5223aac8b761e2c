/*
 * Models a remaining-count response: data wraps a list of RemainingBean entries, each pairing a
 * gift_id with its remaining_count.
 */
package com.lorrenia.gift.model.response;

import java.util.List;

public class GiftRemainingResponse extends BaseResponse {

    /**
     * Null until set, and the remaining list inside is not initialised either, so both layers can
     * be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RemainingBean> remaining;

        public List<RemainingBean> getRemaining() {
            return remaining;
        }

        public void setRemaining(List<RemainingBean> remaining) {
            this.remaining = remaining;
        }

        /**
         * Both ints default to 0, so an entry built without values reads as gift_id 0 with
         * remaining_count 0.
         */
        public static class RemainingBean {
            /**
             * gift_id : 1
             * remaining_count : 0
             */

            private int gift_id;
            private int remaining_count;

            public int getGift_id() {
                return gift_id;
            }

            public int getRemaining_count() {
                return remaining_count;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setRemaining_count(int remaining_count) {
                this.remaining_count = remaining_count;
            }
        }
    }
}
