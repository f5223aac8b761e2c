package com.lorrenia.gift.widget.video.filter;

/**
 * Stand-in for the GL-filter video view library's pass-through filter (not served).
 */
public class DefaultGlFilter {
}
