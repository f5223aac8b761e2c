/*
 * Callbacks the gift presenter uses to push banner and currency updates into the panel.
 */
package com.lorrenia.gift.module.gift

import com.lorrenia.gift.base.BaseView
import com.lorrenia.gift.model.response.GiftBannerResponse

interface GiftView : BaseView {

    fun updateBanner(banner: GiftBannerResponse.PanelBanner?)

    fun updateCurrency(gold: Long, ticketCount: Int, diamonds: Long)
}
