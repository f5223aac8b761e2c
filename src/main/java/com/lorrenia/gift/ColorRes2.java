/*
 * Colour resource ids copied under the same names from this package's R; each value is an id, so
 * resolve it, for example with ContextCompat.getColor, before use.
 */
package com.lorrenia.gift;

/**
 * The colours the gift module reads, from R.
 */
public final class ColorRes2 {
    public static final int avatar_border = R.color.avatar_border;
    public static final int avatar_border_color = R.color.avatar_border_color;
    public static final int dialogBackground = R.color.dialogBackground;
    public static final int quantityTextDisabled = R.color.quantityTextDisabled;
    public static final int quantityTextEnabled = R.color.quantityTextEnabled;

    private ColorRes2() {
    }
}
