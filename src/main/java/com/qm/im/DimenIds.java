/*
 * Holds the smallest and largest thumbnail dimension ids as constants; resolve them to pixels
 * through the resources before use.
 */
package com.qm.im;

/**
 * Image thumbnail size bounds in chat cells.
 */
public final class DimenIds {
    public static final int thumbMinSize = R.dimen.im_thumb_min_size;
    public static final int thumbMaxSize = R.dimen.im_thumb_max_size;

    private DimenIds() {
    }
}
