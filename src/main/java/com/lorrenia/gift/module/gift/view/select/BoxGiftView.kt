/*
 * Shows gift boxes in the shared paged gift selector. onShow calls loadBoxes. loadBoxes shows any
 * boxes already cached in GiftCache at once and asks GiftBoxRequester to refresh, registering
 * boxListener so that the finished request re-renders from the cache on the main thread. The
 * needsLoad flag stops repeated requests while the view waits with an empty page and visible
 * header. onDestroy disposes pending conversions and unregisters the listener.
 */
package com.lorrenia.gift.module.gift.view.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftBoxInfo
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.adapter.GiftPagerAdapter
import com.lorrenia.gift.module.gift.adapter.NormalAdapter
import com.lorrenia.gift.module.gift.config.GiftBoxRequester
import com.lorrenia.gift.utils.GiftListUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * 礼品盒界面
 */
class BoxGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : GiftSelectLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the box conversions started by showBoxes and is released in onDestroy.
     */
    private var disposables: CompositeDisposable? = null
    // 是否正在等待礼品盒数据
    private var needsLoad = false

    private fun addDisposable(t: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(t)
    }

    private fun clearDisposables() {
        disposables?.run {
            if (!isDisposed) {
                dispose()
                disposables = null
            }
        }
    }

    /**
     * 加载礼品盒数据
     */
    private fun loadBoxes() {
        // A request is already pending for an empty page, and onRequestFinished will clear this
        // flag.
        if (needsLoad) {
            return
        }

        // When pages are already filled, the list is refreshed silently without the loading header
        // and without setting needsLoad.
        if ((getPageAdapter()?.count ?: 0) > 0) {    // 界面内已有数据，不显示加载状态
            setHeaderVisible(false)
            // 拉取远端数据
            GiftBoxRequester.run {
                setBoxListener(boxListener)
                update()
            }
            return
        }

        // With a cached list the boxes render immediately; only an empty cache marks the view as
        // waiting and shows the header.
        GiftCache.boxList?.let {
            showBoxes(it)
        } ?: run {
            needsLoad = true
            setHeaderVisible(true)
        }
        // A refresh is requested in both branches, so cached data is always followed by a fresh
        // fetch.
        GiftBoxRequester.run {
            setBoxListener(boxListener)
            update()
        }
    }

    private fun showBoxes(boxes: List<GiftBoxInfo>) {
        // Conversion runs on the computation scheduler, and the header, empty state and pages are
        // updated on the main thread.
        addDisposable(Observable.just(boxes)
                .map { GiftListUtils.convertGiftBoxes(boxes) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { gifts ->
                    setHeaderVisible(false)
                    setEmptyView(gifts.isNullOrEmpty())
                    updateGifts(gifts)
                })
    }

    private val boxListener = object : GiftBoxRequester.GiftBoxListener() {
        override fun onRequestStarted() {}

        // The flag is cleared even when nothing is shown, so the next loadBoxes can request again.
        override fun onRequestFinished() {
            // 请求结束后在主线程刷新礼品盒列表
            if (GiftCache.boxList != null && isShowing()) {
                // post moves the refresh onto the main thread, and GiftCache.boxList is read again
                // when the posted runnable runs.
                post { showBoxes(GiftCache.boxList) }
            }
            needsLoad = false
        }
    }

    override val giftType: Int
        get() = 2

    override fun onGiftSelected(gift: GiftInfoModel?) {
        selectedGift = gift
        callback!!.onGiftStatus(gift, giftType)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        clearDisposables()
        // Unregisters the listener so the requester no longer calls into a destroyed view.
        GiftBoxRequester.setBoxListener(null)
    }

    override fun onShow() {
        super.onShow()
        loadBoxes()
    }

    override val contentLayoutResId: Int
        get() = GiftLayouts.box_gift_content

    override fun createPageAdapter(): GiftPagerAdapter {
        return NormalAdapter(context, this)
    }

    override fun bindViews(rootView: View) {
        super.bindViews(rootView)
        // Content is bound only once, on first inflation, so this resets the waiting flag before
        // the first load.
        needsLoad = false
    }

    override fun onGiftSent(gift: GiftInfoModel?) {

    }

}
