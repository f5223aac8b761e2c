/*
 * Backpack page of the gift pager: its cells are GiftItemAdapter items, and it keeps each backpack
 * gift's remaining count in step with use. updateBackpack passes on only backpack gifts;
 * adjustBackpackCount changes the count on the shared cell model, redraws that gift's page and
 * stores the new count through BackpackManager, while syncGiftNum only copies a given count in and
 * redraws.
 */
package com.lorrenia.gift.module.gift.adapter

import android.content.Context
import app.recycler.MultiTypeAdapter
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.adapter2.GiftItemAdapter
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftActionListener
import com.lorrenia.gift.store2.BackpackManager

class BackpackAdapter(context: Context?, listener: GiftActionListener?) : GiftPagerAdapter(context, listener) {

    /**
     * Action 0 takes one away and any other value adds one; e.g. gift_num 3 with action 0 becomes
     * 2, and that 2 is saved with the gift's id and expire_time. Nothing happens when no cell
     * matches the gift.
     */
    private fun adjustBackpackCount(data: GiftInfoModel?, action: Int) {
        if (data == null) {
            return
        }
        val decrease = action == 0
        findItem(data)?.let {
            if (decrease) {
                it.gift.gift_num -= 1
            } else {
                it.gift.gift_num += 1
            }
            refreshPageOfGift(data.gift_id)
            BackpackManager.setBackpackPropsNum(it.gift.gift_id, it.gift.expire_time, it.gift.gift_num)
        }

    }

    override fun createAdapter(context: Context?): MultiTypeAdapter {
        return GiftAdapter()
    }

    override fun createItem(gift: GiftInfoModel): GiftEvent {
        return GiftItemAdapter.GiftItemData(gift.gift_id, gift, false)
    }

    fun syncGiftNum(data: GiftInfoModel?) {
        if (data == null) {
            return
        }
        this.findItem(data)?.let {
            it.gift.gift_num = data.gift_num
            refreshPageOfGift(data.gift_id)
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun updateBackpack(data: GiftInfoModel?, action: Int) {
        if (data == null) {
            return
        }
        if (data.isBackPack) {
            adjustBackpackCount(data, action)
        }
    }
}
