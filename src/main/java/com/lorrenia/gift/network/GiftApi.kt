/*
 * Declares the gift module's HTTP endpoints for Retrofit. HttpClient builds the implementation and
 * GiftRepository calls it. Every method returns an RxJava Observable, so a request is only made
 * when something subscribes. Reads use GET with @Query values added to the URL. Writes use POST
 * with a @Body object turned into the request body by the Retrofit instance's converter. sendGift
 * and batchSendGift take the same SendGiftRequest type, and GiftRepository chooses between them by
 * counting the recipients.
 */
package com.lorrenia.gift.network

import com.lorrenia.gift.model.GiftBoxListResponse
import com.lorrenia.gift.model.request.MergeGiftDebrisRequest
import com.lorrenia.gift.model.request.MergeGiftDebrisResponse
import com.lorrenia.gift.model.request.SendBackPackRequest
import com.lorrenia.gift.model.request.SendGiftBoxRequest
import com.lorrenia.gift.model.request.SendGiftBoxResponse
import com.lorrenia.gift.model.request.SendGiftRequest
import com.lorrenia.gift.model.response.GiftBackpackResponse
import com.lorrenia.gift.model.response.GiftBannerResponse
import com.lorrenia.gift.model.response.GiftInfoResponse
import com.lorrenia.gift.model.response.GiftPropsInfoResponse
import com.lorrenia.gift.model.response.GiftShopInfoResponse
import com.lorrenia.gift.model.response.SendGiftResponse
import com.lorrenia.gift.model.response.SendPropsResponse
import com.lorrenia.gift.model.response.StatisticsAssetsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * fetchStatisticsAssets takes its field names as one comma-separated query value; GiftRepository
 * passes "current_gold,silver". fetchGiftInfo sends its three strings as url_type, support_barrage
 * and ver. fetchBanner sends scene. Most fetch methods take no arguments and return the whole
 * response type. The send methods declare nullable bodies, but GiftRepository always passes a
 * newly built request object.
 */
interface GiftApi {

    /**
     * 获取用户金币和银币
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/statistics/assets")
    fun fetchStatisticsAssets(@Query("field") type: String): Observable<StatisticsAssetsResponse>

    /**
     * 获取礼物信息
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/info")
    fun fetchGiftInfo(
        @Query("url_type") urlType: String, @Query("support_barrage") supportBarrage: String, @Query("ver") ver: String
    ): Observable<GiftInfoResponse>

    /**
     * 发送物品消耗
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/send-props")
    fun sendProps(@Body requestBody: SendBackPackRequest): Observable<SendPropsResponse>

    /**
     * 获取道具信息
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/get-props-infos")
    fun fetchPropsInfos(): Observable<GiftPropsInfoResponse>

    /*
     * 获取展示背包
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ld/voice/v1/gift/user_backpack")
    fun fetchBackpack(): Observable<GiftBackpackResponse>


    /*
     * 获得更多 (合成礼物)
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/gift/debris-exchange")
    fun exchangeGiftDebris(@Body body:MergeGiftDebrisRequest):Observable<MergeGiftDebrisResponse>


    /*
     * 送礼物
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/sendgift")
    fun sendGift(@Body request: SendGiftRequest?): Observable<SendGiftResponse>

    /*
     * 送礼物盲盒
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/send-gift-box")
    fun sendGiftBox(@Body request: SendGiftBoxRequest?): Observable<SendGiftBoxResponse>

    /**
     * 获取宝箱列表
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/box-list")
    fun fetchBoxList(): Observable<GiftBoxListResponse>

    /**
     * 获取礼物面板的 banner
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/panel-banner")
    fun fetchBanner(@Query("scene") scene: String): Observable<GiftBannerResponse>

    /**
     * 获取礼物商店
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/get-shop-info")
    fun fetchShopInfo(): Observable<GiftShopInfoResponse>

    /**
     * 批量送礼物
     * @param request 请求参数
     * @return 发礼物结果
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/money/gift/batch-sendgift")
    fun batchSendGift(@Body request: SendGiftRequest?): Observable<SendGiftResponse>
}
