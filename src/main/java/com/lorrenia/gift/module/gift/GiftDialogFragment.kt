/*
 * Shows the gift panel as a bottom sheet dialog fragment that a host drives from outside. The host
 * creates it with newInstance, passes in listeners and context through the setters, then calls
 * showPanel to add it. onCreateDialog builds or reuses a GiftSheetDialog and wires them in. On
 * show it expands the sheet and runs refreshContent, which syncs cached currency and has the
 * presenter load gifts and the banner. Replies come back through the GiftView methods into the
 * sheet's selector view, and release drops the sheet so the next show builds a fresh one.
 */
package com.lorrenia.gift.module.gift

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.GiftResourceIds
import com.lorrenia.gift.base.MVPDialogFragment
import com.lorrenia.gift.model.response.GiftBannerResponse
import com.lorrenia.gift.module.gift.listener.GiftContext
import com.lorrenia.gift.module.gift.listener.GiftSelectorListener
import com.lorrenia.gift.module.gift.listener.PanelListener
import com.lorrenia.gift.module.gift.view.GiftSelectorView
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.NotchUtils

class GiftDialogFragment : MVPDialogFragment<GiftPresenter, GiftView>(), GiftView {

    private var giftListener: GiftSelectorListener? = null

    private var giftParams: GiftContext? = null

    private var panelListener: PanelListener? = null

    /**
     * Created once by onCreateDialog and reused on later shows until release sets it back to null.
     */
    private var giftSheet: GiftSheetDialog? = null

    fun setPanelListener(listener: PanelListener?) {
        panelListener = listener
    }

    fun setGiftListener(listener: GiftSelectorListener?) {
        giftListener = listener
    }

    fun setGiftParams(params: GiftContext?) {
        giftParams = params
    }

    /**
     * Assigned only by newInstance; if it stays null, showPanel adds nothing.
     */
    private var fragmentManager: FragmentManager? = null

    override fun createPresenter(): GiftPresenter = GiftPresenterImpl()

    val giftSelectorView: GiftSelectorView?
        get() = giftSheet?.giftSelectorView

    fun showPanel() {
        commitFragment()
    }

    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun reloadGifts() {
        presenter.reloadGifts()
    }

    @Synchronized
    private fun commitFragment() {
        // Adds the fragment under its simple class name as tag only when it is not yet added, and
        // allows state loss so a commit after the host saved its state does not throw.
        fragmentManager?.apply {
            if (!isAdded) {
                this.beginTransaction()
                    .add(this@GiftDialogFragment, GiftDialogFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            } else {
                this.beginTransaction().commitAllowingStateLoss()
            }
        }
    }

    /**
     * 显示之后的操作
     */
    private fun refreshContent() {
        if (isAdded) {
            giftSelectorView?.onShow()
            panelListener?.onShow()
        }

        // Only lowers the cached counts: saved 100 gold with 80 current becomes 80 and the view
        // shows 80, while 120 current leaves both untouched here.
        if (BackpackManager.savedGoldCoins > BackpackManager.goldCoins) {
            BackpackManager.savedGoldCoins = BackpackManager.goldCoins
            giftSelectorView?.setGoldCount(BackpackManager.savedGoldCoins)
        }
        if (BackpackManager.savedDiamonds > BackpackManager.diamonds) {
            BackpackManager.savedDiamonds = BackpackManager.diamonds
            giftSelectorView?.setDiamondCount(BackpackManager.savedDiamonds)
        }
        if (BackpackManager.savedTicketCount > BackpackManager.ticketCount) {
            BackpackManager.savedTicketCount = BackpackManager.ticketCount
            giftSelectorView?.setSilverCount(BackpackManager.savedTicketCount.toLong())
        }

        presenter.reloadGifts()

        // The panel type picks the work type through getWorkTypeByPage, defaulting to 0
        // ("recording"), and a missing room id is sent as an empty string.
        presenter.loadGifts(
            GiftBannerResponse.getWorkTypeByPage(giftParams?.getGiftPanelType() ?: 0),
            giftParams?.getRoomIdString() ?: ""
        )
    }

    /**
     * Clearing the sheet means the next onCreateDialog builds a new GiftSheetDialog, which
     * inflates a new selector view.
     */
    fun release() {
        giftSelectorView?.release()
        giftSheet = null
        if(isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            GiftResourceIds.giftDialogMessage
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is requested.
        if (giftSheet == null) {
            giftSheet = GiftSheetDialog(context!!, theme)
        }
        val notch = NotchUtils.hasNotch(context)
        // Fullscreen is applied only for anonymous panels on screens without a notch.
        if (!notch && (giftParams?.isAnonymous ?: false)) giftSheet?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        giftSheet?.setCanceledOnTouchOutside(true)
        if (Build.VERSION.SDK_INT >= 21) {
            giftSheet?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
        // The window attributes are changed and then assigned back so the dialog animation style
        // takes effect.
        val window = giftSheet?.window?.attributes
        if (window != null) {
            window.windowAnimations =
                GiftResourceIds.giftDialogStyle
        }
        if (window != null) {
            giftSheet?.window?.attributes = window
        }

        // Runs on each show; the behavior is only reachable after the sheet view exists, which is
        // why it is looked up here rather than at creation.
        giftSheet?.setOnShowListener {
            giftSheet?.let {
                val bottomSheet =
                    it.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).also { bs ->
                        bs.setBottomSheetCallback(ExpandOnCollapseCallback(bs))
                        bs.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            // Content refresh is tied to the show event so the selector view is already created
            // when its counts are set.
            refreshContent()
        }
        // Handed over on each creation because the sheet's own onDismiss clears its copies of
        // these.
        giftSheet?.setGiftListener(giftListener)
        giftSheet?.setGiftParams(giftParams)
        return giftSheet!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(GiftLayouts.fragment_gift_dialog, container, false)
    }

    override fun onDestroy() {
        giftSelectorView?.reset()
        panelListener?.onHide()
        panelListener = null
        giftListener = null
        giftParams = null
        super.onDestroy()
    }

    /**
     * Starts true so the first onStart after creation does not dismiss; onViewCreated sets it
     * again for every new view.
     */
    private var viewCreated = true

    override fun onStart() {
        super.onStart()
        // A second onStart without onViewCreated in between closes the panel, while a start that
        // follows a new view keeps it open.
        if (!viewCreated) {
            // Restarted without a new view: close the panel
            dismissAllowingStateLoss()
        }
        viewCreated = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun updateCurrency(gold: Long, ticketCount: Int, diamonds: Long) {
        giftSelectorView?.apply {
            setGoldCount(gold)
            setDiamondCount(diamonds)
        }
    }

    /**
     * A null banner is ignored, so whatever banner is shown stays.
     */
    override fun updateBanner(banner: GiftBannerResponse.PanelBanner?) {
        if (banner != null) {
            giftSelectorView?.setBannerData(banner)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(manager: FragmentManager): GiftDialogFragment {
            return GiftDialogFragment().also {
                it.fragmentManager = manager
                it.arguments = Bundle()
            }
        }
    }

}
