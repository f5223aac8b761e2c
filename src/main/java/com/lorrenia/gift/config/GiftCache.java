/*
 * Process-wide static store for gift and prop lists, a gift map by id, the current room and owner
 * ids, and a loaded flag; any code can read or replace these fields. isSupportedScene returns
 * false until loaded is true, then accepts three scene names ignoring case, e.g. "ktv". Both
 * lookups scan their list in order and return null when it is unset or has no match.
 */
package com.lorrenia.gift.config;

import com.lorrenia.gift.model.GiftBoxInfo;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftPropsInfo;

import java.util.HashMap;
import java.util.List;

public class GiftCache {

    public static List<GiftInfoModel> allGifts;

    public static List<GiftPropsInfo> propsList;

    public static List<GiftBoxInfo> boxList;

    public static List<GiftInfoModel> normalGifts;

    public static List<GiftInfoModel> fullScreenGifts;

    public static final HashMap<String, GiftInfoModel> giftsById = new HashMap<>();

    public static String currentRoomId = "";

    public static String currentOwnerId = "";

    public static boolean loaded;

    public static boolean isSupportedScene(String scene) {
        if (!loaded) {
            return false;
        }
        return "KTV".equalsIgnoreCase(scene) || "LIVE".equalsIgnoreCase(scene) ||
                "KTV_CHAT".equalsIgnoreCase(scene);
    }

    /**
     * Searches fullScreenGifts only, so a gift held just in allGifts, normalGifts or giftsById
     * gives null.
     */
    public static GiftInfoModel findGiftById(int giftId) {
        if (fullScreenGifts == null) {
            return null;
        }

        for (GiftInfoModel giftInfoModel : fullScreenGifts) {
            if (giftInfoModel.gift_id == giftId) {
                return giftInfoModel;
            }
        }
        return null;
    }

    public static GiftBoxInfo findBoxById(int giftId) {
        if (boxList == null) {
            return null;
        }

        for (GiftBoxInfo boxInfo : boxList) {
            if (boxInfo.getBoxId() == giftId) {
                return boxInfo;
            }
        }
        return null;
    }
}
