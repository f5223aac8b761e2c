/*
 * Splits a gift list into pages of eight cells, two rows of four, each page a RecyclerView grid
 * with its own GiftAdapter, and keeps one marked cell across pages. setGifts builds three parallel
 * lists indexed by page (views, their adapters and their GiftEvent items). The selection methods
 * mark a cell through its needShow flag, redraw the affected page adapters and report the choice
 * to the GiftActionListener. currentPage follows ViewPager page changes and, with selectedPage and
 * selectedIndex, decides what a click replaces; subclasses choose the grid adapter and the item
 * type.
 */
package com.lorrenia.gift.module.gift.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.recycler.MultiTypeAdapter
import com.caldevio.sdk.view.recyclerview.MoveItemAnimator
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftActionListener
import com.lorrenia.gift.module.gift.listener.GiftSelectListener
import com.lorrenia.gift.utils.DisplayUtils

abstract class GiftPagerAdapter(private var context: Context?, private var listener: GiftActionListener?) : PagerAdapter(), ViewPager.OnPageChangeListener, GiftSelectListener {
    private val rowCount = 2
    private val spanCount = 4

    private val pageViews: ArrayList<RecyclerView> = ArrayList()
    private val adapters: ArrayList<MultiTypeAdapter> = ArrayList()
    /**
     * pageViews, adapters and pageGifts are cleared, filled and reversed together, so one index
     * names the same page in all three.
     */
    private val pageGifts: ArrayList<List<GiftEvent>> = ArrayList()

    /**
     * Cell index within selectedPage of the marked gift, or -1 when nothing is marked.
     */
    private var selectedIndex: Int = -1

    private var selectedPage = -1

    private var currentPage = 0

    private var loaded = false

    /**
     * instantiateItem returns the page view itself, so key and view are compared by identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * The scene is "KTV" for lucky-coin gifts and an empty string otherwise; the gift counts as
     * selectable only when GiftCache.isSupportedScene is false for that scene.
     */
    private fun canSelect(model: GiftInfoModel?): Boolean {
        val giftScene = if (model?.isLuckyCoins() == true) "KTV" else ""
        return !GiftCache.isSupportedScene(giftScene)
    }

    private fun clearAll() {
        pageViews.clear()
        adapters.clear()
        pageGifts.clear()
        selectedIndex = -1
        selectedPage = -1
        currentPage = 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        try {
            container.removeView(item as View)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first cell, scanning pages in order, whose gift isSameGift as the argument, or
     * null.
     */
    fun findItem(gift: GiftInfoModel): GiftEvent? {
        pageGifts.forEachIndexed { _, list ->
            list.forEach {
                if (it.gift.isSameGift(gift)) {
                    return it
                }
            }
        }
        return null
    }

    fun getSelectedPage(): Int = selectedPage

    override fun getCount(): Int = pageViews.size

    fun isLoaded(): Boolean = loaded

    fun notifyAllAdapters() {
        adapters.forEach {
            it.notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            container.addView(pageViews[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pageViews[position]
    }

    /**
     * A click on the cell already marked on the current page does nothing. Otherwise the previous
     * page's marks are cleared and redrawn, each cell on the current page matching data is marked,
     * and lucky-coin gifts are reported as sent while others are reported as selected.
     */
    override fun onGiftClick(data: GiftInfoModel, position: Int) {
        if (selectedPage == currentPage && selectedIndex == position) {
            return
        }
        selectedPage.let { s ->
            if (s != -1) {
                pageGifts[s].forEach {
                    if (it.needShow) {
                        it.needShow = false
                    }
                }
                adapters[s].notifyDataSetChanged()
            }
            pageGifts[currentPage].forEach {
                if (it.gift.isSameGift(data)) {
                    it.needShow = true
                }
            }
            adapters[currentPage].notifyDataSetChanged()
            selectedIndex = position
            selectedPage = currentPage
            if (data.isLuckyCoins()) {
                listener?.onGiftSent(data)
            } else {
                listener?.onGiftSelected(data)
            }
        }
    }

    /**
     * Redraws only one page adapter; when no cell has giftId, pageIndex stays 0 and the first page
     * is redrawn.
     */
    fun refreshPageOfGift(giftId: Int) {
        var pageIndex = 0
        pageGifts.forEachIndexed { index, list ->
            list.forEach {
                if (it.gift.gift_id == giftId) {
                    pageIndex = index
                    return@forEachIndexed
                }
            }
        }

        if (pageIndex < adapters.size) {
            adapters[pageIndex].notifyDataSetChanged()
        }
    }

    /**
     * Uses the first page, or the last one when DisplayUtils.isRtl() is true, and marks its first
     * cell, or its second when canSelect rejects the first; if that page then has only one cell,
     * getOrNull yields null and nothing is marked or reported.
     */
    fun selectDefaultGift() {
        if (pageGifts.isEmpty()) {
            return
        }
        val realPosition = if (DisplayUtils.isRtl()) {
            pageGifts.size - 1
        } else {
            0
        }
        if (realPosition >= pageGifts.size || pageGifts[realPosition].isEmpty()) {
            return
        }
        // 首个礼物不可选时默认选中第二个
        val defaultIndex = if (canSelect(pageGifts[realPosition][0].gift)) 0 else 1
        pageGifts[realPosition].getOrNull(defaultIndex)?.let {
            it.needShow = true
            selectedPage = realPosition
            selectedIndex = defaultIndex
            if (realPosition < adapters.size) {
                adapters[realPosition].notifyDataSetChanged()
            }
            if (it.gift.isLuckyCoins()) {
                listener?.onGiftSent(it.gift)
            } else {
                listener?.onGiftSelected(it.gift)
            }
        }
    }

    /**
     * Marks each matching cell and clears every other mark on all pages; with several matches the
     * last one sets pageIndex and cellIndex. The previous page is redrawn only if it differs from
     * the new one, and when nothing matches the selection falls back to selectDefaultGift.
     */
    fun selectGift(gift: GiftInfoModel) {
        var selectedGift: GiftInfoModel? = null
        var pageIndex = 0
        var cellIndex = -1
        pageGifts.forEachIndexed { index, gifts ->
            gifts.forEachIndexed { pos, it ->
                if (it.gift.isSameGift(gift)) {
                    it.needShow = true
                    selectedGift = it.gift
                    pageIndex = index
                    cellIndex = pos
                } else {
                    it.needShow = false
                }
            }
        }
        val lastPage = selectedPage
        if (lastPage != -1 && lastPage != pageIndex && lastPage < adapters.size) {
            adapters[lastPage].notifyDataSetChanged()
        }
        selectedPage = pageIndex
        selectedIndex = cellIndex
        if (pageIndex < adapters.size) {
            adapters[pageIndex].notifyDataSetChanged()
        }
        if (selectedGift != null) {
            selectedGift?.let {
                if (it.isLuckyCoins()) {
                    listener?.onGiftSent(it)
                } else {
                    listener?.onGiftSelected(it)
                }
            }
        } else {
            selectDefaultGift()
        }
    }

    /**
     * Rebuilds everything from scratch; e.g. 19 gifts give pages of 8, 8 and 3. context must be
     * non-null here, and createAdapter must return a GiftAdapter, whose listener is set to this
     * pager so cell clicks reach onGiftClick.
     */
    fun setGifts(giftList: List<GiftInfoModel>) {
        clearAll()
        var cursor = 0
        val size = giftList.size
        val pageSize = spanCount * rowCount
        while (cursor < size) {
            val page = ArrayList<GiftInfoModel>()
            var i = 0
            while (i < pageSize && cursor < size) {
                page.add(giftList[cursor])
                cursor++
                i++
            }
            val adapter = createAdapter(context)
            val view = RecyclerView(context!!)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.isFocusableInTouchMode = false
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.layoutManager = GridLayoutManager(context, spanCount)
            view.itemAnimator = MoveItemAnimator()
            view.layoutParams = layoutParams
            view.adapter = adapter

            (adapter as GiftAdapter).listener = this
            val pageGiftArray = ArrayList<GiftEvent>()
            page.forEach {
                pageGiftArray.add(createItem(it))
            }
            adapter.setItems(pageGiftArray as List<Any>)
            pageGifts.add(pageGiftArray)
            adapters.add(adapter)
            pageViews.add(view)
        }
        // In RTL layout the three lists are reversed together, so the last chunk becomes page 0.
        if (DisplayUtils.isLayoutRtl()) {
            adapters.reverse()
            pageViews.reverse()
            pageGifts.reverse()
        }
        // Because getItemPosition returns POSITION_NONE, the ViewPager drops and re-instantiates
        // every page here.
        notifyDataSetChanged()
        loaded = true
        listener?.onDismiss()
    }

    override fun getItemPosition(objectIn: Any): Int {
        return POSITION_NONE
    }

    abstract fun createAdapter(context: Context?): MultiTypeAdapter

    abstract fun createItem(gift: GiftInfoModel): GiftEvent

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * onGiftClick uses this index to know which page a click came from.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
    }

}
