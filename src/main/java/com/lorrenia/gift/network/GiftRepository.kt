/*
 * Wraps GiftApi calls so that each function builds its request, calls HttpClient.api and applies
 * SchedulerUtils.getTransformer. Because HttpClient.api is nullable, each function returns null
 * instead of an Observable when no Retrofit instance exists. fetchAssets also stores the returned
 * gold, diamond and silver counts in BackpackManager as responses pass through. sendGift funnels
 * into sendGiftInternal, which turns numeric arguments into strings and sends to either the batch
 * or the single-gift endpoint.
 */
package com.lorrenia.gift.network

import com.lorrenia.gift.model.request.MergeGiftDebrisRequest
import com.lorrenia.gift.model.request.SendBackPackRequest
import com.lorrenia.gift.model.request.SendGiftBoxRequest
import com.lorrenia.gift.model.request.SendGiftBoxResponse
import com.lorrenia.gift.model.request.SendGiftRequest
import com.lorrenia.gift.model.response.SendGiftResponse
import com.lorrenia.gift.model.response.SendPropsResponse
import com.lorrenia.gift.model.response.StatisticsAssetsResponse
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.SchedulerUtils
import io.reactivex.Observable
import io.reactivex.functions.Function

object GiftRepository {

    /**
     * Gold and silver are requested in one query value. The mapper updates BackpackManager on each
     * response before the scheduler transformer.
     */
    fun fetchAssets() = HttpClient.api?.fetchStatisticsAssets("current_gold,silver")
        ?.map(AssetsResponseMapper)
        ?.compose(SchedulerUtils.getTransformer())

    /**
     * A null count is passed unchanged into the request.
     */
    fun mergeGiftDebris(count: Int?) = HttpClient.api?.exchangeGiftDebris(MergeGiftDebrisRequest(count))
        ?.compose(SchedulerUtils.getTransformer())

    /**
     * Always sends a null barrage message, no uid list, and 0 for the bubble and barrage ids. The
     * caller's other arguments are passed through in the same order.
     */
    fun sendGift(
        toUid: Long?,
        giftId: Int?,
        workId: String?,
        count: Int?,
        requestId: String?,
        activityIds: String?,
        workType: Int?,
        scenes: String,
        toSubUid: Long?,
        singingId: Long?,
        sendType: Int?,
        ids: String?,
        pkId: String?,
        batchToUids: String?,
        current_price: Int,
        challengeId: Long?
    ) = sendGiftInternal(
        toUid, giftId, workId, count,
        requestId, activityIds, workType, scenes,
        toSubUid, singingId, null, sendType,
        ids, null, pkId, 0,
        0, batchToUids, current_price, challengeId
    )

    fun sendGiftBox(
        touid: String?,
        ids: String?,
        giftId: String?,
        count: String?,
        workId: String?,
        workType: String?,
        scenes: String?,
        activityIds: String?,
        currentPrice: Long
    ): Observable<SendGiftBoxResponse>? {
        // The third field is always the fixed string "1". currentPrice is sent as its decimal
        // string.
        val request = SendGiftBoxRequest(
            touid, ids, "1",
            giftId, count, workId,
            workType, scenes, activityIds,
            currentPrice.toString()
        )
        return HttpClient.api?.sendGiftBox(request)
            ?.compose(SchedulerUtils.getTransformer())
    }

    /**
     * 发送礼物
     */
    private fun sendGiftInternal(
        toUid: Long?,
        giftId: Int?,
        workId: String?,
        count: Int?,
        requestId: String?,
        activityIds: String?,
        workType: Int?,
        scenes: String?,
        toSubUid: Long?,
        singingId: Long?,
        barrageMsg: String?,
        sendType: Int?,
        ids: String?,
        uids: List<Long>?,
        pkId: String?,
        bubbleId: Int,
        barrageId: Int,
        batchToUids: String?,
        currentPrice: Int,
        challengeId: Long?
    ): Observable<SendGiftResponse>? {
        val model = SendGiftRequest()
        // Each nullable number becomes its decimal string or stays null, so a missing value is
        // never sent as the text "null".
        model.touid = if (toUid != null) toUid.toString() else null
        model.gift_id = if (giftId != null) giftId.toString() else null
        model.count = if (count != null) count.toString() else null
        model.work_id = workId
        model.request_id = requestId
        model.activity_ids = activityIds
        model.work_type = if (workType != null) workType.toString() else null
        model.scenes = scenes
        model.to_sub_uid = if (toSubUid != null) toSubUid.toString() else null
        model.singing_id = if (singingId != null) singingId.toString() else null
        model.barrage_msg = barrageMsg
        model.ids = ids
        model.send_type = if (sendType != null) sendType.toString() else null
        model.pk_id = pkId
        model.bubble_id = bubbleId
        model.barrage_id = barrageId
        model.batch_to_uids = batchToUids
        model.current_price = currentPrice
        model.challengeId = if (challengeId != null) challengeId.toString() else null
        if (uids != null) {
            // Uses the bracketed array form, for example [101, 202] becomes "[101, 202]". When
            // uids is null the field is left as the request was constructed.
            model.uids = uids.toTypedArray().contentToString()
        }
        var observable: Observable<SendGiftResponse>? = null
        // Example: "12,34" splits into two parts and goes to the batch endpoint. "12", "" or null
        // goes to the single endpoint. "12," also splits into two parts, the second empty, so it
        // goes to the batch endpoint.
        if (!batchToUids.isNullOrEmpty() && batchToUids.split(",").size >= 2) {
            observable = HttpClient.api?.batchSendGift(model)?.compose(SchedulerUtils.getTransformer())
        } else {
            // Replaces the value, so the single endpoint always gets an empty batch list instead
            // of one id or null.
            model.batch_to_uids = ""
            observable = HttpClient.api?.sendGift(model)?.compose(SchedulerUtils.getTransformer())
        }
        return observable
    }

    /**
     * Copies the five strings unchanged into a new SendBackPackRequest and posts it.
     */
    fun sendProps(toUid: String?, id: String?, propsId: String?, workId: String?, workType: String?): Observable<SendPropsResponse>? =
        SendBackPackRequest().apply {
            this.to_uid = toUid
            this.ids = id
            this.props_id = propsId
            this.work_id = workId
            this.work_type = workType
        }.run { HttpClient.api?.sendProps(this)?.compose(SchedulerUtils.getTransformer()) }

    /**
     * Updates BackpackManager only when data is present, and returns the response unchanged in
     * either case.
     */
    private object AssetsResponseMapper : Function<StatisticsAssetsResponse, StatisticsAssetsResponse> {
        override fun apply(t: StatisticsAssetsResponse): StatisticsAssetsResponse {
            t.data?.let {
                BackpackManager.goldCoins = it.gold
                BackpackManager.diamonds = it.diamond
                BackpackManager.ticketCount = it.silver
            }
            return t
        }
    }
}
