/*
 * Receives a clicked gift together with its list position.
 */
package com.lorrenia.gift.module.gift.listener

import com.lorrenia.gift.model.GiftInfoModel

interface GiftSelectListener {
    fun onGiftClick(gift: GiftInfoModel, position: Int)
}
