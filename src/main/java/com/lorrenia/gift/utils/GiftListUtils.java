/*
 * Builds and filters gift lists from server responses and the cached catalogs in GiftCache.
 * Backpack entries are matched by id: ordinary gifts against GiftCache.fullScreenGifts, props
 * against GiftCache.propsList, and debris is converted directly. The merged list then goes through
 * filterFreeGifts, filterGiftsBySource or sortByPageWeight. Every loop iterates over a
 * CopyOnWriteArrayList copy of its input rather than the list itself.
 */
package com.lorrenia.gift.utils;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftBoxInfo;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftPropsInfo;
import com.lorrenia.gift.model.response.GiftBackpackResponse;
import com.lorrenia.gift.module.gift.GiftPlayType;
import com.lorrenia.gift.module.gift.listener.GiftInfoFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GiftListUtils {

    @WorkerThread
    private static List<GiftInfoModel> getDebrisGifts(GiftBackpackResponse
                                                              backpackResponse) {
        List<GiftInfoModel> allGifts = new ArrayList<>();
        // An empty list is returned for a null response or when there are no debris entries.
        if (backpackResponse == null || backpackResponse.getUser_debris().isEmpty()) {
            return allGifts;
        }
        for (GiftBackpackResponse.DebrisBean info : new CopyOnWriteArrayList<>(backpackResponse
                .getUser_debris())) {
            GiftInfoModel giftInfoModel = new GiftInfoModel();
            giftInfoModel.gift_id = info.debris_id;
            giftInfoModel.gift_num = info.num;
            giftInfoModel.expire_time = info.debris_end_time;
            giftInfoModel.remaining_time = info.remaining_time;
            giftInfoModel.name = info.debris_name;
            // Debris entries are marked with the DEBRIS type, and debris_num is kept as their
            // merge number.
            giftInfoModel.type = GiftPlayType.DEBRIS.value;
            giftInfoModel.setDebrisMergeNumber(info.debris_num);
            giftInfoModel.setIconUrl(info.debris_icon);
            allGifts.add(giftInfoModel);
        }
        return allGifts;
    }

    @WorkerThread
    private static List<GiftInfoModel> getPropsGifts(GiftBackpackResponse
                                                             backpackResponse) {
        List<GiftInfoModel> allGifts = new ArrayList<>();
        // With no props catalog loaded, backpack props cannot be described, so none are produced.
        if (GiftCache.propsList == null) {
            return allGifts;
        }
        for (GiftBackpackResponse.BaggageBackpackBean info : new CopyOnWriteArrayList<>
                (backpackResponse.getUser_backpack())) {
            // There is no break after a match, so every catalog entry with the same props id adds
            // its own model.
            for (GiftPropsInfo propsInfo : GiftCache.propsList) {
                if (propsInfo.getProps_id() == info.getProps_id()) {
                    GiftInfoModel giftInfoModel = new GiftInfoModel();
                    giftInfoModel.gift_id = info.getProps_id();
                    giftInfoModel.gift_num = info.getProps_num();
                    giftInfoModel.expire_time = info.getExpire_time();
                    giftInfoModel.remaining_time = info.getRemaining_time();
                    giftInfoModel.name = propsInfo.getProps_name();
                    giftInfoModel.type = propsInfo.getProps_type();
                    // full_bag serves as both the bag image and the download URL, and full_icon
                    // serves as both the icon and the play image.
                    giftInfoModel.setImg_bag(propsInfo.getFull_bag());
                    giftInfoModel.setIconUrl(propsInfo.getFull_icon());
                    giftInfoModel.setPlayImageUrl(propsInfo.getFull_icon());
                    giftInfoModel.setDownloadUrl(propsInfo.getFull_bag());
                    giftInfoModel.setPropsFormat(propsInfo.getProps_value_format());
                    giftInfoModel.setIds(info.getIds());
                    allGifts.add(giftInfoModel);
                }
            }
        }
        return allGifts;
    }

    /**
     * 合并普通礼物与背包礼物
     *
     * @param backpackResponse 背包活动返回结构
     * @return 最终背包列表
     */
    @WorkerThread
    public static List<GiftInfoModel> getBackpackGifts(GiftBackpackResponse backpackResponse) {
        List<GiftInfoModel> allGifts = new ArrayList<>();
        if (backpackResponse == null) return allGifts;

        // Ordinary gifts and props are sorted together by GiftInfoModel.compareTo.
        allGifts.addAll(getOtherGifts(backpackResponse));
        allGifts.addAll(getPropsGifts(backpackResponse));

        Collections.sort(allGifts, new Comparator<GiftInfoModel>() {
            @Override
            public int compare(GiftInfoModel o1, GiftInfoModel o2) {
                return o1.compareTo(o2);
            }
        });

        //礼物碎片
        List<GiftInfoModel> debris = getDebrisGifts(backpackResponse);
        if (!CollectionUtils.isEmpty(debris)) {
            Collections.sort(debris, new Comparator<GiftInfoModel>() {
                @Override
                public int compare(GiftInfoModel o1, GiftInfoModel o2) {
                    return o1.compareTo(o2);
                }
            });
            allGifts.addAll(debris);
        }
        return allGifts;
    }

    /**
     * Synchronized on the class. The gift objects passed in are changed, because each kept free
     * gift takes the count from the response.
     */
    @WorkerThread
    public synchronized static List<GiftInfoModel> filterFreeGifts(List<GiftInfoModel> allGifts,
                                                                   GiftBackpackResponse backpackResponse) {
        //干掉已经不存在的免费礼物
        if (backpackResponse == null
                || backpackResponse.getFree_gifts() == null
                || allGifts == null
                || allGifts.isEmpty()) {
            // If any input is null or empty, the original list is returned unchanged rather than a
            // copy.
            return allGifts;
        }

        List<GiftBackpackResponse.BaggageGiftBean> freeGifts = backpackResponse.getFree_gifts();
        List<GiftInfoModel> finalGifts = new ArrayList<>();

        for (GiftInfoModel gift : new CopyOnWriteArrayList<>(allGifts)) {
            // Gifts that are not free always stay. A free gift stays only if the response still
            // lists its id. Example: [normal A, free 5 with num 3] and free_gifts [{5, 1}] give
            // [A, 5 with num 1], while an empty free_gifts gives [A].
            if (!gift.isFreeGift()) {
                finalGifts.add(gift);
                continue;
            }
            boolean isFreeGiftExist = false;
            for (GiftBackpackResponse.BaggageGiftBean freeGift : freeGifts) {
                if (gift.gift_id == freeGift.getGift_id()) {
                    gift.gift_num = freeGift.getGift_num();
                    isFreeGiftExist = true;
                    break;
                }
            }
            if (isFreeGiftExist) {
                finalGifts.add(gift);
            }
        }
        return finalGifts;
    }

    /**
     * 过滤礼物
     */
    @WorkerThread
    public static List<GiftInfoModel> filterGiftsBySource(List<GiftInfoModel> allGifts,
                                                          String activitySource,
                                                          String source,
                                                          GiftInfoFilter filter) {

        List<GiftInfoModel> gifts = new ArrayList<>();

        // When the scene is supported, the lucky coin gift always comes first, even if allGifts is
        // null.
        if (GiftCache.isSupportedScene(source)) {
            //幸运币礼物
            gifts.add(createLuckyCoinsGift());
        }

        if (allGifts == null) {
            return gifts;
        }

        for (GiftInfoModel gift : new CopyOnWriteArrayList<>(allGifts)) {
            // Only normal and full-screen gifts can pass, and a gift matched by the filter is
            // always left out.
            if (gift.isNormalGift() || gift.isFullScreenGift()) {
                //如果礼物特别需求需要过滤了就 just skip
                boolean condition = filter != null && filter.matches(gift);
                // A non-empty activitySource overrides source entirely: only gifts of that
                // activity are shown.
                if (!TextUtils.isEmpty(activitySource)) {
                    //优先渲染指定source, 任何其他source都不显示
                    if (gift.isActivitySource(activitySource) && !condition) {
                        gifts.add(gift);
                    }
                } else if (gift.isSourceMatch(source) && !condition) {
                    gifts.add(gift);
                }
            }
        }
        return gifts;
    }

    /**
     * 创建并获取幸运币礼物
     */
    public static GiftInfoModel createLuckyCoinsGift() {
        // Only the type and the fixed id are set; every other field keeps its default.
        GiftInfoModel gift = new GiftInfoModel();
        gift.type = GiftPlayType.LUCKY_COINS.value;
        gift.gift_id = 100001;
        return gift;
    }

    @WorkerThread
    public static List<GiftInfoModel> convertGiftBoxes(List<GiftBoxInfo> giftBoxInfoList) {
        List<GiftInfoModel> giftInfoModels = new ArrayList<>();
        for (GiftBoxInfo info : new CopyOnWriteArrayList<>(giftBoxInfoList)) {
            GiftInfoModel giftInfoModel = new GiftInfoModel();
            giftInfoModel.gift_id = info.getBoxId();
            giftInfoModel.name = info.getName();
            giftInfoModel.setIconUrl(info.getIconUrl());
            giftInfoModel.setDownloadUrl(info.getDownloadUrl());
            giftInfoModel.gold = info.getPrice();
            giftInfoModels.add(giftInfoModel);
        }
        return giftInfoModels;
    }

    @WorkerThread
    private static List<GiftInfoModel> getOtherGifts(GiftBackpackResponse backpackResponse) {
        List<GiftInfoModel> allGifts = new ArrayList<>();
        // With no cached catalog, ordinary backpack gifts cannot be described, so none are
        // produced.
        if (GiftCache.fullScreenGifts == null) {
            return allGifts;
        }
        for (GiftBackpackResponse.BaggageGiftBean info : new CopyOnWriteArrayList<>
                (backpackResponse.getOther_gifts())) {
            for (GiftInfoModel giftInfoModel : GiftCache.fullScreenGifts) {
                // Entries with a count of zero or less are dropped. A match works on a clone, so
                // the cached catalog entry is never changed.
                if (giftInfoModel.gift_id == info.getGift_id() && info.getGift_num() > 0) {
                    GiftInfoModel clone = giftInfoModel.clone();
                    if (clone != null) {
                        clone.gift_num = info.getGift_num();
                        clone.expire_time = info.getExpire_time();
                        clone.remaining_time = info.getRemaining_time();
                        clone.giftName = info.getGift_name();
                        clone.setIds(info.getIds());
                        allGifts.add(clone);
                    }
                    // Only the first catalog match is used, even when clone returned null.
                    break;
                }
            }
        }
        return allGifts;
    }

    /**
     * 获取礼物权重排序
     *
     * @param page     礼物所在页面名称
     * @param giftList 原始礼物列表
     * @return 排序后的列表
     */
    @WorkerThread
    public static List<GiftInfoModel> sortByPageWeight(final String page, List<GiftInfoModel> giftList) {
        if (CollectionUtils.isEmpty(giftList)) {
            return giftList;
        }

        Collections.sort(giftList, new Comparator<GiftInfoModel>() {
            @Override
            public int compare(GiftInfoModel lhs, GiftInfoModel rhs) {
                if (lhs.sortLimit == null || rhs.sortLimit == null) {
                    if (lhs.sortLimit == rhs.sortLimit) {
                        return 0;
                    }
                    return lhs.sortLimit == null ? 1 : -1;
                }

                return (lhs.sortLimit.getWeightByPage(page) - rhs.sortLimit.getWeightByPage(page));
            }
        });

        return giftList;
    }

}
