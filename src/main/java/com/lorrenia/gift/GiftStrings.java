/*
 * Collects the R.string ids behind the gift module's messages, buttons and labels, each under the
 * same name as its resource, so callers outside the module can reach them through one class. Every
 * field is the R id itself, with no lookup or formatting done here. A resource that is renamed or
 * removed therefore breaks compilation of this class rather than failing at run time.
 */
package com.lorrenia.gift;

/**
 * The strings the gift module and its callers show, from R.
 */
public final class GiftStrings {
    public static final int backpackGiftUnavailable = R.string.backpackGiftUnavailable;
    public static final int balanceNotEnough = R.string.balanceNotEnough;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int debrisSend = R.string.debrisSend;
    public static final int diamondNotEnough = R.string.diamondNotEnough;
    public static final int doTasks = R.string.doTasks;
    /**
     * Names ending in Format are format strings; the arguments they take are set by the string
     * resources and their callers, not here.
     */
    public static final int expCardFormat = R.string.expCardFormat;
    public static final int freeGiftNotEnough = R.string.freeGiftNotEnough;
    public static final int giftExpired = R.string.giftExpired;
    public static final int gift_count_empty = R.string.gift_count_empty;
    public static final int gift_ktv_card_only = R.string.gift_ktv_card_only;
    public static final int gift_tab_normal = R.string.gift_tab_normal;
    public static final int luckyBoxUnavailable = R.string.luckyBoxUnavailable;
    public static final int mergeDebrisFailed = R.string.mergeDebrisFailed;
    public static final int ok = R.string.ok;
    public static final int ownNumFormat = R.string.ownNumFormat;
    public static final int propSendError1002 = R.string.propSendError1002;
    public static final int propSendError1003 = R.string.propSendError1003;
    public static final int propSendFailed = R.string.propSendFailed;
    public static final int propSendSuccess = R.string.propSendSuccess;
    public static final int recharge = R.string.recharge;
    public static final int send = R.string.send;
    public static final int sendError10901 = R.string.sendError10901;
    public static final int sendError10902 = R.string.sendError10902;
    public static final int sendFailed = R.string.sendFailed;
    public static final int silverNotEnough = R.string.silverNotEnough;
    public static final int starlightLabel = R.string.starlightLabel;
    public static final int starlightsLabel = R.string.starlightsLabel;
    public static final int turntable_join_tip = R.string.turntable_join_tip;
    /**
     * The three unit strings are separate ids, so a caller building a duration text picks the id
     * for each unit itself.
     */
    public static final int unitDay = R.string.unitDay;
    public static final int unitHour = R.string.unitHour;
    public static final int unitMinute = R.string.unitMinute;

    /**
     * Private and never called from this class, so no instance of it exists.
     */
    private GiftStrings() {
    }
}
