/*
 * Feeds the gift banner reply into the presenter's view, and it ignores network errors, API errors
 * and completion.
 */
package com.lorrenia.gift.module.gift

import com.lorrenia.gift.model.response.GiftBannerResponse
import com.lorrenia.gift.network.subscriber.ApiObserver

class GiftBannerCallback(private val presenter: GiftPresenterImpl) :
    ApiObserver<GiftBannerResponse>() {

    override fun onData(response: GiftBannerResponse?) {
        // A null response is skipped, and when the presenter has no view attached the banner
        // update is dropped.
        response?.run {
            presenter.view?.updateBanner(bannerData)
        }
    }

    override fun onFinished() {

    }

    override fun onNetworkError(e: Throwable?) {

    }

    override fun onApiError(code: Int, message: String) {
    }
}
