/*
 * Names seven dimension resource ids. The knock_emoji margins come as a with/without pendant pair,
 * and the selected padding is split into left, right and vertical values.
 */
package com.caldevio.sdk;

/** Dimensions read by the SDK, from R. */
public final class DimenRes2 {
    public static final int knock_emoji_margin_with_pendant = R.dimen.knock_emoji_margin_with_pendant;
    public static final int knock_emoji_margin_without_pendant = R.dimen.knock_emoji_margin_without_pendant;
    public static final int selected_padding_left = R.dimen.selected_padding_left;
    public static final int selected_padding_right = R.dimen.selected_padding_right;
    public static final int selected_padding_vertical = R.dimen.selected_padding_vertical;
    public static final int topBarHeight = R.dimen.topBarHeight;
    public static final int topBarPaddingTop = R.dimen.topBarPaddingTop;
}
