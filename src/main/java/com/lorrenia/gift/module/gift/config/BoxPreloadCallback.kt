/*
 * Handles the result of a gift box list request. On success it caches the list, notifies
 * GiftBoxRequester's listener, and then passes the list to GiftBoxRequester.updateBoxes. Failures
 * are only logged.
 */
package com.lorrenia.gift.module.gift.config

import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftBoxListResponse
import com.lorrenia.gift.network.subscriber.ApiObserver
import com.lorrenia.gift.utils.Logger

class BoxPreloadCallback : ApiObserver<GiftBoxListResponse>() {
    override fun onData(response: GiftBoxListResponse) {
        GiftCache.currentOwnerId = response.baseUrl
        // A null box list leaves the cache and the listener untouched.
        response.boxList?.let { boxList ->
            GiftCache.boxList = boxList
            GiftBoxRequester.listener?.onBoxListUpdated()
            GiftBoxRequester.updateBoxes(boxList)
        }
    }

    override fun onApiError(code: Int, message: String) {
        Logger.debugWithTag("GiftBoxDownloadManager", "preloaded gift box list onApiError: $code")
    }

    override fun onNetworkError(e: Throwable?) {
        Logger.debugWithTag("GiftBoxDownloadManager", "preloaded gift box list onNetError")
    }

    override fun onFinished() {}
}
