/*
 * Ignores a successful balance answer and the end of the call. On a network or API failure it
 * writes a debug line tagged BackpackManager. For an API error only the code is logged, not the
 * message.
 */
package com.lorrenia.gift.utils;

import com.lorrenia.gift.model.response.StatisticsAssetsResponse;
import com.lorrenia.gift.network.subscriber.ApiObserver;

/**
 * Observer for a balance fetch nobody waits on: the balances are already stored by the fetch
 * itself, so it only logs failures.
 */
public class DefaultObserver extends ApiObserver<StatisticsAssetsResponse> {
    @Override
    public void onData(StatisticsAssetsResponse data) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onNetworkError(Throwable e) {
        Logger.debugWithTag("BackpackManager", "assets onNetError");
    }

    @Override
    public void onApiError(int code, String message) {
        Logger.debugWithTag("BackpackManager", "assets onApiError: " + code);
    }
}
