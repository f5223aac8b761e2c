/*
 * Plays a video from a string source inside a VideoPlayerView with a VideoGlFilter and no
 * resizing. The view is shown while playback is ready and hidden when playback ends or fails.
 * setVideoSource only builds a progressive media source, and preparePlayer then creates one
 * SimpleExoPlayer on first use, attaches it and prepares it with that source, so the source must
 * be set first. A source given in XML is set during init, but playback still needs preparePlayer.
 * Detaching from the window releases the player on a later message-loop pass.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.StyleableAttrs
import com.caldevio.sdk.util.App
import com.lorrenia.gift.widget.video.PlayerScaleType
import com.lorrenia.gift.widget.video.VideoPlayerView
import com.lorrenia.gift.widget.video.filter.VideoGlFilter

/**
 *
 *      Description:     视频动画播放view
 */
class VideoAnimationView (context: Context, attrs: AttributeSet?) : VideoPlayerView(context, attrs) {
    //values
    private var videoSource: String? = null
    /**
     * Repeat constant read from the XML loop attribute and copied into each new player.
     */
    private var repeatMode = Player.REPEAT_MODE_OFF

    //video source resources
    private var mediaSource: MediaSource? = null
    /**
     * Created by preparePlayer and set back to null by releasePlayer, so a later preparePlayer
     * builds a fresh one.
     */
    private var player: SimpleExoPlayer? = null

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewGiftVideoAnimationView)

        //视频的数据源设置
        videoSource = a.getString(StyleableAttrs.ViewGiftVideoAnimationView_video_data_source)
        repeatMode = a.getInt(StyleableAttrs.ViewGiftVideoAnimationView_video_animation_loop, Player.REPEAT_MODE_OFF)

        a.recycle()

        // 设置滤镜和视频比例
        setGlFilter(VideoGlFilter())
        setPlayerScaleType(PlayerScaleType.RESIZE_NONE)

        // An empty or absent source leaves mediaSource null, so preparePlayer returns early until
        // setVideoSource is called.
        if (!TextUtils.isEmpty(videoSource)) {
            setVideoSource(videoSource!!)
        }
    }

    private fun releasePlayer() {
        // Posted, so stop and release run later on the UI thread rather than inside the caller,
        // including the player's own error callback.
        post {
            player?.stop()
            player?.release()
            player = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    fun preparePlayer() {
        // Below Lollipop nothing is created or played.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        if (mediaSource == null) {
            return
        }

        // An existing player is reused and only prepared again with the current source.
        if (player == null) {

            val newPlayer = SimpleExoPlayer.Builder(context).build().apply {
                repeatMode = this@VideoAnimationView.repeatMode
                // Playback begins as soon as preparation finishes.
                playWhenReady = true
                addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                visibility = View.VISIBLE
                            }
                            Player.STATE_ENDED -> {
                                this@VideoAnimationView.visibility = View.INVISIBLE
                            }
                        }
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        releasePlayer()
                        this@VideoAnimationView.visibility = View.INVISIBLE
                    }
                })
            }
            player = newPlayer
            attachPlayer(newPlayer)
        }
        // mediaSource was checked non-null above on the same thread.
        player?.prepare(mediaSource!!)
    }

    fun setVideoSource(source: String) {
        val app = App.INSTANCE
        // User agent built from the application context and a string resource.
        val userAgent = Util.getUserAgent(app, app.getString(ResourceIds.video_player_u_agent))
        val dataSourceFactory = DefaultDataSourceFactory(app, userAgent)
        val contentUri = Uri.parse(source)
        // Only stores the source; nothing loads or plays until preparePlayer.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri)
    }
}
