/*
 * Process-wide holder of the user's gift assets: the backpack response, gold coins, diamonds and
 * gift tickets. Each of the three counters has synchronized accessors and posts an old/new event
 * on RxBus on every assignment, even when the value is unchanged. saveSnapshot copies the counters
 * into the saved fields and clearSnapshot zeroes them. The gift and props setters edit matching
 * entries of the stored backpack in place.
 */
package com.lorrenia.gift.store2

import com.lorrenia.gift.model.response.GiftBackpackResponse
import com.lorrenia.gift.model.response.StatisticsAssetsResponse
import com.lorrenia.gift.network.GiftRepository
import com.lorrenia.gift.network.subscriber.ApiObserver
import com.lorrenia.gift.range.IntValue
import com.lorrenia.gift.range.LongPair
import com.lorrenia.gift.range.LongValue
import com.lorrenia.gift.utils.DefaultObserver
import com.lorrenia.gift.utils.RxBus

/**
 * 此类用于存储礼物数量信息
 */

object BackpackManager {
    var backpack: GiftBackpackResponse? = null

    /** 金币数*/
    var goldCoins = 0L
        @Synchronized get() {
            return field
        }
        /**
         * Example: setting goldCoins from 10 to 25 posts LongValue(10, 25), and the post happens
         * while the lock is still held.
         */
        @Synchronized set(value) {
            val old = field
            field = value
            RxBus.getInstance().post(LongValue(old, value))
        }

    /** 钻石数量 */
    var diamonds = 0L
        @Synchronized get() {
            return field
        }
        @Synchronized set(value) {
            val old = field
            field = value
            // Diamonds post LongPair rather than LongValue, so subscribers tell the two long
            // counters apart by event type.
            RxBus.getInstance().post(LongPair(old, value))
        }

    /** 赠币票数量 */
    var ticketCount = 0
        @Synchronized get() {
            return field
        }
        @Synchronized set(value) {
            val old = field
            field = value
            RxBus.getInstance().post(IntValue(old, value))
        }

    /**  保存的赠币票数量 */
    var savedTicketCount = 0;
    /**  保存的金币数*/
    var savedGoldCoins = 0L;
    /**  保存的钻石数量 */
    var savedDiamonds = 0L;

    /** 用于标记背包是否加载完成*/
    var isLoaded:Boolean = false
        private set

    /**
     * 资源加载
     */
    fun loadBackpack(observer: ApiObserver<StatisticsAssetsResponse>? = null) {
        // isLoaded turns true for each item fetchAssets emits; if fetchAssets returns null nothing
        // is subscribed and isLoaded keeps its value, and a missing observer is replaced by
        // DefaultObserver.
        GiftRepository.fetchAssets()?.doOnNext { isLoaded = true }?.apply {
            subscribe(observer ?: DefaultObserver())
        }
    }

    /**
     * 保存一份金币数和背包数
     */
    fun saveSnapshot() {
        savedGoldCoins = goldCoins
        savedTicketCount = ticketCount;
        savedDiamonds = diamonds
    }

    /**
     * 清空保存金币数和钻石数
     */
    fun clearSnapshot() {
        savedGoldCoins = 0
        savedTicketCount = 0
        savedDiamonds = 0
    }

    /**
     * 设置指定礼物的数量
     * @param giftId 礼物Id
     * @param expireTime 礼物过期时间
     * @param num 礼物的数量
     */
    fun setOtherGiftNum(giftId:Int, expireTime: Long, num: Int) {
        // Only the first entry matching both id and expiry time is changed; with no backpack or no
        // match, nothing changes.
        backpack?.other_gifts?.find {
            it.gift_id == giftId && it.expire_time == expireTime
        }?.gift_num = num
    }

    /**
     * 设置指定免费礼物的数量
     */
    fun setFreeGiftNum(giftId:Int, num: Int) {
        // Free gifts are matched by id alone, so only the first entry with that id is updated.
        backpack?.free_gifts?.find {
            it.gift_id == giftId
        }?.gift_num = num
    }

    /**
     * 道具数量调整
     * @param propsId 道具的Id
     * @param expireTime 礼物过期时间
     * @param num 道具的数量
     */
    fun setBackpackPropsNum(propsId: Int, expireTime: Long, num: Int) {
        backpack?.user_backpack?.find {
            it.props_id == propsId && it.expire_time == expireTime
        }?.props_num = num

    }

}
