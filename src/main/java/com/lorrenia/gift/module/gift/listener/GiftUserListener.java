package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftUserInfo;
import com.lorrenia.gift.model.GiftUserModel;

import java.util.List;

/**
 * 赠送对象变化、麦位变化回调接口
 */
public interface GiftUserListener {
    /**
     * 赠送对象数据
     */
    List<GiftUserInfo> getUsers();

    /**
     * 默认选中用户
     */
    GiftUserModel getSelectedUser();

    /**
     * 选中赠送对象的回调
     */
    void onUserSelected(GiftUserModel item);

    /**
     * 获取赠送对象id集合
     */
    void onUserIdsLoaded(List<String> userIds);

    /**
     * 选中麦位的回调
     */
    void onSeatSelected(int seat);
}
