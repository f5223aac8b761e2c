package com.lorrenia.gift

import android.app.Application

import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.module.gift.config.GiftDownloadManager
import com.lorrenia.gift.module.gift.config.GiftPreloader

import retrofit2.Retrofit

import startup.core.task.StartupTask

object StGift {
    var config: StGiftConfig? = null

    var currentUserModel: GiftUserModel? = null
    var isInit = false
    var isDebug: Boolean = false
    var retrofit: Retrofit? = null
    const val API_PATH: String = "/api/v17/android/{flavor}/{language}/phone/{density}"

    fun changeUser(userModel: GiftUserModel?) {
        // The config's builder and currentUserModel take the new user; crtUserModel is read only
        // at init. The new user's backpack is fetched again, with the gift list as at init.
        config?.changeUser(userModel)
        this.currentUserModel = userModel
        if (isInit) GiftDownloadManager.getInstance().fetchGiftInfo()
    }

    /**
     * 初始化
     * @param app Application
     * @param config StGiftConfig 配置
     */
    fun init(app: Application, config: StGiftConfig) {
        this.config = config
        this.retrofit = config.retrofit
        this.currentUserModel = config.crtUserModel
        this.isDebug = config.isDebug
        this.isInit = true
        // Startup tasks start only after every field above is set.
        StartupTask.with(app).start()
    }

    /**
     * 预加载礼物数据
     */
    fun preloadedGiftData() {
        GiftPreloader.getInstance().preload()
    }
}
