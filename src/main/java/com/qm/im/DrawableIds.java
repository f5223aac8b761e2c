/*
 * Holds the drawable resource ids for the inbox divider and the current and other page indicators
 * as constants; the class is never instantiated.
 */
package com.qm.im;

/**
 * Drawables of the chat screens.
 */
public final class DrawableIds {
    public static final int inbox_divider = R.drawable.im_inbox_divider;
    public static final int indicatorCurrent = R.drawable.im_indicator_current;
    public static final int indicatorOther = R.drawable.im_indicator_other;

    private DrawableIds() {
    }
}
