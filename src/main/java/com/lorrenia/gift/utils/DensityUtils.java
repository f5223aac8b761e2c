/*
 * Converts dp to pixels using the application's display density.
 */
package com.lorrenia.gift.utils;

public class DensityUtils {

    public static int dp2px(float dpValue) {
        final float scale = App.INSTANCE.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
