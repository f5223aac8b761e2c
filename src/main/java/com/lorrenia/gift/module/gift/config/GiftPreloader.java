/*
 * Starts loading the gift catalogue, gift boxes and baggage props, each only while its GiftCache
 * list is still empty. preload throws unless StGift is already initialised. preloadProps is
 * separate: it always sends its request and hands the result to the caller's callback.
 */
package com.lorrenia.gift.module.gift.config;

import com.lorrenia.gift.StGift;
import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.response.GiftPropsInfoResponse;
import com.lorrenia.gift.network.HttpClient;
import com.lorrenia.gift.network.subscriber.CallbackResponseSubscriber;
import com.lorrenia.gift.network.subscriber.ResultCallback;
import com.lorrenia.gift.utils.CollectionUtils;
import com.lorrenia.gift.utils.Logger;
import com.lorrenia.gift.utils.SchedulerUtils;

/**
 * 礼物相关的预加载工具类
 *
 */
public final class GiftPreloader {

    private static GiftPreloader instance;

    private GiftPreloader() {
    }

    public static GiftPreloader getInstance() {
        if (instance == null) {
            instance = new GiftPreloader();
        }
        return instance;
    }

    private void preloadBaggage() {
        // The fetch runs only while the cached props list is empty, so repeat preloads send no
        // request once it is filled.
        if (CollectionUtils.isEmpty(GiftCache.propsList)) {
            Logger.debugWithTag("GiftManager", "preloaded gift baggage list");
            GiftBaggageRequester.INSTANCE.fetch();
        }
    }

    private void preloadBox() {
        if (CollectionUtils.isEmpty(GiftCache.boxList)) {
            Logger.debugWithTag("GiftManager", "preloaded gift box list");
            GiftBoxRequester.INSTANCE.fetch();
        }
    }

    private void preloadGiftList() {
        if (CollectionUtils.isEmpty(GiftCache.allGifts)) {
            Logger.debugWithTag("GiftManager", "preloaded gift list");
            // This goes through GiftDownloadManager, so a successful fetch also loads the backpack
            // and starts gift downloads.
            GiftDownloadManager.getInstance().fetchGiftInfo();
        }
    }

    public void preloadProps(ResultCallback<GiftPropsInfoResponse> callback) {
        Logger.debugWithTag("GiftManager", "preloaded props list");
        CallbackResponseSubscriber<GiftPropsInfoResponse> subscriber = new CallbackResponseSubscriber<>(callback);
        HttpClient.INSTANCE.getApi().fetchPropsInfos()
                .compose(SchedulerUtils.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 预加载所有礼物相关配置信息
     */
    public void preload() {
        // Checked first, so no request is sent before initialisation.
        if (!StGift.INSTANCE.isInit()) {
            throw new IllegalStateException("please call GiftManager.init()");
        }
        this.preloadGiftList();
        this.preloadBox();
        this.preloadBaggage();
    }
}
