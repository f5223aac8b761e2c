/*
 * Builds the animations and overlay views for a gift image that flies from a start point to the
 * screen centre, pulses there, then shrinks toward a target point. createPathAnimation ends at
 * scale 2.0 and at the same translation where createPulseAnimation and buildMoveAnimation start,
 * so the three can run in sequence on one view without a jump. Translations subtract 120, half of
 * the 240-px view made by createHiddenImageView, so the view's centre lands on each point. In
 * right-to-left layouts the X translations are measured back from the screen width.
 */
package com.lorrenia.gift.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.module.gift.config.CubicBezierInterpolator
import com.lorrenia.gift.module.gift.view.GiftBoxPlayView
import com.lorrenia.gift.module.gift.view.GiftCountBadgeView

object GiftAnimationUtils {

    @JvmStatic
    fun buildMoveAnimation(view: ImageView?, toPosition: Point): AnimatorSet {
        return AnimatorSet().apply {
            duration = MOVE_ANIMATION_DURATION
            playTogether(createMoveAnimators(view, toPosition))
        }
    }

    /**
     * 从起点移动并放大到屏幕中央
     */
    @JvmStatic
    fun createPathAnimation(ivObjAnim: ImageView, list: ArrayList<Point>?): AnimatorSet {
        return AnimatorSet().apply {
            duration = 1000
            // Only a non-null empty list returns early, leaving a set with no child animators. A
            // null list falls through and starts from (0, 0).
            if (list?.isEmpty() == true) {
                return@apply
            }
            val animatorList = ArrayList<Animator>()
            // Only the first point is read.
            val startPoint = list?.get(0)?.x ?: 0
            val startPointY = list?.get(0)?.y ?: 0
            val tranXAnimator: ObjectAnimator
            val tranYAnimator: ObjectAnimator
            val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(ivObjAnim, View.SCALE_X, ANIMATION_START_SCALE, ANIMATION_MID_SCALE)
            val scaleYAnimator: ObjectAnimator = ObjectAnimator.ofFloat(ivObjAnim, View.SCALE_Y, ANIMATION_START_SCALE, ANIMATION_MID_SCALE)
            if (DisplayUtils.isLayoutRtl()) {//Arabic Compat
                // The view sits at the right edge here, so the translation is negative. With a
                // 1080-px screen and start x 300, X runs from -660 to -420.
                tranXAnimator = ObjectAnimator.ofFloat(ivObjAnim,
                        View.TRANSLATION_X, (startPoint + ANIMATION_X_OFFSET).toFloat() - ScreenUtils.getScreenWidth(), -ScreenUtils.getScreenWidth() / 2 + ANIMATION_WIDTH_MID.toFloat())
            } else {
                // With a 1080-px screen and start x 300, X runs from 180 to 420. Adding the 120-px
                // half width puts the view's centre at 540, the middle of the screen.
                tranXAnimator = ObjectAnimator.ofFloat(ivObjAnim,
                        View.TRANSLATION_X, (startPoint - ANIMATION_X_OFFSET).toFloat(), ScreenUtils.getScreenWidth() / 2f - ANIMATION_X_OFFSET)
            }
            tranYAnimator = ObjectAnimator.ofFloat(ivObjAnim, View.TRANSLATION_Y, (startPointY - ANIMATION_X_OFFSET).toFloat(), ScreenUtils.getScreenHeight() / 2f - ANIMATION_X_OFFSET)
            applyInterpolator(tranXAnimator, tranYAnimator, scaleXAnimator, scaleYAnimator)
            animatorList.add(scaleXAnimator)
            animatorList.add(scaleYAnimator)
            animatorList.add(tranXAnimator)
            animatorList.add(tranYAnimator)
            playTogether(animatorList)
        }
    }

    @JvmStatic
    fun createPulseAnimation(view: ImageView?): AnimatorSet {
        return AnimatorSet().apply {
            val animatorList = ArrayList<Animator>()

            duration = 1000
            // The keyframes start and end at 2.0, the end scale of createPathAnimation, and rise
            // to 2.2 then dip to 1.8 in between.
            val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, ANIMATION_MID_SCALE, ANIMATION_PULSE_LARGE, ANIMATION_PULSE_SMALL, ANIMATION_MID_SCALE)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, ANIMATION_MID_SCALE, ANIMATION_PULSE_LARGE, ANIMATION_PULSE_SMALL, ANIMATION_MID_SCALE)

            animatorList.add(scaleXAnimator)
            animatorList.add(scaleYAnimator)
            playTogether(animatorList)
        }
    }

    /**
     * The view is hidden with GONE, so callers must make it visible before animating it.
     */
    fun createHiddenImageView(context: Context, rootView: ViewGroup): ImageView {
        return ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(ANIMATION_IMAGE_WIDTH, ANIMATION_IMAGE_WIDTH)
            visibility = View.GONE
            rootView.addView(this)
        }
    }

    /**
     * 添加盲盒播放视图
     */
    fun addGiftBoxView(context: Context, rootView: ViewGroup, model: GiftPlayModel?, view: ImageView?) {
        val giftBoxPlayView = GiftBoxPlayView(context)
        // A null view gives -1 here, so it takes the same small-box branch as a view with a
        // negative y.
        val param = if ((view?.y?.toInt() ?: -1) < 0) {
            // The small 45-dp box gets its centre at y + 120, the vertical centre of a 240-px
            // view.
            RelativeLayout.LayoutParams(DensityUtils.dp2px(ANIMATION_BOX_SMALL_SIZE), DensityUtils.dp2px(ANIMATION_BOX_SMALL_SIZE)).apply {
                topMargin = (view?.y?.toInt()
                    ?: 0) + ANIMATION_OFFSET_DP * 2 - this.height / 2 // 补上一半的位移并减去宽的一半
            }
        } else {
            // The large 90-dp box has its top aligned with the view's y.
            RelativeLayout.LayoutParams(DensityUtils.dp2px(ANIMATION_BOX_LARGE_SIZE), DensityUtils.dp2px(ANIMATION_BOX_LARGE_SIZE)).apply {
                topMargin = (view?.y?.toInt() ?: 0)
            }
        }
        // x + 120 is the horizontal centre of a 240-px view, and subtracting half the box width
        // centres the box on it. For example, x 300 and a 270-px box give 285. In right-to-left
        // layouts the same centre is measured from the right screen edge.
        param.marginStart = if (DisplayUtils.isLayoutRtl()) {//右向左的时候
            -((view?.x?.toInt()
                ?: 0) + ANIMATION_OFFSET_DP * 2 + param.width / 2) + ScreenUtils.getScreenWidth()
        } else {
            (view?.x?.toInt()
                ?: 0) + ANIMATION_OFFSET_DP * 2 - param.width / 2 // 补上一半的位移并减去宽的一半
        }

        giftBoxPlayView.layoutParams = param
        rootView.addView(giftBoxPlayView)
        giftBoxPlayView.show(model?.luckyBoxInfo?.boxId ?: 0, model?.gift?.iconUrl ?: "")
    }

    fun addGiftIconView(context: Context, rootView: ViewGroup, model: GiftPlayModel?, view: ImageView?) {
        val giftIconPlayView = GiftCountBadgeView(context)
        val param = RelativeLayout.LayoutParams(DensityUtils.dp2px(ANIMATION_BOX_SIZE), DensityUtils.dp2px(ANIMATION_BOX_SIZE))
        // With a negative or missing y, the badge goes just past the view's trailing edge, using
        // its measured size, and is centred vertically on the view. Half the width serves as half
        // the height because the params are square.
        if ((view?.y?.toInt() ?: -1) < 0) {
            giftIconPlayView.adjustLayout()
            param.marginStart = if (DisplayUtils.isLayoutRtl()) {
                ScreenUtils.getScreenWidth() - (view?.x?.toInt() ?: 0)
            } else {
                (view?.x?.toInt() ?: 0) + (view?.measuredWidth ?: 0)
            }
            param.topMargin = (view?.y?.toInt() ?: 0) + (view?.measuredHeight
                ?: 0) / 2 - param.width / 2
        } else {
            // Otherwise the badge is centred horizontally on the 240-px view, like the gift box,
            // with its top half a badge height below the view's y.
            param.marginStart = if (DisplayUtils.isLayoutRtl()) {
                -((view?.x?.toInt()
                    ?: 0) + ANIMATION_OFFSET_DP * 2 + param.width / 2) + ScreenUtils.getScreenWidth()
            } else {
                (view?.x?.toInt()
                    ?: 0) + ANIMATION_OFFSET_DP * 2 - param.width / 2 // 补上一半的位移并减去宽的一半
            }
            param.topMargin = (view?.y?.toInt() ?: 0) + param.height / 2
        }
        giftIconPlayView.layoutParams = param
        rootView.addView(giftIconPlayView)
        giftIconPlayView.bind(model)
    }

    @JvmStatic
    private fun createMoveAnimators(view: ImageView?, targetPosition: Point) = ArrayList<Animator>().apply {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, ANIMATION_MID_SCALE, ANIMATION_END_SCALE)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, ANIMATION_MID_SCALE, ANIMATION_END_SCALE)
        val tranXAnimator: ObjectAnimator
        val tranYAnimator: ObjectAnimator
        if (DisplayUtils.isLayoutRtl()) {//Arabic Compat
            // With a 1080-px screen and target x 300, X runs from -420 to -660.
            tranXAnimator = ObjectAnimator.ofFloat(view,
                    View.TRANSLATION_X, -ScreenUtils.getScreenWidth() / 2f + ANIMATION_WIDTH_MID, (-ScreenUtils.getScreenWidth() + targetPosition.x + ANIMATION_WIDTH_MID).toFloat())
        } else {
            tranXAnimator = ObjectAnimator.ofFloat(view,
                    View.TRANSLATION_X, ScreenUtils.getScreenWidth() / 2f - ANIMATION_WIDTH_MID, (targetPosition.x - ANIMATION_WIDTH_MID).toFloat())
        }
        tranYAnimator = ObjectAnimator.ofFloat(view,
                View.TRANSLATION_Y, ScreenUtils.getScreenHeight() / 2f - ANIMATION_WIDTH_MID, (targetPosition.y - ANIMATION_WIDTH_MID).toFloat())
        applyInterpolator(tranXAnimator, tranYAnimator, scaleXAnimator, scaleYAnimator)
        add(scaleXAnimator)
        add(scaleYAnimator)
        add(tranXAnimator)
        add(tranYAnimator)
    }

    // 缓入缓出的贝塞尔插值
    private fun applyInterpolator(vararg animators: ObjectAnimator) {
        for (animator in animators) {
            animator.interpolator = CubicBezierInterpolator(0.42f, 0f, 0.58f, 1f)
        }
    }

    private const val ANIMATION_START_SCALE = 0.6f
    private const val ANIMATION_MID_SCALE = 2.0f
    private const val MOVE_ANIMATION_DURATION = 1000L
    private const val ANIMATION_X_OFFSET = 120
    private const val ANIMATION_END_SCALE = 0.5f
    /**
     * Both this and ANIMATION_X_OFFSET equal half of ANIMATION_IMAGE_WIDTH and are used as raw
     * pixel offsets.
     */
    private const val ANIMATION_WIDTH_MID = 120
    private const val ANIMATION_PULSE_LARGE = 2.2f
    private const val ANIMATION_PULSE_SMALL = 1.8f

    /**
     * This size is in pixels, while the box and badge sizes below are in dp and go through
     * DensityUtils.dp2px.
     */
    private const val ANIMATION_IMAGE_WIDTH = 240
    private const val ANIMATION_BOX_SMALL_SIZE = 45f
    private const val ANIMATION_BOX_LARGE_SIZE = 90f
    private const val ANIMATION_BOX_SIZE = 35f
    /**
     * Used as a raw pixel value and always doubled to 120, half the image width.
     */
    private const val ANIMATION_OFFSET_DP = 60

}
