/*
 * Animation resource ids copied under the same names from this package's R; each value is only an
 * id, so load it with AnimationUtils.loadAnimation.
 */
package com.lorrenia.gift;

/**
 * The view animations of the gift module, from R.
 */
public final class GiftAnimIds {
    public static final int gift_count = R.anim.gift_count;
    public static final int gift_count_pop = R.anim.gift_count_pop;
    public static final int gift_enter = R.anim.gift_enter;
    public static final int gift_exit = R.anim.gift_exit;
    public static final int gift_select = R.anim.gift_select;
    public static final int rotate = R.anim.rotate;

    private GiftAnimIds() {
    }
}
