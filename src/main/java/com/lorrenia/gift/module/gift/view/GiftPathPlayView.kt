/*
 * Plays queued gift animations one at a time inside a relative layout: addGift enqueues a model
 * and, when idle, playNextGift polls it, asks PathGiftPlayListener whether it may play, and
 * startPathAnimation runs it. Each run moves a new image view from the model's start position,
 * pulses it, then moves it to one target or sends one tagged copy to each of several targets. The
 * playing flag is set before the start and cleared by the cancel callback or the delayed cleanup,
 * which keeps a second run from starting. On end, the listener adds icon or box views, waits,
 * removes all children and plays the next queued gift.
 */
package com.lorrenia.gift.module.gift.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.StGift
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.utils.GiftAnimationUtils
import com.lorrenia.gift.utils.GiftImageLoader
import com.lorrenia.gift.utils.Logger
import java.util.concurrent.ConcurrentLinkedQueue

class GiftPathPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val TAG: String = "GiftPathPlayView"
    private val layoutResId: Int
        get() = GiftLayouts.giftPathPlayLayout

    private val pathGiftQueue: ConcurrentLinkedQueue<GiftPlayModel> by lazy {
        ConcurrentLinkedQueue<GiftPlayModel>()
    }
    var pathGiftPlayListener: PathGiftPlayListener? = null

    /**
     * True from the moment a gift passes the listener checks until its delayed cleanup or a
     * cancel; addGift starts playback only while it is false.
     */
    private var playing: Boolean = false

    /**
     * Peeks at the head without removing it; Iterable.first throws on an empty queue, and that
     * exception is caught and turned into null.
     */
    private val oldElementFromQueue: GiftPlayModel?
        get() {
            return try {
                pathGiftQueue.first()
            } catch (e: Exception) {
                null
            }
        }

    init {
        init()
    }

    private fun init() {
        clipChildren = false
        clipToPadding = false
        inflateLayout()
        initListeners()
    }

    private fun inflateLayout() {
        inflate(context, layoutResId, this)
    }

    private fun initListeners() {}

    /**
     * Ends one gift run: it reports start and end to the outer listener, then picks the lucky-box
     * or the plain finishing path, and both of them schedule cleanup and the next gift.
     */
    private inner class PathAnimationListener(val giftModel: GiftPlayModel?, val targetView: ImageView?) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            pathGiftPlayListener?.onGiftAnimationStart(giftModel)
        }

        override fun onAnimationEnd(animation: Animator) {
            pathGiftPlayListener?.onGiftAnimationEnd(giftModel)
            val luckyBoxTarget = giftModel != null && giftModel.isFromLuckyBox()
            if (luckyBoxTarget) {
                finishAfterLuckyBox()
            } else {
                finishAfterAnimation()
            }
        }

        /**
         * Cancel only clears the flag and schedules no cleanup or next gift, so the queue resumes
         * on the next addGift call.
         */
        override fun onAnimationCancel(animation: Animator) {
            playing = false
        }

        override fun onAnimationRepeat(animation: Animator) {}

        private fun finishAfterLuckyBox() {
            // GiftAnimationUtils gets the model and the flying view to add the box view, and the
            // flying view is then hidden at once.
            GiftAnimationUtils.addGiftBoxView(context, this@GiftPathPlayView, giftModel, targetView)
            targetView?.visibility = View.GONE

            // After 4000 ms the flying view is emptied, the model's path animation state is reset,
            // every child is removed and the queue advances.
            postDelayed({
                targetView?.background = null
                targetView?.setImageDrawable(null)
                targetView?.visibility = View.GONE
                giftModel?.pathAnimBean?.resetStartAndEndAnim()

                playing = false
                removeAllViews()
                playNextGift()
            }, 4000L)
        }

        private fun finishAfterAnimation() {
            // For all-seat gifts an icon is added for each visible copy tagged 100 by
            // buildPathAnimations, instead of for the single flying view.
            if (giftModel?.isAllSeatGuests == true) {
                // child count is taken once, views added below are not visited
                val count = childCount
                var index = 0
                while (index < count) {
                    if (getChildAt(index) is ImageView) {
                        val imageView = getChildAt(index) as ImageView
                        if (imageView.visibility == View.VISIBLE) {
                            (imageView.tag as? Int)?.let {
                                if (it == 100) {
                                    GiftAnimationUtils.addGiftIconView(context, this@GiftPathPlayView, giftModel, imageView)
                                }
                            }
                        }
                    }
                    index++
                }
            } else {
                GiftAnimationUtils.addGiftIconView(context, this@GiftPathPlayView, giftModel, targetView)
            }

            // Same cleanup as the lucky-box path but after 2000 ms; playing is cleared before
            // playNextGift so that the next gift can set it again.
            postDelayed({
                targetView?.background = null
                targetView?.setImageDrawable(null)
                targetView?.visibility = View.GONE
                giftModel?.pathAnimBean?.resetStartAndEndAnim()
                playing = false
                removeAllViews()
                playNextGift()
            }, 2000L)
        }
    }

    /**
     * True only when toPosition exists and holds exactly one entry; a null model, a null bean or
     * an empty list gives false.
     */
    private fun hasSingleTarget(giftPlayModel: GiftPlayModel?): Boolean {
        giftPlayModel?.pathAnimBean?.toPosition?.let { toPosition ->
            return toPosition.size == 1
        }
        return false
    }

    private fun bindPathAnimation(
        giftPlayModel: GiftPlayModel?,
        targetView: ImageView,
        animatorSet: AnimatorSet,
        flyBackAnimatorSet: AnimatorSet
    ) {
        // With one target, the flying view itself moves on from the pulse to that target; any
        // other count, including zero, goes to buildPathAnimations.
        if (hasSingleTarget(giftPlayModel)) {
            giftPlayModel?.pathAnimBean?.toPosition?.let { toPosition ->
                toPosition.forEach {
                    val moveAnimation = GiftAnimationUtils.buildMoveAnimation(targetView, it)
                    animatorSet.play(flyBackAnimatorSet).before(moveAnimation)
                }
            }
        } else {
            buildPathAnimations(giftPlayModel, targetView, flyBackAnimatorSet, animatorSet)
        }
    }

    /**
     * 把礼物加入到礼物列表
     */
    private fun enqueueGift(giftPlayModel: GiftPlayModel) {
        val curUser = StGift.currentUserModel
        // The current user's gift jumps the queue: the old contents are copied, the queue is
        // cleared, the new gift is offered, and the copy is re-added after it, so it plays next.
        // This path drops nothing.
        val isCurUser = TextUtils.equals(curUser?.userID, giftPlayModel.fromUser.userID)
        if (isCurUser) {
            val oldGiftList = ArrayList(pathGiftQueue)
            pathGiftQueue.clear()
            pathGiftQueue.offer(giftPlayModel)
            pathGiftQueue.addAll(oldGiftList)
        } else {
            // Example: with 30 queued nothing is dropped and the size becomes 31; with 31 the
            // oldest is polled and the new one added, so other users' gifts never push the size
            // past 31.
            if (pathGiftQueue.size > 30) {
                // 超过30个队列则抛弃最早的礼物
                pathGiftQueue.poll()
            }
            pathGiftQueue.offer(giftPlayModel)
        }
    }

    /**
     * 创建路径动画
     */
    private fun buildPathAnimations(
        giftPlayModel: GiftPlayModel?,
        targetView: ImageView,
        flyBackAnimatorSet: AnimatorSet,
        animatorSet: AnimatorSet
    ) {
        val resultAnimatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()

        // Each target gets its own hidden copy tagged 100, which finishAfterAnimation looks for
        // among the children; all copies start moving together once the pulse ends.
        giftPlayModel?.pathAnimBean?.toPosition?.let { toPosition ->
            toPosition.forEach {
                val iv = GiftAnimationUtils.createHiddenImageView(GiftPathPlayView@ this.context, GiftPathPlayView@ this)
                iv.tag = 100
                GiftImageLoader.load(
                    iv,
                    giftPlayModel.gift.iconUrl
                )
                animators.add(GiftAnimationUtils.buildMoveAnimation(iv, it))
                // 2080 ms after it is posted, the copy is shown and the original flying view is
                // hidden.
                this.postDelayed(DelayedVisibilityRunnable(iv, this@GiftPathPlayView, giftPlayModel, animators, targetView), 2080L)
            }
        }

        resultAnimatorSet.playTogether(animators)
        animatorSet.play(flyBackAnimatorSet).before(resultAnimatorSet)
    }

    fun clearQueue() {
        pathGiftQueue.clear()
    }

    /**
     * 清空队列并重置状态
     */
    fun reset() {
        // Dropping the listener means playNextGift rejects every gift until a new listener is set,
        // because canPlayGift must return true.
        clearQueue()
        pathGiftPlayListener = null
        playing = false
    }

    fun addGift(model: GiftPlayModel?) {
        model?.let {
            enqueueGift(it)
        }

        // A null model is not queued but still triggers a play attempt when idle.
        if (!playing) {
            playNextGift()
        }
    }

    private fun playNextGift() {
        Logger.debugWithTag(TAG, "playNextGift:${pathGiftQueue.isEmpty()}")
        if (!pathGiftQueue.isEmpty()) {
            val model = pathGiftQueue.poll()
            if (model != null) {
                // isAllSeatGuests skips the seat check, but canPlayGift must return true in both
                // cases. A rejected model has already been polled, so it is dropped and playback
                // waits for the next addGift.
                val canPlayer = model.isAllSeatGuests || pathGiftPlayListener?.canPlayInSeat(model) == true
                if (canPlayer && pathGiftPlayListener?.canPlayGift(model) == true) {
                    // 只允许有一个飞的动画
                    playing = true
                    val itemView = GiftAnimationUtils.createHiddenImageView(context, this@GiftPathPlayView)
                    startPathAnimation(model, itemView)
                }
            }
        }
    }

    private fun startPathAnimation(giftPlayModel: GiftPlayModel?, targetView: ImageView?) {
        val pathAnimBean = giftPlayModel?.pathAnimBean
        if (targetView != null && giftPlayModel != null && pathAnimBean != null) {
            var begin = pathAnimBean.fromPosition
            targetView.visibility = View.VISIBLE
            // Lucky-box gifts with a non-empty box icon fly the box image; every other gift flies
            // the gift icon.
            if (giftPlayModel.isFromLuckyBox() && !TextUtils.isEmpty(giftPlayModel.boxIcon)) {
                GiftImageLoader.load(targetView, giftPlayModel.boxIcon)
            } else {
                GiftImageLoader.load(targetView, giftPlayModel.gift.iconUrl)
            }
            val animatorSet = AnimatorSet()
            val flyBackAnimatorSet = GiftAnimationUtils.createPulseAnimation(targetView)
            val moveAnimation = GiftAnimationUtils.createPathAnimation(targetView, begin)

            // Order: the move from fromPosition, then the pulse; bindPathAnimation then chains the
            // move to the target or targets after the pulse in this same set.
            animatorSet.play(moveAnimation).before(flyBackAnimatorSet)

            bindPathAnimation(giftPlayModel, targetView, animatorSet, flyBackAnimatorSet)

            animatorSet.addListener(PathAnimationListener(giftPlayModel, targetView))

            animatorSet.start()
        }
    }

    /**
     * The host implements this: the two can checks gate each gift in playNextGift, and the two
     * callbacks fire from the animator listener.
     */
    interface PathGiftPlayListener {
        fun canPlayInSeat(model: GiftPlayModel?): Boolean
        fun canPlayGift(model: GiftPlayModel?): Boolean
        fun onGiftAnimationStart(giftPlayModel: GiftPlayModel?)
        fun onGiftAnimationEnd(giftPlayModel: GiftPlayModel?)
    }
}
