/*
 * Holds one gift's fields, with the SerializedName ones mapped from JSON keys, and derives its
 * price, its validity window, its play category and its asset URLs and local path from those raw
 * fields. GiftPlayType codes in type classify the gift, and giftType (label_type) decides how
 * giftPrice is chosen. startTime and endTime gate the rebate, spread and VIP checks against the
 * device clock. Each URL getter returns a value set explicitly first and otherwise builds one from
 * GiftCache.currentRoomId, so assigning a URL overrides the derived one. Gifts order themselves
 * through compareTo and can be cloned with their props format copied.
 */
package com.lorrenia.gift.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.module.gift.GiftPlayType
import com.lorrenia.gift.module.gift.config.GiftFileCache

class GiftInfoModel : Comparable<GiftInfoModel>, Cloneable {


    /**
     * Upper-case page names that SortLimit.getWeightByPage matches exactly; KTV and KTV_CHAT share
     * one weight.
     */
    interface LimitType {
        companion object {
            const val KTV = "KTV"
            const val KTV_CHAT = "KTV_CHAT"
            const val LIVE = "LIVE"
            const val RECORDING = "RECORDING"
            const val VOCAL_CHALLENGE = "VOCAL_CHALLENGE"
        }
    }

    /**
     * Lower-case counterparts of LimitType; they match the SortLimit JSON keys, except ktv_chat,
     * which has no key there.
     */
    interface QuickLimitType {
        companion object {
            const val KTV = "ktv"
            const val KTV_CHAT = "ktv_chat"
            const val LIVE = "live"
            const val RECORDING = "recording"
            const val VOCAL_CHALLENGE = "vocal_challenge"
        }
    }

    interface SendGiftType {
        companion object {
            const val SEND_GIFT_FREE_TYPE = 0
            const val SEND_GIFT_TYPE = 1
            const val SEND_BAGGAGE_GIFT_TYPE = 2
        }

    }

    /**
     * Values of giftType; giftPrice and the isValid checks branch on them.
     */
    interface GiftType {
        companion object {
            const val normal_gift = 0
            const val rebate_gift = 1
            const val vip_gift = 2
            const val spread_gift = 3
        }
    }


    @JvmField
    var gift_id = 0
    @JvmField
    var name: String? = null
    @JvmField
    var gold = 0
    @JvmField
    var silver = 0
    @JvmField
    var type = 0
    @JvmField
    var starlight = 0
    /**
     * Stores the raw image path in the backing field, so the getter's room-based fallback stops
     * applying until playImageUrl is set to null; a null image leaves the fallback active.
     */
    fun resetPlayImageUrlFromSource() {
        playImageUrl = image
    }

    private var icon: String? = null
    private var image: String? = null
    var img_bag: String? = null
    @JvmField
    var remaining_count = 0
    @JvmField
    var use_limit: String? = null
    @JvmField
    var gift_num = 0
    @JvmField
    var expire_time: Long = 0
    @JvmField
    var remaining_time: Long = 0
    var propsFormat: GiftPropsInfo.PropsFormat? = null
    @JvmField
    var diamond = 0

    @SerializedName("buy_price")
    @JvmField
    var rebatePrice = 0
    var ids = ""
    var send_type = 0

    @SerializedName("hot_gift_scene")
    @JvmField
    var hotGiftScene: List<String>? = null

    @SerializedName("hot_gift_icon")
    @JvmField
    var hotGiftIcon: String? = null

    // Falls back to the image path on the gift host when no URL was set
    var playImageUrl: String? = null
        get() = field ?: GiftCache.currentRoomId + image

    @SerializedName("gift_name")
    @JvmField
    var giftName = ""

    @SerializedName("anim_bag")
    @JvmField
    var animBag: String? = null

    @SerializedName("is_lucky_gift")
    @JvmField
    var isLuckyGift = 0

    @SerializedName("start_time")
    @JvmField
    var startTime: Long = 0

    @SerializedName("end_time")
    @JvmField
    var endTime: Long = 0

    @SerializedName("label_type")
    @JvmField
    var giftType = GiftInfoModel.GiftType.normal_gift


    @SerializedName("sort_limit")
    @JvmField
    var sortLimit: SortLimit? = null

    @SerializedName("is_reduce_score")
    @JvmField
    var isReduceScore: Int? = 0


    constructor() {}

    fun isFreeGift(): Boolean {
        return gold == 0 && silver == 0 && diamond == 0
    }

    /**
     * Uses animBag only when the bag type is ANIM_ZIP and animBag is non-empty; with type SVGA or
     * an empty animBag it falls back to img_bag, which may itself be null.
     */
    private val sourceBagUri: String?
        private get() = if (sourceBagType == SourceBagType.ANIM_ZIP && !TextUtils.isEmpty(animBag)) animBag else img_bag

    var downloadUrl: String? = null
        get() = field ?: GiftCache.currentRoomId + sourceBagUri

    var iconUrl: String? = null
        get() = field ?: GiftCache.currentRoomId + icon

    /**
     * Takes the text after the last slash of sourceBagUri, e.g. "gifts/a/rose.zip" gives
     * "rose.zip"; a URI that is null, empty or has no slash gives an empty string.
     */
    private val animFileName: String
        private get() {
            val svgaUri = sourceBagUri
            return if (!TextUtils.isEmpty(svgaUri) && svgaUri != null && svgaUri.contains("/")) {
                svgaUri.substring(svgaUri.lastIndexOf("/") + 1)
            } else {
                ""
            }
        }

    /**
     * Joins the cache name and the file name with no separator added here, so an empty
     * animFileName leaves just the cache name.
     */
    val localFilePath: String?
        get() = GiftFileCache.getInstance().name + animFileName

    /**
     * True for type codes from GiftPlayType.HORSE's value up to 1099 inclusive.
     */
    val isBackPack: Boolean
        get() = type >= GiftPlayType.HORSE.value && type < 1100

    val isDesbrisGift: Boolean
        get() = type == GiftPlayType.DEBRIS.value

    val isThumpsUp: Boolean
        get() = type == GiftPlayType.THUMBS_UP.value

    /**
     * Defaults to ANIM_ZIP, so animBag is preferred whenever it is present.
     */
    var sourceBagType = SourceBagType.ANIM_ZIP

    var debrisMergeNumber: Int = 0

    val giftPrice: Int
        get() {
            // Rebate gifts charge rebatePrice inside their time window and gold outside it. Every
            // other label charges gold when isGoldGift holds and diamond otherwise, so a
            // silver-only gift yields its diamond value.
            if (giftType == GiftType.rebate_gift) {
                return if (this.isValidRebate) rebatePrice else gold
            } else {
                return if (isGoldGift) gold else diamond
            }
        }

    val isValidRebate: Boolean
        get() {
            return isValidTime && giftType == GiftType.rebate_gift
        }


    val isValidSpreadGift: Boolean
        get() {
            return isValidTime && giftType == GiftType.spread_gift
        }

    val isValidVipGift: Boolean
        get() {
            return isValidTime && giftType == GiftType.vip_gift
        }

    /**
     * startTime and endTime are seconds, scaled here to milliseconds; both bounds are inclusive.
     * With both left at the default 0 the window lies in the past, so the check is false.
     */
    val isValidTime: Boolean
        get() {
            val start = startTime * 1000
            val endTime = endTime * 1000
            val currentTime = System.currentTimeMillis()
            return start <= currentTime
                && endTime >= currentTime
        }

    /**
     * Any nonzero silver rules out gold status, even when gold is positive.
     */
    val isGoldGift: Boolean
        get() = gold > 0 && silver == 0

    val isSilverGift: Boolean
        get() = gold == 0 && silver > 0

    val isDiamondGift: Boolean
        get() = diamond > 0

    val isKtvRoomExpCard: Boolean
        get() = type == GiftPlayType.KTV_ROOM_EXP_CARD.value

    val isFamilyPrivilegeAnim: Boolean
        get() = type == GiftPlayType.KTV_ROOM_FAMILY_PRIVILEGE.value

    /**
     * A null value counts as not reducing score; only 1 qualifies.
     */
    val isReduceScoreGift: Boolean
        get() = isReduceScore != null && isReduceScore == 1

    override fun toString(): String {
        return "GiftInfoModel(gift_id=" + gift_id + ", name=" + name + ", gold=" + gold + ", silver=" + silver + ", type=" + type + ", starlight=" + starlight + ", icon=" + icon + ", image=" + image + ", img_bag=" + img_bag + ", remaining_count=" + remaining_count + ", use_limit=" + use_limit + ", gift_num=" + gift_num + ", expire_time=" + expire_time + ", remaining_time=" + remaining_time + ", ids='" + ids + '\''.toString() + ", propsFormat=" + propsFormat + ", send_type=" + send_type + ", animBag=" + animBag + ")"
    }

    /**
     * This is a substring test, so "KTV" also matches when use_limit holds only "KTV_CHAT". An
     * empty or null use_limit matches nothing.
     */
    fun isSourceMatch(source: String): Boolean {
        return !TextUtils.isEmpty(use_limit)
            && (use_limit!!.contains(source))
    }

    /**
     * Wraps both strings in commas so that only whole comma-separated entries match, e.g.
     * use_limit "12,345" becomes ",12,345," and matches "345" but not "34".
     */
    fun isActivitySource(activityId: String): Boolean {
        val use_limit = "," + use_limit + ","
        val targetString = "," + activityId + ","
        return use_limit.contains(targetString)
    }

    /**
     * When both types are at or below DANMU_VIP's value, gifts are ordered by remaining_time and
     * then gift_id. Otherwise they are ordered by type first, then remaining_time, then gift_id.
     * For example, equal types with remaining_time 50 and 20 give 30, so the first gift sorts
     * after the second.
     */
    override fun compareTo(other: GiftInfoModel): Int {
        if (this.type <= GiftPlayType.DANMU_VIP.value && other.type <= GiftPlayType.DANMU_VIP.value) {
            val comparedTime = this.remaining_time - other.remaining_time
            return if (comparedTime.toInt() == 0) this.gift_id - other.gift_id else comparedTime.toInt()
        } else {
            var com = this.type - other.type
            if (com == 0) {
                com = (this.remaining_time - other.remaining_time).toInt()
                if (com == 0) {
                    com = this.gift_id - other.gift_id
                }
            }
            return com
        }
    }

    /**
     * The same gift_id with a different expire_time counts as a different gift, so copies with
     * distinct expiry times stay apart.
     */
    fun isSameGift(gift: GiftInfoModel): Boolean {
        return gift.gift_id == this.gift_id && gift.expire_time == this.expire_time
    }

    fun isFullScreenGift(): Boolean {
        return type == GiftPlayType.GIFT_FULL_SCREEN.value || type == GiftPlayType.GIFT_FULL_SVGA.value
    }

    fun isSVGAFullGift(): Boolean {
        return type == GiftPlayType.GIFT_FULL_SVGA.value
    }

    fun isVipDanmu(): Boolean {
        return type == GiftPlayType.DANMU_VIP.value
    }

    fun isNormalGift(): Boolean {
        return type == GiftPlayType.GIFT_NORMAL.value
    }

    fun isNormalDanmu(): Boolean {
        return type == GiftPlayType.DANMU_NORMAL.value
    }

    fun isLuckyCoins(): Boolean {
        return type == GiftPlayType.LUCKY_COINS.value
    }

    /**
     * super.clone copies fields shallowly. propsFormat is cloned separately so the copy does not
     * share it, while lists such as hotGiftScene remain shared.
     */
    public override fun clone(): GiftInfoModel {
        val giftInfoModel = super.clone() as GiftInfoModel
        if (null != propsFormat) {
            giftInfoModel.propsFormat = propsFormat!!.clone() as GiftPropsInfo.PropsFormat
        }
        return giftInfoModel
    }


    /**
     * Per-page sort weights read from the sort_limit JSON object.
     */
    class SortLimit {
        @SerializedName("ktv")
        @JvmField
        var ktvSortWeight: Int = 0
        @SerializedName("live")
        @JvmField
        var liveSortWeight: Int = 0
        @SerializedName("recording")
        @JvmField
        var recordSortWeight: Int = 0
        @SerializedName("vocal_challenge")
        @JvmField
        var vcChallengeSortWeight: Int = 0
        /**
         * Maps a LimitType name to its weight. KTV_CHAT reuses the KTV weight, and any other
         * string, including the lower-case QuickLimitType values, gives 0.
         */
        fun getWeightByPage(source: String): Int {
            return when (source) {
                LimitType.RECORDING -> recordSortWeight
                LimitType.KTV, LimitType.KTV_CHAT -> ktvSortWeight
                LimitType.LIVE -> liveSortWeight
                LimitType.VOCAL_CHALLENGE -> vcChallengeSortWeight
                else -> 0

            }
        }
    }

    /**
     * Selects which URI sourceBagUri returns.
     */
    interface SourceBagType {
        companion object {
            const val SVGA = 0
            const val ANIM_ZIP = 1
        }
    }
}
