package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftPlayModel;

/**
 * 礼物播放监听接口
 *
 */
public interface GiftPlayListener {
    /**
     * 动画开始播放
     *
     * @param giftPlayModel
     */
    public void onPlayStart(GiftPlayModel giftPlayModel);

    /**
     * 动画播放结束
     *
     * @param giftPlayModel
     */
    public void onPlayFinished(GiftPlayModel giftPlayModel);
}
