/*
 * Overlay that explains why a turntable was closed. It slides up and fades in when shown, and
 * keeps a rotating glory view spinning while visible. It slides out when OK or any other part of
 * the overlay is tapped. Each visibility change of the overlay itself is passed to
 * onVisibilityChangedListener as a visible/not-visible flag.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.util.ext.setAlphaOnPress
import com.caldevio.sdk.util.ext.startSelfRotate
import com.caldevio.sdk.util.ext.stopSelfRotate

class MultiTurntableClosedElement : FrameLayout {

    var onVisibilityChangedListener: ViewSelectListener? = null

    private val closedReasonView: TextView by bindView(IdRes.tv_closed_reason)
    private val okButton: View by bindView(IdRes.ok)
    private val gloryView: View by bindView(IdRes.v_glory)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, LayoutRes.multi_turntable_closed_element, this)
        okButton.setAlphaOnPress()
        okButton.setOnClickListener {
            hideClosedNotice()
        }
        // A tap anywhere on the overlay dismisses it, just like OK.
        setOnClickListener {
            hideClosedNotice()
        }
    }

    fun showClosedReason(reason: CharSequence) {
        // The text is set before the visibility check, so a new reason replaces the old one
        // without replaying the animation.
        closedReasonView.text = reason
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        // The entry animation only plays while the window is visible. Otherwise the overlay simply
        // appears.
        if (windowVisibility == View.VISIBLE) {
            val set = AnimationSet(false)
            set.duration = 300
            set.addAnimation(TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f))
            set.addAnimation(AlphaAnimation(0f, 1f))
            startAnimation(set)
        }
        // The rotation runs only while the notice is shown and is stopped in hideClosedNotice.
        gloryView.startSelfRotate(10000)
    }

    fun hideClosedNotice() {
        if (visibility != View.VISIBLE) {
            return
        }
        visibility = View.INVISIBLE
        // As on entry, the exit animation is skipped when the window is not visible.
        if (windowVisibility == View.VISIBLE) {
            val set = AnimationSet(false)
            set.duration = 300
            set.addAnimation(TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f))
            set.addAnimation(AlphaAnimation(1f, 0f))
            startAnimation(set)
        }
        gloryView.stopSelfRotate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // This callback also fires for visibility changes of ancestors, so only changes of this
        // view are forwarded.
        if (changedView == this) {
            onVisibilityChangedListener?.onItemSelected(this, visibility == View.VISIBLE)
        }
    }
}
