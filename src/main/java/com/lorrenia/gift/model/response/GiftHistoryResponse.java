/*
 * Models a gift history response: data holds gift entries as GiftInfoModel and a history list of
 * HistoryBean rows. Each row pairs a user's uid, nick and portrait with a gift_id and a count.
 */
package com.lorrenia.gift.model.response;

import com.lorrenia.gift.model.GiftInfoModel;

import java.util.List;

public class GiftHistoryResponse extends BaseResponse {
    /**
     * Null until set. Neither list inside DataBean is initialised, so each of those can be null as
     * well.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GiftInfoModel> gifts;
        private List<HistoryBean> history;

        public List<GiftInfoModel> getGifts() {
            return gifts;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setGifts(List<GiftInfoModel> gifts) {
            this.gifts = gifts;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * Static nested, so rows can be built with new without an outer DataBean. When unset,
         * count and gift_id read 0 and the three strings read null.
         */
        public static class HistoryBean {
            /**
             * count : 2
             * gift_id : 1
             * nick : asfs
             * portrait : http://....
             * uid : 1
             */

            private int count;
            private int gift_id;
            private String nick;
            private String portrait;
            /**
             * The uid is a String, unlike gift_id and count, which are ints.
             */
            private String uid;

            public int getCount() {
                return count;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getNick() {
                return nick;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getUid() {
                return uid;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

    }
}
