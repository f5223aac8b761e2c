/*
 * Numeric play-type codes for gifts, danmu and other effects; the codes have gaps, so match on
 * value rather than ordinal.
 */
package com.lorrenia.gift.module.gift;

/**
 * 礼物播放类型PlayType
 */
public enum GiftPlayType {
    GIFT_NORMAL(1),
    GIFT_FULL_SCREEN(2),
    GIFT_FULL_SVGA(3),
    DANMU_NORMAL(5),
    DANMU_VIP(6),

    HORSE(1001),
    HONOUR(1002),
    KTV_ROOM_EXP_CARD(1004),
    KTV_ROOM_FAMILY_PRIVILEGE(1006),

    THUMBS_UP(3000),
    LUCKY_COINS(3001),
    DEBRIS(4001),
    ;

    public int value;

    GiftPlayType(int value) {
        this.value = value;
    }
}
