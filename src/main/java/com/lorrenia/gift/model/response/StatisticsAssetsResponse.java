/*
 * Carries asset totals in data: gold, starlight and diamond as longs, silver as an int, each 0
 * when unset.
 */
package com.lorrenia.gift.model.response;

public class StatisticsAssetsResponse extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public long gold;
        public long starlight;
        public long diamond;
        public int silver;
    }
}
