package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.response.GiftBackpackResponse;

/**
 * 礼物背包更新监听接口
 *
 */
public interface GiftBackpackListener {
    /**
     * @param backpack 背包礼物列表数据
     */
    void onBackpackUpdated(GiftBackpackResponse backpack);

    /**
     * 背包礼物列表更新的数量
     *
     * @param giftCount 礼物数量
     */
    void onBagUpdated(int giftCount, Boolean isLucky);

    /**
     * 解锁的礼物
     *
     * @param itemInfoModel    礼物
     */
    void onGiftUnlocked(GiftInfoModel itemInfoModel);

    /**
     * 背包礼物更新状态
     * @param giftInfoModel
     * @param status
     */
    void onGiftStatus(GiftInfoModel giftInfoModel, int status);

}
