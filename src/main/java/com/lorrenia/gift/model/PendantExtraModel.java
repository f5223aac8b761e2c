/*
 * Gson wrapper whose "rank" key maps to a PendantRankModel; toString embeds that model's toString.
 */
package com.lorrenia.gift.model;

import com.google.gson.annotations.SerializedName;

public class PendantExtraModel {

    @SerializedName("rank")
    public PendantRankModel rank;

    @Override
    public String toString() {
        return "PendantExtraModel{" +
                "rank=" + rank +
                '}';
    }
}
