package com.lorrenia.gift.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for the GL-filter video view library's player view (not served): the GlVideoView
 * stand-in with a scale type.
 */
public class VideoPlayerView extends GlVideoView {

    private PlayerScaleType scaleType = PlayerScaleType.RESIZE_FIT_WIDTH;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachPlayer(SimpleExoPlayer player) {
        setPlayer(player);
    }

    public void setPlayerScaleType(PlayerScaleType type) {
        scaleType = type;
        requestLayout();
    }
}
