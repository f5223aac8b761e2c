/*
 * Shows a room's level badge and experience bar, and bindRoom decides whether the bar appears and
 * how it moves. For an increment bean with a positive increment, progressAnimator interpolates
 * total, free and cost from the bar's current state to the new values, and feeds each frame to
 * updateExpProgress. At the same time the weighted shimmer row is resized, and the increment label
 * and one shimmer image flash. Other beans are applied straight away. lastMsgId is shared across
 * calls so that only strictly newer messages move the bar.
 */
package com.caldevio.sdk.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.UiThread

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.bean.RoomExpBean
import com.caldevio.sdk.room.bean.RoomExpIncBean
import com.caldevio.sdk.util.ResourceUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale

import kotlin.math.max

/**
 * Room level, exp info view
 */
class RoomLevelExpView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * These lazy lookups only resolve on first use, which is after init has inflated the layout
     * into this view.
     */
    private val levelImage by lazy { findViewById<ImageView>(R.id.imageview_multi_voice_room_level) }
    private val root by lazy { findViewById<View>(R.id.linearlayout_multi_voice_room_level_root) }
    private val expLayout by lazy { findViewById<View>(R.id.linearlayout_multi_voice_room_exp) }
    private val expIncrementText by lazy { findViewById<TextView>(R.id.textview_multi_voice_room_exp_increment) }
    private val expFractionText by lazy { findViewById<TextView>(R.id.textview_multi_voice_room_exp_fraction) }
    private val expProgressBar by lazy { findViewById<ProgressBar>(R.id.progressbar_multi_voice_room_exp) }
    private val expShimmerLy by lazy { findViewById<LinearLayout>(R.id.linearlayout_multi_voice_room_exp_shimmer) }
    private val expShimmerFreeIv by lazy { findViewById<ImageView>(R.id.imageview_multi_voice_room_exp_free) }
    private val expShimmerFreeLy by lazy { findViewById<AbnormityLayout>(R.id.abnormitylayout_multi_voice_room_exp_free) }
    private val expShimmerCostLy by lazy { findViewById<AbnormityLayout>(R.id.abnormitylayout_multi_voice_room_exp_cost) }
    private val expShimmerCostIv by lazy { findViewById<ImageView>(R.id.imageview_multi_voice_room_exp_cost) }
    private val increaseExpLimit by lazy { findViewById<TextView>(R.id.textview_multi_voice_room_increment_exp_limit) }
    /**
     * Assigned in setupAnimations from init, so it is ready before bindRoom checks isRunning on
     * it.
     */
    private lateinit var progressAnimator: ValueAnimator
    private var incrementAnim: Animation? = null
    private var shimmerAnim: Animation? = null
    private var roomBean: RoomBean? = null
    /**
     * Starts at 0, so the first increment message animates only if its msgId is above 0.
     */
    private var lastMsgId: Long = 0

    init {
        // Inflation attaches the layout as children of this view, which is what lets the
        // findViewById lookups above find their views.
        LayoutInflater.from(context).inflate(R.layout.multi_voice_room_level_exp_view, this, true)
        // Must run before bindRoom, because progressAnimator is lateinit and is set here.
        setupAnimations()
        initViews()
    }

    private fun initViews() {
    }

    private fun setupAnimations() {
        progressAnimator = ValueAnimator().also {
            // The names "total", "free" and "cost" must match the PropertyValuesHolder names set
            // in bindRoom, or getAnimatedValue yields null and the Int cast fails.
            it.addUpdateListener { animation ->
                updateExpProgress(
                    animation.getAnimatedValue("total") as Int,
                    animation.getAnimatedValue("free") as Int,
                    animation.getAnimatedValue("cost") as Int
                )
            }
        }
        incrementAnim = AnimationUtils.loadAnimation(context, R.anim.anim_room_exp_increment)
        shimmerAnim = AnimationUtils.loadAnimation(context, R.anim.anim_room_exp_shimmer)
        // Makes the increment label visible when the animation starts and hides it again after it
        // ends.
        incrementAnim?.setAnimationListener(VisibilityAnimationListener(expIncrementText))
    }

    /**
     * Builds a slide-in and fade-in of 800 ms with a strong overshoot; the slide starts one full
     * view width to the right, or to the left in RTL layouts.
     */
    private fun getIncreaseExpLimitAnim(): Animation {
        val translate = if (ResourceUtils.isRtlLayout()) {
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        } else {
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        }
        val alpha = AlphaAnimation(0f, 1f)
        // Passing true makes both children share the set's interpolator; the duration set here
        // also applies to both.
        return AnimationSet(true).apply {
            addAnimation(translate)
            addAnimation(alpha)
            duration = 800
            interpolator = OvershootInterpolator(8f)
        }
    }

    @UiThread
    fun updateExpProgress(total: Int, free: Int, cost: Int) {
        // The primary progress shows free exp and the secondary progress stacks cost on top, e.g.
        // total 100, free 30, cost 20 gives progress 30 and secondary 50, and the fraction text is
        // formatted with 50 and 100.
        expProgressBar.max = total
        expProgressBar.progress = free
        expProgressBar.secondaryProgress = free + cost
        val fractionPattern =
            ResourceUtils.getFormattedString(
                R.string.template_room_exp_fraction,
                free + cost,
                total
            )

        // The formatted template is parsed as HTML, so markup in the string resource is rendered
        // as styled text.
        expFractionText.text = Html.fromHtml(fractionPattern)
    }

    fun bindRoom(room: RoomBean?) {
        roomBean = room
        val exp = room?.exp
        // The bar is hidden when there is no room, no exp, or the room is already at its max
        // level.
        if (room == null || exp == null || room.maxLevel == room.level) {
            expLayout.visibility = GONE
            root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            expLayout.visibility = VISIBLE
            root.setBackgroundResource(R.drawable.shape_room_exp_bg)
            if (exp is RoomExpIncBean && exp.increment > 0) {
                // end() snaps a running animation to its final values, so the bar's max and
                // progress read below hold the previous target.
                if (progressAnimator.isRunning) {
                    progressAnimator.end()
                }
                // only newer messages move the progress
                if (exp.msgId > lastMsgId) {
                    lastMsgId = exp.msgId
                    // The cost shown now equals secondary minus primary progress, clamped at 0,
                    // e.g. progress 30 and secondary 50 give 20 as the start value for cost.
                    val fromTotal = max(0, expProgressBar.secondaryProgress - expProgressBar.progress)
                    val toFree = exp.free
                    val toCost = exp.cost
                    val toTotal = exp.total
                    progressAnimator.setValues(
                        PropertyValuesHolder.ofInt("total", expProgressBar.max, toTotal),
                        PropertyValuesHolder.ofInt("free", expProgressBar.progress, toFree),
                        PropertyValuesHolder.ofInt("cost", fromTotal, toCost)
                    )
                    progressAnimator.start()
                    // The weights mirror each share of total, e.g. total 100, free 30, cost 20
                    // gives the free segment 30% and the cost segment 20% of the row width.
                    expShimmerLy.weightSum = toTotal.toFloat()
                    (expShimmerFreeLy.layoutParams as LinearLayout.LayoutParams).weight =
                        toFree.toFloat()
                    (expShimmerCostLy.layoutParams as LinearLayout.LayoutParams).weight =
                        toCost.toFloat()
                    // A relayout is needed because only the LayoutParams objects were changed.
                    expShimmerLy.requestLayout()
                }
                when {
                    // "f": free exp
                    "f" == exp.type -> {
                        expIncrementText.setTextColor(
                            ResourceUtils.getColor2(R.color.textColor2)
                        )
                        // %+d always prints a sign, so 5 becomes "+5". This label and the shimmer
                        // play even when the msgId check above failed; only the bar's progress is
                        // gated by it.
                        expIncrementText.text =
                            String.format(Locale.getDefault(), "%1$+d", exp.increment)
                        expIncrementText.startAnimation(incrementAnim)
                        // shimmerAnim is one shared instance, so its listener is replaced each
                        // time and only the image just started has its visibility toggled.
                        shimmerAnim?.setAnimationListener(
                            VisibilityAnimationListener(expShimmerFreeIv)
                        )
                        expShimmerFreeIv.startAnimation(shimmerAnim)
                    }
                    else -> {
                        expIncrementText.setTextColor(
                            ResourceUtils.getColor2(R.color.exp_increased)
                        )
                        expIncrementText.text =
                            String.format(Locale.getDefault(), "%1$+d", exp.increment)
                        expIncrementText.startAnimation(incrementAnim)
                        shimmerAnim?.setAnimationListener(
                            VisibilityAnimationListener(expShimmerCostIv)
                        )
                        expShimmerCostIv.startAnimation(shimmerAnim)
                    }
                }
            } else {
                // This covers plain exp beans and increments of zero or less: values are applied
                // at once and lastMsgId stays unchanged.
                updateExpProgress(exp.total, exp.free, exp.cost)
            }
        }
    }

    fun setLevelImageDrawable(bean: RoomBean?) {
        // A null bean returns without starting a load, so the current image stays.
        bean ?: return
        context!!.also {
            // The image is loaded as a bitmap, and the default exp icon is used as the error
            // drawable.
            Glide.with(it).asBitmap().load(bean.levelImage)
                .error(R.drawable.icon_room_exp_default)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        levelImage.setImageDrawable(BitmapDrawable(resource))
                    }

                    override fun onLoadFailed(drawable: Drawable?) {
                        // Setting the image is scheduled on the Android main thread.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            levelImage.setImageDrawable(drawable)
                            val bg = GradientDrawable()
                            bg.setColor(ResourceUtils.getColor2(R.color.colorAccent))
                            bg.cornerRadius = ResourceUtils.getDimension2(R.dimen.space_5)
                            bg.setStroke(1, Color.WHITE)
                        }
                    }
                })
        }
    }

    /**
     * Shows the target when an animation starts and makes it INVISIBLE after the animation ends.
     * INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
     */
    private class VisibilityAnimationListener(private val target: View?) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // Posting the hide defers it to a later message on the view's queue, after the end
            // callback has returned.
            target?.post {
                target.visibility = View.INVISIBLE
            }
        }

        override fun onAnimationStart(animation: Animation) {
            target?.visibility = View.VISIBLE
        }
    }
}
