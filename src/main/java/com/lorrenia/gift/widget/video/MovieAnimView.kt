/*
 * Plays a one-shot gift animation packed in a zip archive. playZip unzips the archive into a
 * folder under getBigAnimDir(), reads config.json into an AnimBean, and passes the resolved file
 * to startPlay. startPlay picks the mp4, webp or svga path by the file's extension, adds a
 * full-size child view and reports the outcome through AnimCallback. Each path ends in its own
 * release method, which cancels the pending mainHandler task and posts cleanup that drops the
 * player or view fields and removes every child. The sender overlay (fadeView) is shared by the
 * mp4 and webp paths; only the mp4 listener fades it out.
 */
package com.lorrenia.gift.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorrenia.gift.R
import com.lorrenia.gift.model.AnimBean
import com.lorrenia.gift.module.gift.config.GiftFileCache
import com.lorrenia.gift.utils.ActivityUtils
import com.lorrenia.gift.utils.App
import com.lorrenia.gift.utils.DensityUtils
import com.lorrenia.gift.utils.FileUtils
import com.lorrenia.gift.utils.JsonUtils
import com.lorrenia.gift.utils.ScreenUtils
import com.lorrenia.gift.utils.SchedulerUtils
import com.lorrenia.gift.utils.animateAlpha
import com.lorrenia.gift.utils.setBottomMargin
import com.lorrenia.gift.utils.setWidthHeight
import com.lorrenia.gift.widget.video.filter.DefaultGlFilter
import com.caldevio.sdk.view.CircleImageView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 大动画播放（mp4 / webp / svga），动画资源从 zip 包解压得到
 */
class MovieAnimView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Built in playMp4 and handed to mp4View; stopped, released and nulled only inside
     * releaseMp4's posted runnable.
     */
    private var player: SimpleExoPlayer? = null
    private var mp4View: GlVideoView? = null
    private var svgaView: SVGAImageView? = null
    private var webpView: ImageView? = null
    private var fadeView: View? = null
    /**
     * One-second polling subscription that detects the end of a webp animation; it is disposed
     * only in releaseWebp.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Holds only the mp4 sender fade-out task; every release method clears all of its callbacks so
     * a stale fade cannot fire after cleanup.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read only when playMp4 builds the player, so it must be set before playZip and affects mp4
     * alone (svga uses loops = 1 and webp uses loopCount = 1).
     */
    private var repeatPlay: Boolean = false

    /**
     * With repeat on, ExoPlayer loops rather than reaching STATE_ENDED, so the mp4 path then
     * reports no onSuccess or onFinish by itself.
     */
    fun setRepeat(repeat: Boolean) {
        repeatPlay = repeat
    }

    /**
     * The subscription is not kept, so an unzip in progress cannot be cancelled through this view.
     */
    @SuppressLint("CheckResult")
    fun playZip(zipPath: String, callback: AnimCallback, avatar: Bitmap? = null, decorationUrl: String? = null, userName: String? = null) {
        // The destructured pair is (directory, config). For example, a directory
        // ".../big_anim/rose/" and a p.path of "rose.mp4" give ".../big_anim/rose//rose.mp4". Any
        // throw in the map goes to ErrorConsumer.
        Observable.just(zipPath)
                .map(AnimUnzipFunction.instance)
                .compose(SchedulerUtils.getTransformer())
                .subscribe({ (first, second) ->
                    startPlay(first + File.separator + second.p.path, second.p.showSender,
                            avatar, decorationUrl, userName, callback)
                }, ErrorConsumer(callback))
    }

    /**
     * Passes no avatar or user name, so no sender overlay or svga personalisation is applied.
     */
    @SuppressLint("CheckResult")
    fun play(zipPath: String, callback: AnimCallback) {
        playZip(zipPath, callback, null, null, null)
    }

    /**
     * Calls all three release methods; each one skips null fields through ?. and posts its own
     * cleanup, so the children are removed after this returns, not during it.
     */
    fun release() {
        releaseMp4()
        releaseSvga()
        releaseWebp()
    }

    /**
     * Stateless, so one shared instance is reused across calls.
     */
    private class AnimUnzipFunction : Function<String, Pair<String, AnimBean>> {
        override fun apply(zipPath: String): Pair<String, AnimBean> {
            val zipFile = File(zipPath)
            // The folder is named after the zip's base name and ends with a separator. An existing
            // folder is treated as already extracted and is not unzipped again.
            val animDirPath = getBigAnimDir() + File.separator + zipFile.nameWithoutExtension + File.separator
            val animDir = File(animDirPath)
            // 解压目录不存在
            if (!animDir.exists()) {
                // 解压出错
                if (!FileUtils.unzip(zipFile, animDirPath)) {
                    // Deletes the partial output so that the exists() check above does not skip
                    // extraction on the next attempt.
                    FileUtils.deleteRecursively(File(animDirPath))
                    throw IOException("unzip error: ${zipFile.path}")
                }
            }
            // animDirPath already ends with a separator, so this path contains a doubled
            // separator.
            val config = FileUtils.readFileByPath(animDirPath + File.separator + "config.json")
            val animBean = JsonUtils.fromJson(config, AnimBean::class.java)
            return Pair(animDirPath, animBean)
        }

        companion object {
            val instance = AnimUnzipFunction()
        }

    }

    /**
     * Handles any error from unzipping or config parsing: it wipes the whole animation cache, then
     * calls onError before onFinish, the same order every failure path in this class uses.
     */
    private class ErrorConsumer(private val callback: AnimCallback) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Runs on RxJava's io pool so that the recursive delete does not block the thread
            // delivering the error.
            Schedulers.io().scheduleDirect(CacheClearTask.instance)
            callback.onError(MovieAnimPlayException(throwable))
            callback.onFinish()
        }

        private class CacheClearTask : Runnable {

            /**
             * Deletes every extracted animation, not just the failing one, so later plays must
             * unzip again.
             */
            override fun run() {
                try {
                    FileUtils.deleteRecursively(File(getBigAnimDir()))
                } catch (e: Exception) {
                    // 清理失败忽略
                }

            }

            companion object {
                val instance = CacheClearTask()
            }
        }
    }

    /**
     * Every early exit pairs onError with onFinish. The extension test ignores case, so ".MP4"
     * also selects the mp4 path.
     */
    private fun startPlay(uriString: String?, showSender: Boolean, avatar: Bitmap?, decorationUrl: String?, userName: String?, callback: AnimCallback) {
        if (!ActivityUtils.isContextAlive(context)) {
            callback.onError(MovieAnimPlayException("context is illegal"))
            callback.onFinish()
            return
        }
        if (uriString == null) {
            callback.onError(MovieAnimPlayException(NullPointerException("uriString is null")))
            callback.onFinish()
        } else if (uriString.endsWith(".mp4", true)) {
            // mp4 playback goes through GlVideoView and is refused below API 21.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                callback.onError(MovieAnimPlayException("SDK_INT ${Build.VERSION.SDK_INT} not support mp4"))
                callback.onFinish()
                return
            }
            // playMp4 must run before mp4View.player is assigned, because that is where the player
            // field is created.
            mp4View = GlVideoView(context)
            playMp4(uriString, callback)
            mp4View?.player = player
            mp4View?.setGlFilter(DefaultGlFilter())
            addView(mp4View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            mp4View?.start()
            // The overlay appears only when showSender is set and both avatar and userName are
            // present; decorationUrl is optional.
            if (showSender && avatar != null && userName != null) {
                bindUserInfo(avatar, decorationUrl, userName)
            }
        } else if (uriString.endsWith(".webp", true)) {
            // Unlike the svga path, the view is added before loading begins, so Glide has a target
            // view attached.
            webpView = ImageView(context)
            with(webpView) {
                this?.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            addView(webpView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            playWebp(uriString, callback)
            if (showSender && avatar != null && userName != null) {
                bindUserInfo(avatar, decorationUrl, userName)
            }
        } else if (uriString.endsWith(".svga", true)) {
            // loops = 1 makes onFinished the single completion signal; it releases the view and
            // then reports success.
            svgaView = SVGAImageView(context)
            with(svgaView) {
                this?.loops = 1
                this?.scaleType = ImageView.ScaleType.CENTER_CROP
                this?.callback = (object : SVGACallback {
                    override fun onRepeat() {
                    }

                    override fun onPause() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }

                    override fun onFinished() {
                        releaseSvga()
                        callback.onSuccess()
                        callback.onFinish()
                    }
                })
            }
            addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // For svga, the sender's avatar and name are drawn into the animation itself rather
            // than shown in the overlay layout.
            playSvga(uriString, showSender, avatar, userName, callback)
        } else {
            callback.onError(MovieAnimPlayException("$uriString is not support"))
            callback.onFinish()
        }
    }

    /**
     * A plain file path parses to a Uri with no scheme, which DefaultDataSource reads as a local
     * file.
     */
    private fun playMp4(uriString: String, callback: AnimCallback) {
        if (!ActivityUtils.isContextAlive(context)) {
            callback.onError(MovieAnimPlayException("context is illegal"))
            callback.onFinish()
            return
        }
        val dataSourceFactory = DefaultDataSourceFactory(context,
                Util.getUserAgent(context, App.INSTANCE.getString(R.string.app_name)))


        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(uriString))
        // The listener is attached before the player is stored, and it keeps its own reference to
        // this player so it can read the duration.
        with(SimpleExoPlayer.Builder(context).build()) {
            repeatMode = if (repeatPlay) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            prepare(mediaSource)
            playWhenReady = true
            addListener(PlayerListener(this, this@MovieAnimView, mediaSource, callback))
            player = this
        }
    }

    /**
     * Wraps every failure not raised by ExoPlayer, either around a cause or as a plain message.
     */
    class MovieAnimPlayException : Exception {

        constructor(throwable: Throwable) : super(throwable)

        constructor(message: String) : super(message)
    }

    /**
     * Wraps ExoPlaybackException, so callers can tell player errors apart from the others.
     */
    class MovieAnimMP4Exception(throwable: Throwable) : Exception(throwable)

    /**
     * View.inflate with this as root attaches the layout and returns this view, so the lookups
     * below search the whole frame.
     */
    private fun bindUserInfo(avatar: Bitmap?, decorationUrl: String?, userName: String?) {
        val view = View.inflate(context, R.layout.layout_anim_sender, this)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = userName
        val ivAvatar: CircleImageView = view.findViewById(R.id.iv_avatar)
        val ivDecoration: ImageView = view.findViewById(R.id.iv_decoration)
        /**
         * With a decoration, the avatar shrinks to 52dp with no border so the frame image can
         * surround it; without one, it is 72dp with a 1dp border and the frame slot stays
         * INVISIBLE, keeping its space.
         */
        if (!decorationUrl.isNullOrBlank()) {
            ivAvatar.setWidthHeight(DensityUtils.dp2px(52f), DensityUtils.dp2px(52f))
            ivAvatar.setImageBitmap(avatar)
            ivAvatar.borderWidth = 0
            Glide.with(this).load(decorationUrl).into(DecorationTarget(ivDecoration))
            ivDecoration.visibility = View.VISIBLE
        } else {
            ivAvatar.setWidthHeight(DensityUtils.dp2px(72f), DensityUtils.dp2px(72f))
            ivAvatar.borderWidth = DensityUtils.dp2px(1f)
            ivAvatar.setImageBitmap(avatar)
            ivDecoration.visibility = INVISIBLE
        }
        fadeView = view.findViewById(R.id.layout_sender)
        fadeView?.let {
            // Scales a bottom margin of 100 units on a 640-unit-tall screen. For example, a 1920
            // px screen gives 100 * 1920 / 640 = 300 px, using integer math.
            it.setBottomMargin(100 * ScreenUtils.getScreenHeight() / 640)
        }
        fadeView?.let {
            // Fades in over 300 ms; the matching fade-out is scheduled only by PlayerListener on
            // the mp4 path.
            it.animateAlpha(0f, 1f, 300)
        }
    }

    private fun playSvga(uriString: String, showSender: Boolean, avatar: Bitmap?, userName: String?, callback: AnimCallback) {
        if (!ActivityUtils.isContextAlive(context)) {
            callback.onError(MovieAnimPlayException("context is illegal"))
            callback.onFinish()
            return
        }
        // The file path doubles as the parser's cache key; the trailing true passed to
        // decodeFromInputStream asks the parser to close this stream.
        val stream = FileInputStream(File(uriString))
        val parser = SVGAParser(App.INSTANCE)
        parser.decodeFromInputStream(stream, uriString, object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                try {
                    if (showSender && avatar != null) {
                        val dynamicEntity = SVGADynamicEntity()
                        // "img_98" and "img_93" are element keys inside the svga file whose images
                        // are replaced by the avatar and the rendered name.
                        dynamicEntity.setDynamicImage(avatar, "img_98")

                        val drawable = SVGADrawable(videoItem, dynamicEntity)

                        val userNamePrint = TextPaint()
                        userNamePrint.textSize = 35f
                        userNamePrint.isFakeBoldText = true
                        userNamePrint.setARGB(255, 255, 255, 255)
                        // Names longer than 17 characters are cut to 16 plus "...". A 20-character
                        // name becomes 19 characters, while a 17-character name is kept whole.
                        dynamicEntity.setDynamicText((userName ?: "").let {
                            if (it.length > 17) it.substring(0, 16) + "..." else it
                        }, userNamePrint, "img_93")
                        svgaView?.clearsAfterStop = true
                        svgaView?.setImageDrawable(drawable)
                        svgaView?.startAnimation()
                    } else {
                        val drawable = SVGADrawable(videoItem)
                        svgaView?.clearsAfterStop = true
                        svgaView?.setImageDrawable(drawable)
                        svgaView?.startAnimation()
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    System.gc()
                    releaseSvga()
                    callback.onError(MovieAnimPlayException(e))
                    callback.onFinish()
                } catch (e: Exception) {
                    releaseSvga()
                    callback.onError(MovieAnimPlayException(e))
                    callback.onFinish()
                }
            }

            override fun onError() {
                releaseSvga()
                callback.onError(MovieAnimPlayException("svga parse error"))
                callback.onFinish()
            }
        }, true)
    }

    /**
     * Decoration images that are animated webp play once. Any other drawable is shown as it is,
     * and a null resource leaves the view unchanged.
     */
    private class DecorationTarget(private val decorationView: ImageView) : ImageViewTarget<Drawable>(decorationView) {
        override fun setResource(resource: Drawable?) {
            if (resource != null) {
                if(resource is WebpDrawable){
                    resource.loopCount = 1
                    resource.start()
                }
                decorationView.setImageDrawable(resource)
            }
        }
    }


    /**
     * Only a WebpDrawable is accepted; any other decoded drawable is reported as an error.
     */
    private fun playWebp(uriString: String, callback: AnimCallback) {
        if (!ActivityUtils.isContextAlive(context)) {
            callback.onError(MovieAnimPlayException("context is illegal"))
            callback.onFinish()
            return
        }
        Glide.with(this).load(uriString).into(object : ImageViewTarget<Drawable>(webpView) {
            override fun setResource(resource: Drawable?) {
                resource?.let { drawable ->
                    if (drawable is WebpDrawable) {
                        drawable.loopCount = 1
                        webpView?.setImageDrawable(resource)
                        drawable.start()
                        // 每秒检查一次 webp 是否播放完毕
                        loadDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                                .compose(SchedulerUtils.getTransformer())
                                .subscribe {
                                    if (!drawable.isRunning) {
                                        releaseWebp()
                                        callback.onSuccess()
                                        callback.onFinish()
                                    }
                                }
                    } else {
                        releaseWebp()
                        callback.onError(MovieAnimPlayException("drawable is not webp"))
                        callback.onFinish()
                    }
                }

            }

            // Load failures and cleared loads both release the view, but a cleared load reports
            // onFinish with neither onSuccess nor onError.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                releaseWebp()
                callback.onError(MovieAnimPlayException("webp load failed: $uriString"))
                callback.onFinish()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
                releaseWebp()
                callback.onFinish()
            }
        })
    }

    /**
     * Removes every child, including the overlay and any other media view, so releasing one format
     * clears the whole frame.
     */
    private fun clearViews() {
        fadeView = null
        removeAllViews()
    }

    /**
     * The cleanup is posted, so a caller that reports onSuccess right after this call does so
     * before the view is actually removed.
     */
    private fun releaseWebp() {
        mainHandler.removeCallbacksAndMessages(null)
        post(object : Runnable {
            override fun run() {
                loadDisposable?.dispose()
                webpView?.clearAnimation()
                webpView = null
                clearViews()
            }
        })
    }


    private fun releaseMp4() {
        mainHandler.removeCallbacksAndMessages(null)
        post(object : Runnable {
            override fun run() {
                // The GL view is released before the player it renders is stopped and released.
                mp4View?.release()
                mp4View = null
                player?.stop()
                player?.release()
                player = null
                clearViews()
            }
        })

    }

    private fun releaseSvga() {
        mainHandler.removeCallbacksAndMessages(null)
        post(object : Runnable {
            override fun run() {
                // Passing true clears the current frame so that no last image remains before the
                // view is removed.
                svgaView?.stopAnimation(true)
                svgaView = null
                clearViews()
            }
        })

    }

    /**
     * Acts on only three events: ready, ended and error.
     */
    private class PlayerListener(private val player: SimpleExoPlayer, private val view: MovieAnimView,
                                 source: ProgressiveMediaSource, private val callback: AnimCallback) : Player.EventListener {

        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onSeekProcessed() {}
        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
        override fun onRepeatModeChanged(repeatMode: Int) {
        }
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {

                }
                Player.STATE_ENDED -> {
                    view.releaseMp4()
                    callback.onSuccess()
                    callback.onFinish()
                }
                Player.STATE_IDLE -> {

                }
                // READY can be entered again after rebuffering, and each entry calls onStart and
                // posts another fade. The delay is duration - 350 ms, counted from this moment:
                // for a 5000 ms video the fade starts at 4650 ms and ends 50 ms before the video
                // does.
                Player.STATE_READY -> {
                    callback.onStart()
                    // 结束前淡出发送者信息
                    view.mainHandler.postDelayed(object : Runnable {
                        override fun run() {
                            view.fadeView?.let {
                                it.animateAlpha(1f, 0f, 300)
                            }
                        }
                    }, player.duration - 300 - 50)
                }
            }
        }

        /**
         * Releases the player before reporting, then calls onError followed by onFinish, like the
         * other failure paths.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            view.releaseMp4()
            callback.onError(MovieAnimMP4Exception(error))
            callback.onFinish()
        }
    }


    /**
     * onFinish follows every onSuccess and onError, and it also follows a cleared webp load on its
     * own. onStart is called only on the mp4 path.
     */
    interface AnimCallback {
        fun onStart()
        fun onSuccess()
        fun onError(throwable: Throwable)
        fun onFinish()
    }

    companion object {

        /**
         * Appends "big_anim" to the cache name with no separator in between; the unzip targets and
         * the error-path cleanup both use this path.
         */
        fun getBigAnimDir(): String {
            return GiftFileCache.getInstance().name + "big_anim"
        }
    }
}
