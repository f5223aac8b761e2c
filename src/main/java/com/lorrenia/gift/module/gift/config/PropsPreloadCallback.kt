/*
 * Handles the result of a gift props request. On success it caches the props list, notifies
 * GiftPropsStore's listener, and then hands the list to GiftPropsStore.updateProps. Failures are
 * only logged.
 */
package com.lorrenia.gift.module.gift.config

import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.response.GiftPropsInfoResponse
import com.lorrenia.gift.network.subscriber.ApiObserver
import com.lorrenia.gift.utils.Logger

class PropsPreloadCallback : ApiObserver<GiftPropsInfoResponse>() {
    override fun onData(response: GiftPropsInfoResponse) {
        // A null props list changes nothing, so the previously cached props stay in place.
        response.props_infos?.let { propsList ->
            GiftCache.propsList = propsList
            GiftPropsStore.listener?.onPropsUpdated()
            GiftPropsStore.updateProps(propsList)
        }
    }

    override fun onApiError(code: Int, message: String) {
        Logger.debugWithTag("GiftBaggageDownloadManager", "preloaded gift props list onApiError: $code")
    }

    override fun onNetworkError(e: Throwable?) {
        Logger.debugWithTag("GiftBaggageDownloadManager", "preloaded gift props list onNetError")
    }

    override fun onFinished() {}
}
