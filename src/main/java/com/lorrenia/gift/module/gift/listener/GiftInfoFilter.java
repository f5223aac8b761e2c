/*
 * Predicate that decides whether a gift belongs in a filtered gift list.
 */
package com.lorrenia.gift.module.gift.listener;

import com.lorrenia.gift.model.GiftInfoModel;

/**
 * 礼物列表数据过滤接口
 */
public interface GiftInfoFilter {

    boolean matches(GiftInfoModel gift);
}
