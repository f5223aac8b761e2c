/*
 * Base view for one gift-selection tab. The constructor inflates a shell layout whose ViewStub
 * gets the subclass's contentLayoutResId. The stub is inflated and bindViews is run lazily, only
 * once, from onShow, onStop or onGiftUpdated. bindViews creates the subclass's pager adapter and
 * wires it to the ViewPager and indicator. Subclasses then push lists through updateGifts and
 * setEmptyView, while the visible flag and selectedGift are used to restore the selection on
 * dismiss and on outside updates.
 */
package com.lorrenia.gift.module.gift.view.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.adapter.GiftPagerAdapter
import com.lorrenia.gift.module.gift.listener.GiftActionListener
import com.lorrenia.gift.module.gift.listener.GiftBackpackListener
import com.lorrenia.gift.module.gift.listener.GiftInfoFilter
import com.lorrenia.gift.module.gift.listener.GiftStateListener
import com.caldevio.sdk.view.CirclePagerIndicator

/**
 * 礼品选择内容界面的基类，礼品盒、背包界面继承此类
 */
abstract class GiftSelectLayout constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : RelativeLayout(context, attrs, defStyleAttr), GiftStateListener, GiftActionListener {
    private var viewPager: ViewPager? = null
    private var indicator: CirclePagerIndicator? = null
    /**
     * Stays null until bindViews runs, so every adapter call before the content is inflated is a
     * no-op.
     */
    private var pageAdapter: GiftPagerAdapter? = null
    // 礼品类型对应的id
    abstract val giftType: Int
    // 当前内容界面已选择礼品
    @JvmField
    var selectedGift: GiftInfoModel? = null
    @JvmField
    var callback: GiftBackpackListener? = null
    // 外部过滤器
    var giftFilter: GiftInfoFilter? = null
    // 内容界面文件id
    @get:LayoutRes
    abstract val contentLayoutResId: Int
    private var contentView: View? = null
    private var headerView: View? = null
    private var emptyContainer: LinearLayout? = null
    private var contentStub: ViewStub? = null
    /**
     * Set true by onShow and onGiftUpdated and false by onStop, and read by subclasses through
     * isShowing.
     */
    private var visible = false
    // 是否需要刷新
    var needReload = false

    /**
     * Runs in the base constructor, before subclass property initializers, so contentLayoutResId
     * must be a getter that returns a constant rather than a stored field.
     */
    init {
        initViews()
    }

    /**
     * Called exactly once, with the inflated stub content; subclasses must call super because it
     * creates the adapter that the other methods use.
     */
    @CallSuper
    open fun bindViews(rootView: View) {
        emptyContainer = rootView.findViewById(GiftIds.empty_container)
        headerView = rootView.findViewById(GiftIds.header)
        indicator = rootView.findViewById(GiftIds.indicator)
        viewPager = rootView.findViewById(GiftIds.view_pager)
        pageAdapter = createPageAdapter()
        // The adapter also listens for page changes, so it has to exist before it is registered
        // here and set as the pager's adapter.
        viewPager?.addOnPageChangeListener(pageAdapter!!)
        viewPager?.adapter = pageAdapter
        setEmptyView(false)
    }

    private fun initViews() {
        inflate(context, GiftLayouts.gift_select_layout, this)
        contentStub = findViewById(GiftIds.content_stub)
        contentStub!!.layoutResource = contentLayoutResId
    }

    /**
     * A ViewStub can only be inflated once, so contentView guards against a second inflate.
     */
    private fun inflateContent() {
        if (contentView == null) {
            contentView = contentStub!!.inflate()
            bindViews(contentView!!)
        }
    }

    private fun showContent() {
        inflateContent()
    }

    override fun onStop() {
        visible = false
        // Content is inflated even when stopping, so a tab that was never shown still has its
        // views and adapter bound.
        inflateContent()
    }

    override fun onShow() {
        visible = true
        showContent()
    }

    fun isShowing(): Boolean {
        return visible
    }

    /**
     * Reapplies the remembered selection, or the adapter's default when there is none, then jumps
     * to the page holding it without animation.
     */
    override fun onDismiss() {
        val gift = selectedGift
        if (gift != null) {
            pageAdapter?.selectGift(gift)
        } else {
            pageAdapter?.selectDefaultGift()
        }

        val selectedPage = pageAdapter?.getSelectedPage() ?: return
        if (viewPager != null)
            viewPager?.setCurrentItem(selectedPage, false)
    }

    /**
     * Also marks the tab visible and inflates it, but only moves the pager once the adapter
     * reports that its data is loaded.
     */
    override fun onGiftUpdated(gift: GiftInfoModel?) {
        visible = true
        selectedGift = gift
        inflateContent()
        if (gift != null && pageAdapter != null && pageAdapter?.isLoaded() == true) {
            pageAdapter?.selectGift(gift)
            val selectedPage = pageAdapter?.getSelectedPage() ?: return
            if (viewPager != null)
                viewPager?.setCurrentItem(selectedPage, false)
        }
    }

    // 更新列表数据
    fun updateGifts(gifts: List<GiftInfoModel>?) {
        // A null list is ignored, leaving the current pages unchanged.
        @Suppress("NAME_SHADOWING") val gifts = gifts ?: return
        pageAdapter?.let {
            it.setGifts(gifts)
            // The indicator is re-bound after the data changes so that its dot count follows the
            // new page count.
            indicator?.setViewPager(viewPager)
        }
    }

    abstract fun createPageAdapter(): GiftPagerAdapter

    open fun getPageAdapter(): GiftPagerAdapter? {
        return pageAdapter
    }

    fun setEmptyView(empty: Boolean) {
        if (empty) {
            viewPager?.visibility = View.INVISIBLE
            indicator?.visibility = View.INVISIBLE
            emptyContainer?.visibility = View.VISIBLE
            // An empty tab drops its selection, and the callback is told whether the tab is empty.
            selectedGift = null
            callback?.onBagUpdated(giftType, true)
        } else {
            viewPager?.visibility = View.VISIBLE
            indicator?.visibility = View.VISIBLE
            emptyContainer?.visibility = View.INVISIBLE
            callback?.onBagUpdated(giftType, false)
        }
    }

    fun setHeaderVisible(show: Boolean) {
        // GONE removes the header from layout, while the pager and empty container use INVISIBLE
        // and keep their space.
        headerView?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
