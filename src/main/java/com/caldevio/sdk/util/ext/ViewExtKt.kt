/*
 * Extension functions for views and dialogs: an endless rotation that chains one 360-degree turn
 * after another, a dialog show that tolerates state loss, setters that change one size or margin
 * field in the existing layout params, and two touch listeners that dim a view while it is
 * pressed.
 */
package com.caldevio.sdk.util.ext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Each turn rotates 360 degrees relative to the current angle with a linear interpolator, so the
 * speed stays constant from one turn to the next.
 */
fun View.startSelfRotate(duration: Long) {
    // Re-schedules itself at the end of every turn so the rotation never stops on its own
    val continueAnimation = object : Runnable {
        override fun run() {
            this@startSelfRotate.animate()
                .setDuration(duration)
                .rotationBy(360f)
                .setInterpolator(LinearInterpolator())
                .withEndAction(this)
                .start()
        }
    }
    animate()
        .setDuration(duration)
        .rotationBy(360f)
        .setInterpolator(LinearInterpolator())
        .withEndAction(continueAnimation)
        .start()
}
fun View.stopSelfRotate() {
    // End actions do not run on cancel, so cancelling breaks the chain and the view keeps its
    // current angle.
    animate().cancel()
}


fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    // commitAllowingStateLoss avoids the exception thrown when committing after state is saved,
    // but this add may be lost on restore.
    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}
fun View.setWidth(width: Int) {
    val layoutParams = layoutParams
    // A view with no layout params fails this check, so the call does nothing; setLayoutParams
    // reapplies the same object to request a new layout.
    if (layoutParams is ViewGroup.LayoutParams) {
        layoutParams.width = width
        setLayoutParams(layoutParams)
    }
}
fun View.setHeight(height: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.LayoutParams) {
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }
}

fun View.setLeftMargin(leftMargin: Int) {
    val layoutParams = layoutParams
    // The margin setters only work with MarginLayoutParams; with plain ViewGroup.LayoutParams they
    // do nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.leftMargin = leftMargin
        setLayoutParams(layoutParams)
    }
}

fun View.setRightMargin(rightMargin: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.rightMargin = rightMargin
        setLayoutParams(layoutParams)
    }
}

fun View.setTopMargin(topMargin: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = topMargin
        setLayoutParams(layoutParams)
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = bottomMargin
        setLayoutParams(layoutParams)
    }
}

fun View.setChangeAlphaWhenPressed(alpha: Float = 0.5f) {
    // This replaces any touch listener the view already has.
    setOnTouchListener(object : View.OnTouchListener{
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    this@setChangeAlphaWhenPressed.alpha = alpha
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                    this@setChangeAlphaWhenPressed.alpha = 1f
                }
            }
            // Returning false leaves the event unconsumed, so click handling still runs.
            return false
        }
    })
}

/** Dims the view to half while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.setAlphaOnPress() {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}
