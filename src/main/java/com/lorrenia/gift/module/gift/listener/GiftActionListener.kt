/*
 * Callbacks for selecting or sending a possibly null gift, and for dismissal.
 */
package com.lorrenia.gift.module.gift.listener

import com.lorrenia.gift.model.GiftInfoModel

interface GiftActionListener {
    fun onGiftSelected(gift: GiftInfoModel?)
    fun onGiftSent(gift: GiftInfoModel?)
    fun onDismiss()
}
