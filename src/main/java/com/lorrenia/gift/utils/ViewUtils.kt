/*
 * Extension helpers that resize a view, set a single margin, dim it while pressed, or fade its
 * alpha. Each size or margin setter edits the view's current layout params in place and assigns
 * them back. When the params are null or of the wrong kind, the call does nothing.
 */
package com.lorrenia.gift.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

fun View.setHeight(height: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.LayoutParams) {
        lp.height = height
        // Reassigning the same object is what makes the view request a new layout. Mutating lp
        // alone would not.
        layoutParams = lp
    }
}

fun View.setWidth(width: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.LayoutParams) {
        lp.width = width
        layoutParams = lp
    }
}

fun View.setWidthHeight(width: Int, height: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.LayoutParams) {
        lp.width = width
        lp.height = height
        layoutParams = lp
    }
}

fun View.setTopMargin(topMargin: Int) {
    val lp = layoutParams
    // Margins exist only on MarginLayoutParams, so a view whose parent supplies plain LayoutParams
    // keeps its margins.
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = topMargin
        layoutParams = lp
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.bottomMargin = bottomMargin
        layoutParams = lp
    }
}

fun View.setLeftMargin(leftMargin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.leftMargin = leftMargin
        layoutParams = lp
    }
}

fun View.setRightMargin(rightMargin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.rightMargin = rightMargin
        layoutParams = lp
    }
}


fun View.setChangeAlphaWhenPressed(alpha: Float) {
    // This replaces any touch listener already set on the view. Returning false leaves each event
    // unconsumed, so the view's own click handling still runs and decides whether later UP events
    // arrive.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this@setChangeAlphaWhenPressed.alpha = alpha
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // UP and CANCEL both restore full opacity, not whatever alpha the view had before
                // the press.
                this@setChangeAlphaWhenPressed.alpha = 1f
            }
        }
        false
    }
}


// listener 可以是 AnimatorUpdateListener、AnimatorListener 或 AnimatorPauseListener
fun View.animateAlpha(start: Float, end: Float, duration: Long = 300L, listener: Any? = null) {
    val alpha = ValueAnimator.ofFloat(start, end)
    alpha.interpolator = AccelerateDecelerateInterpolator()
    alpha.duration = duration
    alpha.addUpdateListener {
        this@animateAlpha.alpha = it.animatedValue as Float
    }
    // The listener is checked against each interface separately, so an object implementing several
    // is registered for each. An object of any other type is ignored.
    if(listener is ValueAnimator.AnimatorUpdateListener){
        alpha.addUpdateListener(listener)
    }
    if(listener is Animator.AnimatorListener){
       alpha.addListener(listener)
    }

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        if (listener is Animator.AnimatorPauseListener) {
            alpha.addPauseListener(listener)
        }
    }

    alpha.start()
}
