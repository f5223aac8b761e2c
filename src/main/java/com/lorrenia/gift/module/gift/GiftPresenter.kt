/*
 * Presenter contract for the gift panel: the fragment passes a work type and a room id string to
 * loadGifts.
 */
package com.lorrenia.gift.module.gift

import com.lorrenia.gift.base.BasePresenter

abstract class GiftPresenter : BasePresenter<GiftView>() {
    abstract fun loadGifts(scene: String, avatar: String)
    abstract fun reloadGifts()
}
