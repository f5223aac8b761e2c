package com.lorrenia.gift.widget.video.filter;

/**
 * Stand-in for the GL-filter video view library's video filter (not served); draws frames as they are.
 */
public class VideoGlFilter extends DefaultGlFilter {
}
