/*
 * Adds one GiftShopInfo field, shop_info, which is null until set.
 */
package com.lorrenia.gift.model.response;

import com.lorrenia.gift.model.GiftShopInfo;

public class GiftShopInfoResponse extends BaseResponse {
    public GiftShopInfo shop_info;
}
