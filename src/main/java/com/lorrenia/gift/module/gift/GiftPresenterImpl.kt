/*
 * Remembers the scene given to loadGifts so that every later reload fetches the banner for the
 * same page. Each reload first pushes the saved gold, ticket and diamond balances from
 * BackpackManager to the view. It then requests the banner through HttpClient.api with the shared
 * scheduler transformer and lets GiftBannerCallback take the answer.
 */
package com.lorrenia.gift.module.gift

import com.lorrenia.gift.network.HttpClient
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.SchedulerUtils

/**
 * The gift panel's presenter: shows the saved balances and fetches the panel's banner for the
 * page the panel was opened on.
 */
class GiftPresenterImpl : GiftPresenter() {
    /**
     * Empty until loadGifts runs, so a reloadGifts before it asks for the banner of an empty
     * scene.
     */
    private var scene = ""

    override fun loadGifts(scene: String, avatar: String) {
        this.scene = scene
        reloadGifts()
    }

    override fun reloadGifts() {
        view?.updateCurrency(BackpackManager.savedGoldCoins, BackpackManager.savedTicketCount, BackpackManager.savedDiamonds)
        // When HttpClient.api is null, no request is made, but the balances above were still
        // shown.
        HttpClient.api?.fetchBanner(scene)
            ?.compose(SchedulerUtils.getTransformer())
            ?.subscribe(GiftBannerCallback(this))
    }
}
