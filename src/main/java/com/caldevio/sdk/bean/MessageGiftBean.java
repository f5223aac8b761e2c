/*
 * Describes one gift event for the message list: sender, receiver, gift count, icons and action
 * type, plus an optional recipient list for gifts sent to every mic. isAvaliable checks that both
 * users can be named, and clone gives a copy of the bean.
 */
package com.caldevio.sdk.bean;

import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.lorrenia.gift.model.GiftPlayModel;

import java.util.List;

/**
 * 礼物类型消息的Bean（用于消息列表显示）
 */

public class MessageGiftBean extends MessageBaseBean implements Cloneable {
    public static final int ACTION_TYPE_GIFT_FROM_BOX = 1;//盲盒
    public static final int ACTION_TYPE_GIFT_FROM_BOX_WITH_REBATE = 2;//盲盒回馈
    public static final int ACTION_TYPE_GIFT = 3;//普通礼物
    public static final int ACTION_TYPE_EXP_CARD = 4;//经验卡

    public GiftPlayModel giftPlayModel;//礼物的model

    public UserInfo fromUser;//送礼者
    public UserInfo toUser;//收礼者
    public String giftIcon;//礼物图标URL
    public int giftCount;//礼物数量
    public int chatActionType;//动作类型
    public String giftBoxIcon;//盲盒礼物的图标
    public boolean isSendAllUserGift; //是否全麦送礼
    public List<UserInfo> batchUserList; // 全麦送礼人员列表
    public int boxRebate;

    /**
     * False if either user or either nickname is null; empty nicknames still pass.
     */
    public boolean isAvaliable() {
        return fromUser != null && fromUser.nickName != null && toUser != null && toUser.nickName != null;
    }

    @Override
    public MessageGiftBean clone() {
        try {
            return (MessageGiftBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
