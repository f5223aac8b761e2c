package com.lorrenia.gift.widget.video;

/**
 * Stand-in for the GL-filter video view library's scale types (not served).
 */
public enum PlayerScaleType {
    RESIZE_FIT_WIDTH,
    RESIZE_FIT_HEIGHT,
    RESIZE_NONE
}
