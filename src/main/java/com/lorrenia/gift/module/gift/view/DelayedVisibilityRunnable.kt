/*
 * Runnable that, when run, shows one image view and hides an optional second one; GiftPathPlayView
 * posts it to reveal each per-target gift copy.
 */
package com.lorrenia.gift.module.gift.view

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.lorrenia.gift.model.GiftPlayModel

internal class DelayedVisibilityRunnable(
    private val target: ImageView,
    playView: GiftPathPlayView,
    model: GiftPlayModel,
    list: ArrayList<Animator>,
    private val targetView: ImageView?
) : Runnable {
    override fun run() {
        target.visibility = View.VISIBLE
        targetView?.visibility = View.GONE
    }
}
