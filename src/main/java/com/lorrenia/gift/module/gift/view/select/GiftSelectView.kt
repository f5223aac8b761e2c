/*
 * A gift-selection panel page that fills its pages from a cached gift list chosen by giftType: 1
 * gives all gifts, 4 gives normal gifts, and any other value gives none. Each onShow runs
 * refreshData, which refreshes existing pages, loads the cached list, or shows the header while it
 * waits. Every branch except the wait registers backpackCallback with the shared
 * GiftDownloadManager and resumes it. When a backpack arrives, the callback reloads the list on
 * the main thread. Load subscriptions collect in one CompositeDisposable until onDestroy, which
 * also detaches the callback and pauses the manager.
 */
package com.lorrenia.gift.module.gift.view.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.response.GiftBackpackResponse
import com.lorrenia.gift.module.gift.adapter.PanelAdapter
import com.lorrenia.gift.module.gift.config.GiftDownloadManager
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.GiftListUtils
import com.lorrenia.gift.utils.SchedulerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class GiftSelectView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    override val giftType: Int
) : GiftSelectLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily by addDisposable and set back to null by clearDisposables, so a load after
     * destroy gets a new container.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Set by refreshData when there is no source list yet, and cleared by the backpack callback
     * and by bindViews.
     */
    private var waitingForData = false
    /**
     * Passed to the source filter in loadGifts. setActivityId ignores null, so this keeps its last
     * non-null value, starting empty.
     */
    private var activityId: String = ""
    /**
     * Used for both source filtering and page-weight sorting. setSource ignores null.
     */
    var mSource: String = ""

    override val contentLayoutResId: Int get() = GiftLayouts.x

    override fun getPageAdapter(): PanelAdapter? {
        return super.getPageAdapter() as PanelAdapter?
    }

    private val backpackCallback = object : GiftDownloadManager.DownloadCallback {

        // The reload and the onBackpackUpdated notice are posted to the main thread, whichever
        // thread delivers this call.
        override fun onBackpackLoaded(rsp: GiftBackpackResponse?) {
            waitingForData = false
            val list = sourceGiftList
            // If the type has no cached list or the panel is hidden, nothing is reloaded and rsp
            // is not forwarded.
            if (list != null && isShowing()) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    loadGifts(list)
                    callback?.onBackpackUpdated(rsp)
                }
            }
        }

        override fun onFinished() {
        }
    }

    /**
     * Read again on every access, so it reflects the cache at that moment.
     */
    private val sourceGiftList: MutableList<GiftInfoModel>?
        get() = when (giftType) {
            1 -> GiftCache.allGifts
            4 -> GiftCache.normalGifts
            else -> null
        }

    private fun addDisposable(d: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(d)
    }

    private fun clearDisposables() {
        // The check stops a second dispose. Nulling the field afterwards makes the next
        // addDisposable build a new container.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
            disposables = null
        }
    }

    /**
     * Example: on a first show with no cached list, the page only shows the header and sets
     * waitingForData. On a later show with filled pages and needReload false, it only refreshes
     * the pages, hides the header and resumes the manager.
     */
    private fun refreshData() {
        val list = sourceGiftList
        val adapter = getPageAdapter()
        // Nothing to do here. An earlier show already registered the callback, and that callback
        // will load the list.
        if (waitingForData && list == null) {
            // still waiting for the first gift list
        } else if (adapter != null && adapter.count > 0 && !needReload) {
            resetPages()
            setHeaderVisible(false)
            needReload = false
            GiftDownloadManager.getInstance().setCallback(backpackCallback)
            GiftDownloadManager.getInstance().resume()
        } else {
            if (list != null) {
                loadGifts(list)
            } else {
                waitingForData = true
                setHeaderVisible(true)
            }
            needReload = false
            GiftDownloadManager.getInstance().setCallback(backpackCallback)
            GiftDownloadManager.getInstance().resume()
        }
    }

    /**
     * Filters inside Observable.create, passes the result to sortByPageWeight, runs
     * GiftFilterFunction and then applies the shared scheduler transformer. An empty result turns
     * on the empty view.
     */
    private fun loadGifts(giftList: MutableList<GiftInfoModel>) {
        val o = Observable.create<List<GiftInfoModel>> { emitter ->
            val list = GiftListUtils.filterGiftsBySource(giftList, activityId, mSource, giftFilter)
            emitter.onNext(list)
            emitter.onComplete()
        }

        val d = o.doOnNext {
            GiftListUtils.sortByPageWeight(mSource, it)
        }.map(GiftFilterFunction).compose(SchedulerUtils.getTransformer<List<GiftInfoModel>>()).subscribe {
            setHeaderVisible(false)
            setEmptyView(it.isEmpty())
            updateGifts(it)
        }

        // Each call adds one subscription. None are removed before onDestroy.
        addDisposable(d)
    }

    fun setActivityId(activityId: String?) {
        if (activityId != null) {
            this.activityId = activityId
        }
    }

    fun setSource(source: String?) {
        if (source != null) {
            this.mSource = source
        }
    }

    fun containsGift(giftId: Int): Boolean {
        return sourceGiftList?.any { it.gift_id == giftId } ?: false
    }

    fun resetPages() {
        getPageAdapter()?.refreshAll()
    }

    public fun updateGift(gift: GiftInfoModel){
        getPageAdapter()?.updateGiftNum(gift)
    }

    override fun bindViews(rootView: View) {
        super.bindViews(rootView)
        waitingForData = false
    }

    override fun createPageAdapter(): PanelAdapter {
        return PanelAdapter(context, this)
    }

    override fun onGiftSelected(model: GiftInfoModel?) {
        selectedGift = model
        // Throws if no callback has been set.
        callback!!.onGiftStatus(model, giftType)
    }

    override fun onGiftSent(model: GiftInfoModel?) {
        callback?.onGiftUnlocked(model)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Disposing first keeps pending loads from updating the view. Detaching the callback keeps
        // later backpack deliveries from reloading it.
        clearDisposables()
        GiftDownloadManager.getInstance().setCallback(null)
        GiftDownloadManager.getInstance().pause()
    }

    override fun onShow() {
        super.onShow()
        refreshData()
    }

    /**
     * Reads BackpackManager.backpack each time it is applied, so free-gift filtering uses the
     * backpack as it is at load time.
     */
    private object GiftFilterFunction : io.reactivex.functions.Function<List<GiftInfoModel>, List<GiftInfoModel>> {
        override fun apply(list: List<GiftInfoModel>): List<GiftInfoModel> {
            return GiftListUtils.filterFreeGifts(list, BackpackManager.backpack)
        }
    }

}
