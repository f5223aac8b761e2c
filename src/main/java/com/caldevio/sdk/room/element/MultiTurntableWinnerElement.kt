/*
 * Shows a winner card with avatar, stage name and coin count, a rotating glory background and a
 * winner video. The card appears with a scale-and-fade and hides itself five seconds later.
 * bindUserInfo fills the views, schedules show and then hide through Rx on the main thread, and
 * starts the video. show and hide start and stop the background rotation and are no-ops when the
 * view already has the target visibility. Changes to this view's own visibility are reported to
 * onVisibilityChangedListener.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.utils.PartyFeedAvatarUtils
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.util.ext.startSelfRotate
import com.caldevio.sdk.util.ext.stopSelfRotate
import com.caldevio.sdk.view.VideoAnimationView
import com.caldevio.sdk.view.avatar.BadgeAvatarView
import com.lorrenia.gift.resource.storage.dir.WinnerResourceDir
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

class MultiTurntableWinnerElement @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()

    private val civAvatar: BadgeAvatarView by bindView(IdRes.civ_avatar)
    private val txtStageName: TextView by bindView(IdRes.txt_stage_name)
    private val txtGoldCoin: TextView by bindView(IdRes.txt_gold_coin)
    private val vGloryBackground: View by bindView(IdRes.v_glory_background)
    private val playerView: VideoAnimationView by bindView(IdRes.player_view)

    /**
     * Told whether this view became VISIBLE each time its own visibility changes, whether through
     * show, hide or a direct change.
     */
    var onVisibilityChangedListener: ViewSelectListener? = null

    init {
        inflate(context, LayoutRes.element_multi_turntable_winner, this)
    }

    /**
     * The video plays only when the animation file is already on disk. Otherwise a resource fetch
     * is started and nothing plays for this bind.
     */
    private fun playWinnerVideo() {
        val localfile = WinnerResourceDir.getInstance().getWinnerAnimPath()
        if (File(localfile).exists()) {
            playerView.setVideoSource(localfile)
            playerView.preparePlayer();
        } else {
            PartyFeedAvatarUtils.fetchResources()
        }
    }

    fun hide(animate: Boolean = true) {
        if (visibility != View.VISIBLE) {
            return
        }
        visibility = View.INVISIBLE
        // The rotation is stopped even when the hide is not animated, so it never keeps running
        // while the view is invisible.
        vGloryBackground.stopSelfRotate()
        if (animate && windowVisibility == View.VISIBLE) {
            val animationSet = AnimationSet(false)
            animationSet.duration = 300
            // The pivot is given in pixels as half the current width and height, which is the
            // view's centre. The view shrinks to 80% while it fades out.
            val scaleAnimation = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, width / 2.0f, height / 2.0f)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(AlphaAnimation(1.0f, 0.0f))
            startAnimation(animationSet)
        }
    }

    fun show(animate: Boolean) {
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        // The rotation starts whether or not the entry animation runs.
        vGloryBackground.startSelfRotate(10000L)
        if (animate && windowVisibility == View.VISIBLE) {
            val animationSet = AnimationSet(false)
            animationSet.duration = 300
            // This mirrors hide: the view grows from 80% to full size about its centre while
            // fading in.
            val scaleAnimation = ScaleAnimation(0.8f, 1f, 0.8f, 1f, width / 2.0f, height / 2.0f)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(AlphaAnimation(0f, 1f))
            startAnimation(animationSet)
        }
    }

    /**
     * coinNum is shown as its plain decimal text. A null userInfo changes nothing and plays no
     * video.
     */
    fun bindUserInfo(userInfo: UserInfo?, coinNum: Int) {
        userInfo?.let {
            val userModel = it.transformToUserModel()
            civAvatar.setBadge(userModel?.avatar
                    , userModel?.verifiedInfo?.verifiedType
                    , userModel?.portraitPendantInfo?.url
                    , userModel?.portraitPendantInfo?.type
                    , userModel?.portraitPendantInfo?.webpRes?.largeRes)
            txtStageName.text = userModel?.stageName
            txtGoldCoin.text = coinNum.toString()
            // Show right away, then hide again after 5 seconds
            io.reactivex.Observable.just(Unit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext {
                        // show is posted to the main thread, so it runs after this method returns,
                        // while playWinnerVideo further down runs at once.
                        show(true)
                    }
                    .delay(5000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // hide runs on the main thread after the 5000 ms delay, unless the
                        // subscription has been cleared on detach.
                        hide(true)
                    }
                    .let {
                        disposables.add(it)
                    }
            // The video is prepared at the time of the bind, before the posted show has made the
            // card visible.
            playWinnerVideo()
        }
    }

    override fun onDetachedFromWindow() {
        // This cancels any pending show or hide so neither runs after the view has left the
        // window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Visibility changes that reach this view through its ancestors are ignored. Only changes
        // to the view itself are reported.
        if (changedView == this) {
            onVisibilityChangedListener?.onItemSelected(this, visibility == View.VISIBLE)
        }
    }
}
