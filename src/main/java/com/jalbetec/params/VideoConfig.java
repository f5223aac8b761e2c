/*
 * Mutable holder: callers set the public fields over the defaults, and toString prints all six.
 */
package com.jalbetec.params;

/**
 * 视频配置类
 * Video configuration parameters for media streaming, the sibling of AudioParameter.
 */
public class VideoConfig {
    /**
     * The default frame of 640 by 480 is 4:3.
     */
    public int width = 640;

    public int height = 480;

    /**
     * 视频码率 (Kbps)
     */
    public int bitrateKbps = 800;

    public int frameRate = 15;

    /**
     * Lowest bitrate and frame rate the encoder may fall to, in percent of the targets above.
     */
    public int bitrateMinPercent = 50;

    /**
     * Pairs with frameRate as bitrateMinPercent does with bitrateKbps; at the defaults, 50 percent
     * is 7.5 of 15 fps and 400 of 800 Kbps.
     */
    public int frameRateMinPercent = 50;

    @Override
    public String toString() {
        return "VideoConfig{" +
                "width=" + width +
                ", height=" + height +
                ", bitrateKbps=" + bitrateKbps +
                ", frameRate=" + frameRate +
                ", bitrateMinPercent=" + bitrateMinPercent +
                ", frameRateMinPercent=" + frameRateMinPercent +
                '}';
    }
}
