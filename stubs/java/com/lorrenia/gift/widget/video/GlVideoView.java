package com.lorrenia.gift.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lorrenia.gift.widget.video.filter.DefaultGlFilter;

/**
 * Stand-in for the GL-filter video view library (not served): a TextureView that shows the
 * player's video as it is; the filter is kept but not drawn.
 */
public class GlVideoView extends TextureView {

    private SimpleExoPlayer player;
    private DefaultGlFilter glFilter;

    public GlVideoView(Context context) {
        this(context, null);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.clearVideoTextureView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(this);
        }
    }

    public void setGlFilter(DefaultGlFilter filter) {
        glFilter = filter;
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void release() {
        setPlayer(null);
    }
}
