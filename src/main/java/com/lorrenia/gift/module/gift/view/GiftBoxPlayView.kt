/*
 * Plays a gift box's SVGA animation with the gift's icon drawn into it. show looks the box up in
 * GiftCache, loads the icon bitmap through Glide inside an Rx Observable, then decodes the box's
 * local file and starts playback. A failed icon load still plays the animation, just without the
 * icon. The view stays invisible except while playing, and failures report through
 * mCallback.onFinished, the same signal a completed animation sends.
 */
package com.lorrenia.gift.module.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.module.gift.svga.SvgaLoader
import com.lorrenia.gift.utils.App
import com.lorrenia.gift.utils.SchedulerUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 宝箱动画播放的控件
 */
class GiftBoxPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The caller's listener. Every SVGA event is forwarded to it, and failures inside show also
     * end with its onFinished.
     */
    var mCallback: SVGACallback? = null

    lateinit var mSvgaView: SVGAImageView

    /**
     * Created lazily by addDisposable. It holds pending icon loads so clearSubs can cancel them.
     */
    var mSubs: CompositeDisposable? = null

    init {
        visibility = View.INVISIBLE
        inflate(context, GiftLayouts.view_gift_box_play, this)
        mSvgaView = findViewById(GiftIds.svg_view)
        // Wraps the caller's callback so the view hides itself after each animation finishes.
        mSvgaView.callback = object : SVGACallback {
            override fun onFinished() {
                mCallback?.onFinished()
                visibility = View.INVISIBLE
            }

            override fun onStep(frame: Int, percentage: Double) {
                mCallback?.onStep(frame, percentage)
            }

            override fun onRepeat() {
                mCallback?.onRepeat()
            }

            override fun onPause() {
                mCallback?.onPause()
            }
        }
    }

    fun clearSubs() {
        // This cancels pending subscriptions but keeps mSubs usable, so later calls to show
        // still play.
        mSubs?.clear()
    }

    fun stopAnimation() {
        // Only a running animation is stopped, and the true argument asks the SVGA view to clear
        // what it drew.
        if (mSvgaView.isAnimating()) {
            mSvgaView.stopAnimation(true)
        }
    }

    @SuppressLint("CheckResult")
    fun show(boxId: Int, giftIcon: String) {
        val box = GiftCache.findBoxById(boxId)
        // A box that is not cached or has no local file skips playback and goes straight to
        // mCallback.onFinished().
        if (box != null && !TextUtils.isEmpty(box.localFilePath)) {
            val disposable = Observable.create(IconBitmapSource(giftIcon))
                .compose(SchedulerUtils.getTransformer())
                .subscribe({ bitmap ->
                    loadIcon(bitmap, box.localFilePath)
                }, {
                    loadIcon(null, box.localFilePath)
                })
            addDisposable(disposable)
        } else {
            mCallback?.onFinished()
        }
    }

    fun setCallBack(callBack: SVGACallback) {
        mCallback = callBack
    }

    private fun addDisposable(disposable: Disposable?) {
        if (mSubs == null) {
            mSubs = CompositeDisposable()
        }
        disposable?.let { mSubs?.add(it) }
    }

    /**
     * Decodes the box file. On completion it shows the view and starts playback, injecting the
     * bitmap, if any, into the image slot keyed "img_66".
     */
    private fun loadIcon(bitmap: Bitmap?, filePath: String) {
        SvgaLoader.loadFile(filePath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                try {
                    visibility = View.VISIBLE
                    val dynamicEntity = SVGADynamicEntity()
                    bitmap?.let {
                        dynamicEntity.setDynamicImage(it, "img_66")
                    }
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    // Clearing after stop leaves the view blank when playback ends, instead of
                    // holding the last frame.
                    mSvgaView.setClearsAfterStop(true)
                    mSvgaView.setImageDrawable(drawable)
                    mSvgaView.startAnimation()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    System.gc()
                    mCallback?.onFinished()
                } catch (e: Exception) {
                    mCallback?.onFinished()
                }
            }

            // A missing or undecodable file hides the view and ends this show.
            override fun onError() {
                visibility = View.INVISIBLE
                mCallback?.onFinished()
            }
        })
    }

    /**
     * Fetches the icon with Glide's submit().get(), which blocks its thread until the load ends.
     * It emits the bitmap and then completes, or errors if the load throws or yields null.
     */
    private class IconBitmapSource(private val url: String) : ObservableOnSubscribe<Bitmap> {
        override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
            try {
                val bitmap = Glide.with(App.INSTANCE).asBitmap().load(url).submit().get()
                if (bitmap != null) {
                    emitter.onNext(bitmap)
                    emitter.onComplete()
                } else {
                    // Errors are emitted only while the emitter is live, so a load cancelled
                    // through clearSubs raises nothing.
                    if (!emitter.isDisposed) emitter.onError(NullPointerException("bitmap is null"))
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

}
