package com.lorrenia.gift.module.gift.view.select

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.lorrenia.gift.GiftAnimIds
import com.lorrenia.gift.utils.App

/**
 * Image view for gift icons that can play a shared selection animation. Icons are either set as a
 * Drawable or loaded through Glide with a transparent placeholder and error image. In both cases
 * any running animation is cleared before the select animation is optionally started on this view.
 * The current animation is cancelled on detach and restarted on re-attach.
 */
class GiftIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private var selectAnim: Animation? = null

    private fun startSelectAnim(anchorView: View?) {
        if (anchorView == null) return
        anchorView.startAnimation(giftSelectAnim)
    }

    private fun cancelAnim() {
        animation?.cancel()
    }

    /**
     * Loads the animation resource lazily on first use and reuses the same instance afterwards.
     */
    private val giftSelectAnim: Animation?
        get() {
            if (selectAnim == null) {
                selectAnim = AnimationUtils.loadAnimation(context, GiftAnimIds.gift_select)
            }

            return selectAnim
        }

    fun setIcon(icon: Drawable?, anim: Boolean) {
        setImageDrawable(icon)
        // Clears the previous animation first, so that each call starts the selection effect from
        // its beginning.
        clearAnimation()
        if (anim)
            startSelectAnim(this)
    }

    fun loadIcon(url: String?, anim: Boolean) {
        Glide.with(App.INSTANCE).load(url)
                .placeholder(android.R.color.transparent)
                .error(android.R.color.transparent)
                .dontAnimate()
                .into(this)
        // Glide loads asynchronously, so the animation may start before the image arrives.
        clearAnimation()
        if (anim)
            startSelectAnim(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts an animation that was cancelled in onDetachedFromWindow when the view is
        // attached again.
        if (animation != null) {
            animation.start()
        }
    }

    override fun onDetachedFromWindow() {
        cancelAnim()
        super.onDetachedFromWindow()
    }
}
