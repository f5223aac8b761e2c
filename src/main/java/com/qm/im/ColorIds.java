/*
 * Three color resource ids are fixed integers and the fourth, refreshColor, is read from R.
 */
package com.qm.im;

public final class ColorIds {
    public static final int colorDivider = 2131099702;
    public static final int colorText = 2131099811;
    public static final int colorBorder = 2131099812;
    public static final int refreshColor = R.color.im_refresh;
}
