/*
 * Calls GiftBoxRequester.refresh() on every emitted tick, and ignores subscription, errors and
 * completion.
 */
package com.lorrenia.gift.module.gift.config

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BoxRefreshObserver : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Long) {
        GiftBoxRequester.refresh()
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

}
