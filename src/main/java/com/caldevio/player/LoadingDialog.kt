/*
 * Modal loading dialog that spins one view continuously while it is shown and stops the spin when
 * it is dismissed.
 */
package com.caldevio.player

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ThemeIds

class LoadingDialog(context: Context) : Dialog(context, ThemeIds.LoadingDialogTheme) {

    /**
     * Full turn every 3000 ms about the view's own centre (0.5f, 0.5f relative to self), repeating
     * forever at constant speed.
     */
    private val spinAnimation = RotateAnimation(
        0f,360f, 
        Animation.RELATIVE_TO_SELF, 0.5f, 
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 3000
        fillAfter = true
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.dialog_loading)
        val loadingView: View = findViewById(IdRes.loading_view)
        loadingView.animation = spinAnimation
        setOnDismissListener {
            spinAnimation.cancel()
        }
        // Reattaches and restarts the animation on each show, because dismiss cancels it and the
        // same dialog may be shown again.
        setOnShowListener {
            loadingView.animation = spinAnimation
            loadingView.startAnimation(spinAnimation)
            spinAnimation.start()
        }
    }
}
