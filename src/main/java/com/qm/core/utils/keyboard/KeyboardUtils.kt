package com.qm.core.utils.keyboard

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.qm.core.AppContext

/**
 * Helper class that makes working with soft keyboard easier
 */
class KeyboardUtils {

    /**
     * Class that inner workings for working with keyboard
     */
    companion object KeyboardHelper {
        /**
         * Handles resizing of an appropriate root content child view size to fit its actual available
         * visible (displayed) bounds when a soft keyboard is attached/dettached.
         *
         * @param activity the activity to attach
         */
        fun attach(activity: Activity): ContentResizer = ContentResizer(activity)

        /**
         * Hide keyboard
         * @param windowToken window where the keyboard is displayed
         */
        fun hideKeyboard(windowToken: IBinder?) {
            // A null token, such as from a detached view, is ignored.
            if (windowToken != null) {
                val inputMethodManager =
                    AppContext.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        /**
         * @param editText to clear and remove keyboard
         */
        fun clearFocusAndHideKeyboard(editText: EditText?) {
            editText?.let {
                it.clearFocus()
                val inputMethodManager =
                    AppContext.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    /**
     * Helper class that inner workings for keyboard layout events
     */
    class ContentResizer(activity: Activity) {
        private val contentChild: View
        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener { resizeContent() }
        private val contentParams: FrameLayout.LayoutParams
        /**
         * -1 means not yet queried; once read, the value is kept, even 0.
         */
        private var navBarHeight = -1
        /**
         * Layout passes with the same visible bottom are skipped, so requestLayout below does not
         * loop.
         */
        private var lastVisibleBottom: Int = 0

        init {
            // Must run after setContentView: the first child of the content frame is the view that
            // gets resized.
            val content = activity.findViewById<FrameLayout>(android.R.id.content)

            // Height changes animate over 200 ms instead of jumping.
            content.layoutTransition =
                LayoutTransition().apply {
                    setDuration(LayoutTransition.CHANGING, 200)
                    enableTransitionType(LayoutTransition.CHANGING)
                }

            contentChild = content.getChildAt(0)
            val contentViewTreeObserver = contentChild.viewTreeObserver
            contentViewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            contentParams = contentChild.layoutParams as FrameLayout.LayoutParams
        }

        private fun getVisibleFrame(): Rect {
            val windowFrameRect = Rect()
            contentChild.getWindowVisibleDisplayFrame(windowFrameRect)
            return windowFrameRect
        }

        /**
         * Get estimated height of a navigation bar.
         *
         * @return current navigation bar height or a quarter of the given height if it couldn't be determined
         */
        private fun getEstimatedNavHeight(estimatedKeyboardDelta: Int): Int {
            if (navBarHeight < 0) {
                val context = contentChild.context
                navBarHeight = NavigationBarUtil.getNavigationBarHeight(context)
            }
            return if (navBarHeight > 0) {
                navBarHeight
            } else {
                // Fallback threshold is a quarter of the root height, e.g. 500 for a 2000 px root.
                estimatedKeyboardDelta / 4
            }
        }

        private fun resizeContent() {
            val visibleFrameRect = getVisibleFrame()

            // From KitKat the frame bottom is used as is; before it, the frame top is subtracted.
            val usableBottom =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    visibleFrameRect.bottom
                } else {
                    visibleFrameRect.bottom - visibleFrameRect.top
                }

            if (usableBottom != lastVisibleBottom) {
                val rootView = contentChild.rootView
                // Space hidden below the visible frame, e.g. root 2000 with bottom 1200 gives 800.
                val deltaHeight = rootView.height - usableBottom

                // A delta at least the nav bar height means the keyboard is up, so content shrinks
                // to 2000 - 800 = 1200; a smaller delta restores full height.
                if (deltaHeight >= getEstimatedNavHeight(rootView.height)) {
                    contentParams.height = rootView.height - deltaHeight
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = rootView.height
                } else {
                    contentParams.height = rootView.height - visibleFrameRect.top
                }

                // Params were changed in place, so a new layout must be requested explicitly.
                contentChild.requestLayout()
                lastVisibleBottom = usableBottom
            }
        }
    }

    /**
     * A stub listener that does nothing.
     */
    class LayoutListenerStub : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // No Operation
        }
    }
}
