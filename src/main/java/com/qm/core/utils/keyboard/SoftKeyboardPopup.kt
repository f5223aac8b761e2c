package com.qm.core.utils.keyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.qm.core.utils.ScreenUtils

/**
 * Popup to handle visibility of a software keyboard.
 */
class SoftKeyboardPopup(
    private val context: Context,
    anchorView: View
) : PopupWindow(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Listener to observe keyboard visibility.
     */
    interface KeyboardListener {
        /**
         * Called when a keyboard has appeared.
         */
        fun onKeyboardShown(height: Int)

        /**
         * Called when a keyboard has hidden.
         */
        fun onKeyboardHidden()
    }

    /**
     * Indicates whether keyboard is visible.
     */
    private var keyboardVisible = false

    /**
     * Keeps max value of the visible frame bottom since it changes when a keyboard has appeared.
     */
    private var maxBottom = 0

    private var listener: KeyboardListener? = null

    /**
     * A zero-width, full-height popup with ADJUST_RESIZE shrinks when the keyboard opens, so its
     * visible frame shows the keyboard without resizing the activity.
     */
    init {
        val dummyView = View(context).apply {
            setContentView(this)
        }
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED

        dummyView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Posted so the anchor is attached and has a window token before the popup is shown.
        anchorView.post { showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0) }
    }

    fun setListener(listener: KeyboardListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val resizedRect = Rect()
        contentView.getWindowVisibleDisplayFrame(resizedRect)
        // The largest bottom seen is taken as the keyboard-free bottom.
        if (resizedRect.bottom > maxBottom) {
            maxBottom = resizedRect.bottom
        }

        val screenHeight = ScreenUtils.getScreenHeight()
        val keyboardHeight = maxBottom - resizedRect.bottom
        // Only a shrink above a quarter of the screen counts as a keyboard. Example: screen 2000,
        // bottom drops from 2000 to 1200, 800 > 500, so it is shown with height 800.
        val isKeyboardVisible = keyboardHeight > screenHeight / 4

        // The listener fires only on a change of state, not on every layout pass.
        if (!keyboardVisible && isKeyboardVisible) { // Now visible.
            keyboardVisible = true
            listener?.onKeyboardShown(keyboardHeight)
        } else if (keyboardVisible && !isKeyboardVisible) { // Now hidden.
            keyboardVisible = false
            listener?.onKeyboardHidden()
        }
    }
}
