/*
 * Main gift panel pager whose cells are the adapter2 GiftAdapter's GiftItem entries, with helpers
 * to redraw all pages or to copy a new count onto a shown gift.
 */
package com.lorrenia.gift.module.gift.adapter

import android.content.Context
import app.recycler.MultiTypeAdapter
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftActionListener

class PanelAdapter(context: Context?, listener: GiftActionListener?) : GiftPagerAdapter(context, listener) {

    override fun createAdapter(context: Context?): MultiTypeAdapter {
        return GiftAdapter()
    }

    override fun createItem(gift: GiftInfoModel): GiftEvent {
        return com.lorrenia.gift.module.gift.adapter2.GiftAdapter.GiftItem(gift.gift_id, gift, false)
    }

    fun refreshAll() {
        notifyAllAdapters()
    }

    /**
     * The count is copied only when findItem finds the gift, but its page is redrawn in any case.
     */
    fun updateGiftNum(data: GiftInfoModel?) {
        if (data == null) {
            return
        }
        val giftEventIn = findItem(data)
        giftEventIn?.let {
            it.gift.gift_num = data.gift_num
        }
        refreshPageOfGift(data.gift_id)
    }
}
