package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.module.gift.view.GiftSelectorView;

/**
 * 礼物列表面板变化的回调接口
 *
 */
public interface GiftSelectorListener {

    /**
     * 搜索礼物控件内容发生变化
     *
     * @param query 关键词
     */
    void onSearch(String query);

    /**
     * 点击礼物
     *
     * @param itemInfo 选中的礼物信息
     */
    void onGiftSelected(GiftInfoModel itemInfo);

    /**
     * 赠送礼物
     * @param itemInfo
     */
    void onGiftSent(GiftInfoModel itemInfo);

    /**
     * 展示礼物
     * @param itemInfo
     */
    void onGiftShown(GiftInfoModel itemInfo);

    /**
     * 标签切换回调
     *
     * @param position 标签位置
     */
    void onPageChanged(int position);

    /**
     * 是否处理特殊发送逻辑
     *
     * @param itemInfo 选中的道具或者礼物
     * @param index 礼物在列表中的位置
     * @return 是否处理
     */
    boolean shouldSend(GiftInfoModel itemInfo, int index);

    /**
     * 刷新礼物和道具面板
     */
    void onRefresh();

    /**
     * 面板视图关联
     * @param giftSelectorView
     */
    void onViewAttached(GiftSelectorView giftSelectorView);

    /**
     * 关闭面板
     */
    void onDismiss();

    /**
     * 礼物面板打开
     */
    void onShow2();

    /**
     * 重置状态
     */
    void onReset();

    /**
     * 判断礼物是否可以赠送
     *
     * @param giftModel
     * @return true 允许赠送
     */
    boolean isGiftAvailable(GiftInfoModel giftModel);
}
