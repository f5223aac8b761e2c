/*
 * Shows the user's backpack gifts in the shared paged gift selector. onShow passes
 * BackpackManager's backpack to showBackpackGifts. That method first makes sure prop info is
 * cached, fetching it through GiftPreloader while the header is shown if GiftCache.propsList is
 * empty. It then calls fetchBackpackGifts, which converts the response on the computation
 * scheduler and hands the list to updateGifts on the main thread. Subscriptions collect in a
 * lazily created CompositeDisposable that onDestroy releases, and onDestroy also clears
 * GiftPropsStore.listener.
 */
package com.lorrenia.gift.module.gift.view.select

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.GiftShopInfo
import com.lorrenia.gift.model.response.GiftBackpackResponse
import com.lorrenia.gift.model.response.GiftPropsInfoResponse
import com.lorrenia.gift.module.gift.adapter.BackpackAdapter
import com.lorrenia.gift.module.gift.adapter.GiftPagerAdapter
import com.lorrenia.gift.module.gift.config.GiftPreloader
import com.lorrenia.gift.module.gift.config.GiftPropsStore
import com.lorrenia.gift.network.subscriber.ResultCallback
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.CollectionUtils
import com.lorrenia.gift.utils.GiftListUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * 礼品背包界面
 */
class BackpackGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : GiftSelectLayout(context, attrs, defStyleAttr) {

    private var purchaseButton: TextView? = null
    /**
     * Created on the first addDisposable and dropped again by clearDisposables, so its lifetime
     * matches the pending conversions.
     */
    private var disposables: CompositeDisposable? = null
    // 背包礼品数据
    private var giftList: List<GiftInfoModel>? = null

    /**
     * Narrows the base adapter type; createPageAdapter only returns BackpackAdapter, and a null
     * adapter (before bindViews) stays null.
     */
    override fun getPageAdapter(): BackpackAdapter? {
        return super.getPageAdapter() as BackpackAdapter?
    }

    /**
     * A null Disposable is ignored, but the composite is still created.
     */
    private fun addDisposable(t: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        t?.let { disposables?.add(it) }
    }

    private fun clearDisposables() {
        disposables?.run {
            if (!isDisposed) {
                dispose()
                // A disposed CompositeDisposable disposes anything added later, so it is dropped
                // and the next addDisposable starts a fresh one.
                disposables = null
            }
        }
    }

    /**
     * 装配背包数据
     */
    private fun fetchBackpackGifts(backpack: GiftBackpackResponse) {
        // 转换背包礼品列表
        addDisposable(Observable.just(backpack)
                .map { GiftListUtils.getBackpackGifts(backpack) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // The empty state is updated even while hidden; the adapter only receives the
                    // list while the view is showing.
                    giftList = it
                    setEmptyView(giftList.isNullOrEmpty())
                    if (isShowing()) {
                        updateGifts(giftList)
                    }
                })
    }

    override fun onGiftSelected(gift: GiftInfoModel?) {
        selectedGift = gift
        callback?.onGiftStatus(gift, giftType)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        clearDisposables()
        // Detaches this view from the props store so it is no longer called back after
        // destruction.
        GiftPropsStore.listener = null
    }

    override fun onShow() {
        super.onShow()
        // super.onShow runs first so that visible is true and the content is inflated and bound;
        // otherwise showBackpackGifts would return early or find no adapter.
        showBackpackGifts(BackpackManager.backpack)
    }

    /**
     * Type id reported to the callback through onGiftStatus and onBagUpdated.
     */
    override val giftType: Int
        get() = 3

    override val contentLayoutResId: Int
        get() = GiftLayouts.backpack_gift_content

    override fun createPageAdapter(): GiftPagerAdapter {
        return BackpackAdapter(context, this)
    }

    override fun bindViews(rootView: View) {
        super.bindViews(rootView)
        purchaseButton = findViewById(GiftIds.purchase_button)
        purchaseButton?.setOnClickListener {

        }
        // The header starts visible and stays so until the backpack is shown and props loading
        // finishes or is skipped.
        setHeaderVisible(true)
    }

    override fun onGiftSent(gift: GiftInfoModel?) {

    }

    fun setPurchaseState(shop: GiftShopInfo?) {
        if (purchaseButton == null) {
            return
        }

        // The button is only touched when the adapter has no pages. For example, with a count of 3
        // it keeps its current visibility, and with a count of 0 and a non-empty shop_url it
        // becomes VISIBLE.
        if ((getPageAdapter()?.count ?: 0) <= 0) {     // 背包无礼品，才显示商城购买按钮
            if (shop != null && !TextUtils.isEmpty(shop.shop_url)) {
                purchaseButton?.visibility = View.VISIBLE
            } else {
                purchaseButton?.visibility = View.GONE
            }
        }
    }

    fun showBackpackGifts(backpack: GiftBackpackResponse?) {
        if (backpack == null) {
            return
        }
        // Nothing is loaded while hidden; onShow calls this again once the view is visible.
        if (!isShowing()) {
            return
        }

        // 道具信息缓存为空,先拉取道具信息
        if (CollectionUtils.isEmpty(GiftCache.propsList)) {
            // The header stays visible while the prop info request is in flight.
            setHeaderVisible(true)
            GiftPreloader.getInstance().preloadProps(object : ResultCallback<GiftPropsInfoResponse>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    setHeaderVisible(false)
                    // A failed props request still goes on to convert the backpack, just without
                    // fresh prop info in the cache.
                    fetchBackpackGifts(backpack)
                }

                override fun onSuccess(propsInfoResponse: GiftPropsInfoResponse?) {
                    setHeaderVisible(false)
                    // Stores whatever came back, possibly null, before converting, so the
                    // conversion can read the cached props.
                    GiftCache.propsList = propsInfoResponse?.props_infos
                    fetchBackpackGifts(backpack)
                }
            })
        } else {
            setHeaderVisible(false)
            fetchBackpackGifts(backpack)
        }
    }

    // 修改页面内礼品数据
    fun updateGiftInPage(gift: GiftInfoModel?, count: Int) {
        // Does nothing before the content has been bound, because the adapter is still null then.
        getPageAdapter()?.updateBackpack(gift, count)
    }

    // 修改页面内礼品数据,单个礼品
    fun removeGiftFromPage(gift: GiftInfoModel?) {
        // Like updateGiftInPage, this is a no-op until bindViews has created the adapter.
        getPageAdapter()?.syncGiftNum(gift)
    }
}
