/*
 * Bottom sheet callback that forces the sheet back to expanded as soon as a drag starts, so the
 * user cannot drag it down.
 */
package com.lorrenia.gift.module.gift

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnCollapseCallback(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {

    }

    override fun onStateChanged(view: View, newState: Int) {
        // Only the dragging state triggers this, and settling, collapsed and hidden states are
        // left alone.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
