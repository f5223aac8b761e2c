/*
 * Grid adapter for a single pager page, able to render three kinds of gift cell by registering one
 * item adapter for each.
 */
package com.lorrenia.gift.module.gift.adapter

import app.recycler.MultiTypeAdapter
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.adapter2.GiftItemAdapter
import com.lorrenia.gift.module.gift.adapter2.GoldItemAdapter
import com.lorrenia.gift.module.gift.listener.GiftSelectListener

class GiftAdapter : MultiTypeAdapter() {

    var listener: GiftSelectListener? = null

    /**
     * Each item adapter gets its own forwarding listener that reads the outer listener field only
     * at click time, so the field may be set after construction, as GiftPagerAdapter.setGifts
     * does; while it is null, clicks are dropped. The adapter2 GiftAdapter is written with its
     * full name because it shares this class's simple name.
     */
    init {
        val giftAdapter = com.lorrenia.gift.module.gift.adapter2.GiftAdapter()
        giftAdapter.listener = (object : com.lorrenia.gift.module.gift.listener.GiftSelectListener {
            override fun onGiftClick(data: GiftInfoModel, position: Int) {
                listener?.onGiftClick(data, position)
            }
        })
        register(giftAdapter)
        val giftItemAdapter = GiftItemAdapter()
        giftItemAdapter.listener = (object : com.lorrenia.gift.module.gift.listener.GiftSelectListener {
            override fun onGiftClick(data: GiftInfoModel, position: Int) {
                listener?.onGiftClick(data, position)
            }
        })
        register(giftItemAdapter)
        val goldItemAdapter = GoldItemAdapter()
        goldItemAdapter.listener = (object : com.lorrenia.gift.module.gift.listener.GiftSelectListener {
            override fun onGiftClick(data: GiftInfoModel, position: Int) {
                listener?.onGiftClick(data, position)
            }
        })
        register(goldItemAdapter)
    }
}
