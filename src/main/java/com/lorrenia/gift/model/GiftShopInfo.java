/*
 * Holds an icon URL and a shop URL, both empty strings by default.
 */
package com.lorrenia.gift.model;

/**
 * 礼物商店及图标
 */

public class GiftShopInfo {

    public String icon_url = "";

    public String shop_url = "";
}
