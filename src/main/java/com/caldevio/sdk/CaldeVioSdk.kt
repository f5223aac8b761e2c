/*
 * Acts as the SDK entry point: a one-time init sets up logging, the gateway, the media-stream
 * context, disk cache, schedulers, latency refresh and the gift module from a MultiSdkConfig.
 * After that, the other methods fetch room data through HttpClient.api as Observables or start
 * room activities with Intent extras. The config field holds the active settings and is read by
 * later calls. resetUserInfo swaps the user in the config, the gift module and the disk cache
 * together. Gift preloading does anything only after init has run.
 */
package com.caldevio.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.qm.core.activity2.ActivityTracker
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.bean.CaldeVioTaskDeepLinkBean
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.cache.DiskCacheManager
import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.HttpClientFactory
import com.caldevio.sdk.recorder.LatencyManager
import com.caldevio.sdk.room.BuildActivity
import com.caldevio.sdk.room.PartyActivity
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.bean.RoomListBean
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.RxSchedulers
import com.jalbetec.util.StreamContext
import com.lorrenia.gift.StGift
import com.lorrenia.gift.StGiftConfig
import com.lorrenia.gift.model.GiftUserModel
import app.gateway.Gateway
import app.gateway.core.config.GatewayBuilder
import io.reactivex.Observable

/**
 * 房间相关配置控制与接口请求门面类
 */
object CaldeVioSdk {
    /**
     * Built with checks skipped, so it can be used before init; building it reads package info
     * through App.INSTANCE, so that must be set before this object is first accessed.
     */
    var config = MultiSdkConfig.Builder().build(true)
        private set
    private var isInit = false

    fun init(app: Application, config: MultiSdkConfig) {
        // Only the first call takes effect; later calls, even with a different config, return here
        // and keep the first config.
        if (isInit) return
        // Set before preloadGiftData runs at the end of this method, otherwise its guard would
        // skip the preload.
        isInit = true
        this.config = config
        ActivityTracker.getInstance().register(app)
        if (config.isFileLogEnable) {
            FileLogger.init(app)
            FileLogger.setEnabled(config.isFileLogEnable)
            FileLogger.open("ktv")
        }
        //网关初始化
        val gatewayBuilder = GatewayBuilder()
        gatewayBuilder.setVersionName(config.versionName)
        gatewayBuilder.setAppName(config.appName)
        gatewayBuilder.setGatewayLogEnable(config.isGatewayLogEnable)
        gatewayBuilder.setDeviceId(config.deviceId)
        gatewayBuilder.setVersionCode(config.versionCode)
        Gateway.initialize(gatewayBuilder.build())
        //媒体流配置
        StreamContext.getInstance()?.let {
            it.initContext(app)
            it.setAppId(config.appName)
            it.setDeviceId(config.versionName)
            it.setToken(config.languageCodeWithCountry)
        }
        // With no user info, uid is null and the cache is keyed by the shared anonymousId instead.
        DiskCacheManager.getInstance().setUserId(app, config.uid ?: "anonymousId")
        RxSchedulers.getInstance().init(app)
        LatencyManager.getInstance().refreshLatency()
        Logger.setEnabled(config.isLogEnabled)
        // The gift module gets the same user fields as the config and a Retrofit instance from
        // HttpClientFactory.
        val tmpBuilder = StGiftConfig.Builder()
        tmpBuilder.withDebug(this.config.isDebug)
        tmpBuilder.withUserModel(
            GiftUserModel(
                config.basicUserInfo?.id,
                config.basicUserInfo?.avatar,
                config.basicUserInfo?.nikeName
            )
        )
        tmpBuilder.withRetrofit(HttpClientFactory.ServiceFactory(app).buildRetrofit())
        StGift.init(app, tmpBuilder.build())
        preloadGiftData()
    }

    /**
     * 获取ktv房间列表
     */
    fun getRoomList(pageIndex: Int): Observable<RoomListBean> {
        return HttpClient.api.getFeedRooms(pageIndex)
    }

    /**
     * 获取音乐房房间信息
     */
    fun getRoomInfoByUserId(userId: Long): Observable<RoomExtraBean> {
        return HttpClient.api.getUserRoom(userId)
    }

    /**
     * 通过ktv音乐房房间bean跳转到房间界面
     */
    fun jumpRoomByBoomBean(roomBean: RoomBean, activity: Activity) {
        Logger.debug("Jump to ktv room!!! room = $roomBean")
        val intent = Intent(activity, PartyActivity::class.java)
        // The whole room is passed under ktv_room_bean, while jumpRoomByRoomId passes only an id
        // under roomId; these keys must match what PartyActivity reads.
        intent.putExtra("ktv_room_bean", roomBean)
        activity.startActivity(intent)
    }

    /**
     * 通过ktv音乐房房间roomId跳转到房间界面
     */
    fun jumpRoomByRoomId(roomId: String?, activity: Activity) {
        val intent = Intent(activity, PartyActivity::class.java)
        intent.putExtra("roomId", roomId)
        activity.startActivity(intent)
    }

    /**
     * 跳转ktv创建音乐房间界面
     */
    fun jump2KtvBuildActivity(activity: Activity, selectRoomBg: RoomBean?, latestRoomPwd: String?) {
        val intent = Intent(activity, BuildActivity::class.java)
        intent.putExtra("ktv_room_bean", selectRoomBg)
        // The password goes under the sub_page key, and selectRoomBg under the same ktv_room_bean
        // key used when joining a room; either may be null.
        intent.putExtra("sub_page", latestRoomPwd)
        activity.startActivity(intent)
    }

    fun preloadGiftData() {
        // Before init the gift module has not been set up, so calls here are ignored rather than
        // forwarded.
        if (!isInit) {
            return
        }
        StGift.preloadedGiftData()
    }

    /**
     * 获取任务活动跳转链接
     */
    fun getCaldeVioTaskDeepLink(role: String): Observable<CaldeVioTaskDeepLinkBean> {
        return HttpClient.api.getRecommendKtv(role)
    }

    /**
     * 主动更新UserInfo
     *
     * @param basicUserInfo UserInfo
     */
    fun resetUserInfo(basicUserInfo: BasicUserInfo?) {
        // Updates only the config, the gift user and the disk cache user id; values handed to the
        // gateway and media stream during init are left as they were.
        config.resetBasicUserInfo(basicUserInfo)
        StGift.changeUser(
            GiftUserModel(
                basicUserInfo?.id,
                basicUserInfo?.avatar,
                basicUserInfo?.nikeName
            )
        )
        DiskCacheManager.getInstance()
            .setUserId(App.INSTANCE, basicUserInfo?.id ?: "anonymousId")
    }

    const val API_PATH = "/api/v17/android/{flavor}/{language}/phone/{density}"
}
