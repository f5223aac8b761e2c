/*
 * Drawable resource ids copied under the same names from this package's R, which resolves without
 * an import. Renaming or removing a drawable therefore stops this class from compiling. Each value
 * is an id, to be resolved with ContextCompat.getDrawable or Resources.
 */
package com.lorrenia.gift;

/**
 * The drawables the gift module sets, from R.
 */
public final class DrawableRes2 {
    public static final int ALL_SEAT_BACKGROUND = R.drawable.ALL_SEAT_BACKGROUND;
    public static final int DEFAULT_BACKGROUND = R.drawable.DEFAULT_BACKGROUND;
    public static final int app_special_gift_background_left = R.drawable.app_special_gift_background_left;
    public static final int app_special_gift_background_right = R.drawable.app_special_gift_background_right;
    public static final int avatar_default = R.drawable.avatar_default;
    public static final int gift_thumbs_up = R.drawable.gift_thumbs_up;
    public static final int holder_pic_medium = R.drawable.holder_pic_medium;
    public static final int placeholder = R.drawable.placeholder;
    public static final int quantityBackground = R.drawable.quantityBackground;
    public static final int quantityBackgroundOpen = R.drawable.quantityBackgroundOpen;
    public static final int quantityDivider = R.drawable.quantityDivider;
    public static final int quantityPopupBackground = R.drawable.quantityPopupBackground;
    public static final int shop_icon_placeholder = R.drawable.shop_icon_placeholder;

    /**
     * No instances are made; the fields stay in code-point order of their names, capitals first.
     */
    private DrawableRes2() {
    }
}
