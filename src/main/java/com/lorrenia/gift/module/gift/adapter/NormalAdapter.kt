/*
 * Gift pager whose cells are gold items: each gift is wrapped in a GoldItemData carrying its
 * gift_id and a false flag, shown through the shared GiftAdapter grid.
 */
package com.lorrenia.gift.module.gift.adapter

import android.content.Context
import app.recycler.MultiTypeAdapter
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.adapter2.GoldItemAdapter
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftActionListener

class NormalAdapter(context: Context?, listener: GiftActionListener?) : GiftPagerAdapter(context, listener) {

    override fun createAdapter(context: Context?): MultiTypeAdapter {
        return GiftAdapter()
    }

    override fun createItem(gift: GiftInfoModel): GiftEvent {
        return GoldItemAdapter.GoldItemData(gift.gift_id, gift, false)
    }
}
