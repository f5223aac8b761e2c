/*
 * Bottom sheet dialog that hosts the gift selector view. The owning fragment sets the listener and
 * context before showing; onCreate then inflates the layout, sets up the selector from the panel
 * type and reports it to the listener. Each dismissal notifies the listener and clears both
 * references, so they must be set again before the next show. The sheet instance is reused across
 * shows, so onStart on later starts puts the same root view back as content.
 */
package com.lorrenia.gift.module.gift

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.module.gift.listener.GiftContext
import com.lorrenia.gift.module.gift.listener.GiftSelectorListener
import com.lorrenia.gift.module.gift.view.GiftSelectorView

class GiftSheetDialog(
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme), DialogInterface.OnDismissListener {

    // 父布局
    lateinit var rootView: View

    // 礼物列表
    lateinit var giftSelectorView: GiftSelectorView

    private var giftListener: GiftSelectorListener? = null

    private var giftParams: GiftContext? = null

    /**
     * Lets onStart tell the first start, where onCreate already set the content, from later reuses
     * of the same dialog.
     */
    private var firstStart = true

    fun setGiftListener(listener: GiftSelectorListener?) {
        this.giftListener = listener
    }

    fun setGiftParams(params: GiftContext?) {
        this.giftParams = params
    }

    /**
     * Relies on setGiftListener and setGiftParams having run first, otherwise the selector opens
     * with panel type 0 and no listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, GiftLayouts.dialog_gift_selector, null)
        setContentView(rootView)
        giftSelectorView = rootView.findViewById(GiftIds.gift_pick_view)
        giftSelectorView.initWithPage(giftParams?.getGiftPanelType() ?: 0)
        giftSelectorView.setIGiftViewListener(giftListener)
        giftListener?.onViewAttached(giftSelectorView)
    }

    /**
     * The sheet hears each dismissal after the listener set on it (its DialogFragment's, which
     * then removes the fragment, so the panel can be opened again).
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) =
        super.setOnDismissListener(listener?.let { DialogInterface.OnDismissListener { di -> it.onDismiss(di); onDismiss(di) } })

    /**
     * Clearing both references means the next show gets no listener or params unless they are set
     * again.
     */
    override fun onDismiss(di: DialogInterface?) {
        giftListener?.onDismiss()
        giftListener = null
        giftParams = null
    }

    override fun onStart() {
        super.onStart()
        // The reused root view may still belong to the old content container, and adding a view
        // that has a parent throws, so it is detached first.
        if (!firstStart) {
            // Remove the view from the old container.
            val oldParent = rootView.parent
            if (oldParent != null) {
                (oldParent as ViewGroup).removeView(rootView)
            }
            setContentView(rootView)
        }
        firstStart = false
    }

}
