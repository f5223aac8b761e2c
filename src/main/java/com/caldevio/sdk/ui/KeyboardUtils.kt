/*
 * Soft keyboard helpers: hiding the keyboard, detecting when it shows or hides from changes in the
 * visible window height, and resizing full-screen content so input stays visible. Both inner
 * classes react to global layout passes, comparing getWindowVisibleDisplayFrame with the last
 * value they saw. The caller must register KeyboardVisibilityListener on an observer itself.
 * FullScreenKeyboardHandler registers itself when it is built and is removed with detach2.
 */
package com.caldevio.sdk.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.util.App
import ext.helper.bar.status.util.StatusBarUtil
import kotlin.math.abs

class KeyboardUtils {
    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity != null) {
                // peekDecorView gives null when the window has no decor yet; in that case nothing
                // is hidden.
                val view: View? = activity.window.peekDecorView()
                if (view != null) {
                    hideSoftInput(view.windowToken)
                }
            }
        }

        fun hideSoftInput(binder: IBinder?) {
            if (binder != null) {
                val imm =
                    App.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binder, 0)
            }
        }

        /**
         * 全面屏下解决虚拟键盘遮挡输入框问题
         */
        fun createFullScreenHandler(activity: Activity): FullScreenKeyboardHandler {
            return FullScreenKeyboardHandler(activity)
        }

    }

    /**
     * Heights are the change in visible height in pixels. Both callbacks receive a positive
     * number: the shrink on show and the growth on hide.
     */
    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    class KeyboardVisibilityListener(view: View, private val listener: KeyboardListener?) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val TAG = KeyboardVisibilityListener::class.java.simpleName

        private val view: View? = view

        /**
         * 上一次的高度
         */
        private var lastHeight = 0

        /**
         * 状态栏高度
         */
        private var statusBarHeight = -1


        init {
            // Read once here. It lets onGlobalLayout ignore height changes that equal the status
            // bar toggling.
            statusBarHeight = StatusBarUtil.getStatusBarHeight(view.context)
        }

        override fun onGlobalLayout() {
            //计算出可视区域
            val r = Rect()
            view?.getWindowVisibleDisplayFrame(r)
            //得到当前可视高度
            val visibleHeight = r.height()
            Log.d(TAG, "visibleHeight: $visibleHeight, mOld: $lastHeight")
            // The first pass has nothing to compare against, so it only records the baseline.
            if (lastHeight == 0) {
                lastHeight = visibleHeight
                return
            }
            // A positive offset means the visible area shrank: 1800 then 1000 gives 800.
            val offset = lastHeight - visibleHeight
            if (offset == 0) {
                Log.d(TAG, "offset == 0")
                return
            }
            if (Math.abs(offset) == statusBarHeight) {
                Log.d(TAG, "offset == status bar height")
                // The baseline moves so that the toggle is not later mistaken for part of a
                // keyboard change.
                lastHeight = visibleHeight
                return
            }

            // Changes of 200 px or less either way leave lastHeight as it is, so small shifts are
            // measured against the old baseline.
            if (offset > 200) {
                //键盘弹出了，做你的处理，比如回调接口，将offset传出去,给输入框定位.
                listener?.onKeyboardShown(offset)
                Log.d(TAG, "keyboard show")
                lastHeight = visibleHeight
            } else if (offset < -200) {
                Log.d(TAG, "keyboard hide")
                //当前界面可视区域大于上一次界面可视区域，说明键盘隐藏
                listener?.onKeyboardHidden(abs(offset))
                lastHeight = visibleHeight
            }
        }
    }

    /**
     * Resizes the first child of android.R.id.content so it ends at the visible frame while the
     * keyboard is up, and restores the full height when it goes down.
     */
    class FullScreenKeyboardHandler(activity: Activity) {
        /**
         * -1 means the height has not been looked up yet; getKeyboardThreshold fills it the first
         * time it is needed.
         */
        private var navigationBarHeight = -1
        /**
         * Starting at 0 makes the first layout pass always adjust.
         */
        private var lastBottom = 0

        private val child1: View

        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

        private val contentLayoutParams: FrameLayout.LayoutParams


        init {
            // Construction throws ClassCastException unless the content view is a FrameLayout
            // whose first child has FrameLayout params.
            val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
            val contentTransition = LayoutTransition()
            contentTransition.setDuration(LayoutTransition.CHANGING, 200)
            // Height changes then animate over 200 ms instead of jumping.
            contentTransition.enableTransitionType(LayoutTransition.CHANGING)
            content.layoutTransition = contentTransition
            child1 = content.getChildAt(0)
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { this.adjustForKeyboard() }
            child1.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // These params are changed in place; requestLayout in adjustForKeyboard applies them.
            contentLayoutParams = child1.layoutParams as FrameLayout.LayoutParams

        }

        private fun getVisibleFrame(): Rect {
            val r = Rect()
            child1.getWindowVisibleDisplayFrame(r)
            return r
        }

        /**
         * 以导航栏高度作为键盘弹出的判断阈值，取不到时使用总高度的四分之一
         */
        private fun getKeyboardThreshold(total: Int): Int {
            if (this.navigationBarHeight < 0) {
                val context = this.child1.getContext()
                this.navigationBarHeight =
                    NavigationBarHeightUtil.getNavigationBarHeight(context)
            }
            // Example: a 126 px navigation bar gives a threshold of 126; a bar height of 0 with a
            // 2400 px root gives 600.
            return if (this.navigationBarHeight > 0) this.navigationBarHeight else total / 4
        }

        /**
         * 根据可视区域的变化调整内容高度
         */
        private fun adjustForKeyboard() {
            val visibleFrame = getVisibleFrame()
            val sdkInt = Build.VERSION.SDK_INT
            val bottom: Int =
                if (sdkInt >= Build.VERSION_CODES.KITKAT) visibleFrame.bottom else visibleFrame.bottom - visibleFrame.top
            // Skipping an unchanged bottom stops the requestLayout below from adjusting again on
            // the layout pass it triggers.
            if (bottom != lastBottom) {
                run {
                    // 根据内容和整体的高度差来判断是否弹出了软键盘
                    val totalHeight = child1.rootView.height
                    val heightDiff = totalHeight - bottom
                    // Example: root 2400 and bottom 1500 give a difference of 900; that is at
                    // least a threshold of 126, so the content height becomes 1500.
                    if (heightDiff >= getKeyboardThreshold(totalHeight)) {
                        contentLayoutParams.height =
                            totalHeight - heightDiff
                    } else {
                        // Keyboard hidden: below KitKat the content height is the root height
                        // minus the frame's top offset.
                        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                            contentLayoutParams.height =
                                totalHeight
                        } else {
                            contentLayoutParams.height =
                                totalHeight - visibleFrame.top
                        }
                    }
                    child1.requestLayout()
                    lastBottom = bottom
                }
            }
        }

        /**
         * Removes the listener added in init; any Throwable during removal is logged rather than
         * thrown.
         */
        fun detach2() {
            try {
                this.child1.viewTreeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener)
            } catch (e: Throwable) {
                Logger.error("FullScreenKeyboardHandler, detach()", e)
            }
        }

    }
}
