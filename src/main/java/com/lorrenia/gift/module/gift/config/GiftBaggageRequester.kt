/*
 * Starts one props catalogue request with the shared scheduler transformer. When HttpClient.api is
 * null the call does nothing, and no result goes back to the caller.
 */
package com.lorrenia.gift.module.gift.config

import com.lorrenia.gift.network.HttpClient
import com.lorrenia.gift.utils.SchedulerUtils

/**
 * Fetches the props catalogue; PropsPreloadCallback caches it and hands it to GiftPropsStore.
 */
object GiftBaggageRequester {
    fun fetch() {
        HttpClient.api?.fetchPropsInfos()
            ?.compose(SchedulerUtils.getTransformer())
            ?.subscribe(PropsPreloadCallback())
    }
}
