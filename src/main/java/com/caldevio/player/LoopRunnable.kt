/*
 * Polls player and room state for a PlayView: each run swaps the status icon between an animated
 * GIF while music plays and an idle image otherwise, and shows the view only while a room is
 * joined.
 */
package com.caldevio.player

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.RawRes2
import com.caldevio.sdk.room.manage.RoomManager

/**
 * 音乐播放状态循环监听
 */
internal class LoopRunnable(private val playView: PlayView) : Runnable {

    override fun run() {
        playView.iconView?.apply {
            if (MusicPlayer.isPlaying()) {
                // 在播放
                Glide.with(this)
                    .asGif()
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                    .load(RawRes2.player_status_icon)
                    .into(this)
            } else {
                setImageResource(DrawableRes.player_status_idle)
            }
        }

        if (RoomManager.isJoined) {
            playView.visibility = View.VISIBLE
        } else {
            playView.visibility = View.INVISIBLE
            // Leaving the room also stops playback, and because this runs every second, music
            // stays stopped while not joined.
            MusicPlayer.stop()
        }

        // Reposting itself keeps the one-second loop going until it is removed from loopHandler.
        playView.loopHandler.postDelayed(this, 1000L)
    }
}
