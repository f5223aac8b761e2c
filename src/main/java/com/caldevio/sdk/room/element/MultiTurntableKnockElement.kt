/*
 * Shows a user's avatar, stage name and a prompt in a view that scales and fades in, then hides
 * itself again after a fixed delay. bindUserInfo fills the child views and starts an Rx timer that
 * calls show and later hide on the main thread. show and hide are no-ops when the view already has
 * the target visibility. shrinkAway is a separate exit path that moves and shrinks the whole view
 * toward a given spot before hiding it. Pending timers are cleared on detach, and taps on the mini
 * button are passed to elementListener.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.caldevio.sdk.DimenRes2
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.view.avatar.BadgeAvatarView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MultiTurntableKnockElement @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Holds the show/hide timers started by bindUserInfo so that onDetachedFromWindow can cancel
     * them together.
     */
    private val disposables = CompositeDisposable()

    private val imbMini: ImageButton by bindView(IdRes.imb_mini)
    private val lytContent: ViewGroup by bindView(IdRes.lyt_content)
    private val civAvatar: BadgeAvatarView by bindView(IdRes.civ_avatar)
    private val txtPrompt: TextView by bindView(IdRes.txt_prompt)
    private val tvOuterName: TextView by bindView(IdRes.tv_outer_name)
    private val ivOutEmoji: ImageView by bindView(IdRes.iv_out_emoji)

    /**
     * Receives mini-button taps. It may be null, and then taps are ignored.
     */
    var elementListener: ElementListener? = null

    init {
        // The layout must be inflated into this view before imbMini is used on the next line,
        // because the bound views are looked up among the inflated children.
        inflate(context, LayoutRes.element_multi_turntable_knock, this)
        imbMini.setOnClickListener(this)
    }

    /**
     * Fades the whole view out while its content shrinks to 20% around its centre, both over 300
     * ms.
     */
    fun hide(animate: Boolean = true) {
        if (visibility != View.VISIBLE) {
            return
        }
        // Visibility changes at once rather than when the animation ends, so a second call returns
        // early and the animation only plays over a view that is already marked hidden.
        visibility = View.INVISIBLE
        // Animations are skipped when the window is not on screen, and the view simply turns
        // invisible.
        if (animate && windowVisibility == View.VISIBLE) {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 300
            startAnimation(alphaAnimation)

            val scaleAnimation = ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnimation.duration = 300
            lytContent.startAnimation(scaleAnimation)
        }
    }

    /**
     * Moves the view by the given pixel offsets, shrinks it to the target size and fades it to 0.1
     * over 300 ms, then hides it. For example, a 400-px-wide view with targetWidth 100 scales to
     * 100 / 400 = 0.25 around its centre.
     */
    fun shrinkAway(translationX: Float, translationY: Float, targetWidth: Float, targetHeight: Float) {
        if (visibility != View.VISIBLE) {
            return
        }

        // With false, each child animation keeps its own interpolator, while the set's 300 ms
        // duration is applied to all three.
        val animationSet = AnimationSet(false)
        animationSet.duration = 300
        val scaleAnimation = ScaleAnimation(1.0f, targetWidth / width, 1.0f, targetHeight / height, width / 2.0f, height / 2.0f)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(TranslateAnimation(0.0f, translationX, 0.0f, translationY))
        animationSet.addAnimation(AlphaAnimation(1.0f, 0.1f))
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animationSet: Animation?) {
            }

            override fun onAnimationEnd(animationSet: Animation?) {
                // Here the view is hidden only once the animation ends, unlike hide. Until then it
                // stays VISIBLE, so a show call made in that time returns early.
                this@MultiTurntableKnockElement.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animationSet: Animation?) {
            }
        })
        startAnimation(animationSet)
    }

    /**
     * This mirrors hide: the view fades in while its content grows from 20% to full size around
     * its centre.
     */
    fun show(animate: Boolean) {
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        if (animate && windowVisibility == View.VISIBLE) {
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 300
            startAnimation(alphaAnimation)

            val scaleAnimation = ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnimation.duration = 300
            // The overshoot makes the content swell slightly past full size before it settles.
            scaleAnimation.interpolator = OvershootInterpolator()
            lytContent.startAnimation(scaleAnimation)
        }
    }

    /**
     * A null userInfo leaves the view unchanged and starts no timer.
     */
    fun bindUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            val userModel = it.transformToUserModel()
            civAvatar.setBadge(userModel?.avatar
                    , userModel?.verifiedInfo?.verifiedType
                    , userModel?.portraitPendantInfo?.url
                    , userModel?.portraitPendantInfo?.type
                    , userModel?.portraitPendantInfo?.webpRes?.largeRes)
            tvOuterName.text = userModel?.stageName
            // The prompt string is formatted with an empty argument.
            txtPrompt.text = ResourceUtils.getFormattedString(ResourceIds.multi_turntable_knock_prompt, "")

            // The emoji margin depends on whether the user has a pendant URL. A null or empty URL
            // selects the smaller "without pendant" dimension.
            val emojiMargin = if (TextUtils.isEmpty(userModel?.portraitPendantInfo?.url)) {
                ResourceUtils.getDimensionPixelSize2(DimenRes2.knock_emoji_margin_without_pendant)
            } else {
                ResourceUtils.getDimensionPixelSize2(DimenRes2.knock_emoji_margin_with_pendant)
            }
            val ivOutEmojiLayoutParam = ivOutEmoji.layoutParams as LayoutParams
            ivOutEmojiLayoutParam.marginEnd = emojiMargin
            ivOutEmojiLayoutParam.bottomMargin = emojiMargin
            // The params must be assigned back so the new margins trigger a new layout.
            ivOutEmoji.layoutParams = ivOutEmojiLayoutParam
            // Show right away, then hide again after 3 seconds
            io.reactivex.Observable.just(Unit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext {
                        // This runs on the main thread because of the preceding observeOn, so show
                        // is always called on the UI thread even though the chain starts on the
                        // computation scheduler.
                        show(true)
                    }
                    .delay(3000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // The delay emits on a background scheduler, so the second observeOn
                        // brings hide back to the main thread.
                        hide(true)
                    }
                    .let {
                        // Each bind adds its own subscription to the container.
                        disposables.add(it)
                    }
        }
    }

    override fun onClick(v: View) {
        // Only the mini button is wired to this listener, and the Boolean result of onMiniClick is
        // not used.
        if (v == imbMini) {
            elementListener?.onMiniClick()
        }
    }

    override fun onDetachedFromWindow() {
        // clear cancels the pending timers but leaves the container usable, so a later bind after
        // re-attaching can still add new ones.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    interface ElementListener {
        fun onMiniClick(): Boolean
    }
}
