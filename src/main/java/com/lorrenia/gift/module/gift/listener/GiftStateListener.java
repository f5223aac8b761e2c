/*
 * Per-slot gift callbacks for being shown, updated with new gift data, stopped and destroyed, as
 * driven by GiftSlotManager.
 */
package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftInfoModel;

/**
 * @className: GiftStateListener
 * @packageName: com.lorrenia.gift.module.gift.listener
 * @description: 礼物数据变化的全生命周期回调接口
 */
public interface GiftStateListener {

    void onShow();

    void onGiftUpdated(GiftInfoModel gift);

    void onStop();

    void onDestroy();
}
