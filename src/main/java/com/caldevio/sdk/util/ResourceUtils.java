package com.caldevio.sdk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.util.Locale;

/**
 * Resources utils
 */
public class ResourceUtils {

    /** Private formatter to convert the strings for Bidi usage */
    private static final BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.getDefault());

    /**
     * Convert DP to Screen Pixel
     */
    public static int dipToPx(float dip) {
        Context context = getAppContext();
        // Without an app context the result is 0, not a scaled value.
        if (context == null) {
            return 0;
        }
        // Adding 0.5 rounds positive values to nearest. 10dp at density 2.625 gives 26.25 + 0.5,
        // which is 26.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);

    }

    public static int dipIntToPx(int dip){
        Context context = getAppContext();
        if (context == null) {
            return 0;
        }
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int  getColor2(@ColorRes int res) {
        // -1 is treated as "no colour" and gives black.
        if (res == -1) {
            return Color.BLACK;
        }
        try {
            // getColor(int) resolves without a theme. Any lookup failure falls back to black.
            return getAppContext() != null ? getAppContext().getResources().getColor(res) : Color.BLACK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLACK;
    }

    private static Context getAppContext() {
        return App.INSTANCE;
    }

    /**
     * Return the density bucket: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi
     */
    public static String getDensityBucket() {
        // This has no context check, unlike the other getters. Density 1.0 or lower gives mdpi,
        // 1.5 hdpi, 2.0 xhdpi, 2.625 and 3.0 xxhdpi, and 3.5 xxxhdpi.
        float density = getAppContext().getResources().getDisplayMetrics().density;
        String densityBucket;
        if (density <= 1) {
            densityBucket = "mdpi";
        } else if (density < 2) { // less than 2
            densityBucket = "hdpi";
        } else if (density < 2.5) { // less than 2.5
            densityBucket = "xhdpi";
        } else if (density <= 3) {
            densityBucket = "xxhdpi";
        } else {
            densityBucket = "xxxhdpi";
        }
        return densityBucket;
    }

    /**
     * Return the dimension for the resource id, or -1 without a context
     */
    public static float getDimension2(@DimenRes int resId) {
        float res = -1;
        if (getAppContext() != null) {
            res = getAppContext().getResources().getDimension(resId);
        }
        return res;
    }

    /**
     * Return the dimension in pixels for the resource id, or -1 without a context
     */
    public static int getDimensionPixelSize2(@DimenRes int resId) {
        int res = -1;
        if (getAppContext() != null) {
            res = getAppContext().getResources().getDimensionPixelSize(resId);
        }
        return res;
    }

    /**
     * Return the Drawable Image based on the ID passed
     */
    public static Drawable getDrawable2(@DrawableRes int res) {
        try {
            // Resolves without a theme. A missing context or a lookup failure gives a transparent
            // drawable.
            return getAppContext() != null ? getAppContext().getResources().getDrawable(res)
                    : new ColorDrawable(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ColorDrawable(Color.TRANSPARENT);
    }

    public static CharSequence unicodeWrapAnyRtl(CharSequence str) {
        // Check if we are in locale direction RTL.
        if (isRtlLocale()) {
            // ANYRTL_LTR treats the text as RTL if it holds any RTL character. The wrap keeps
            // mixed text from reordering what surrounds it. The formatter is fixed to the locale
            // active when the class loaded.
            return bidiFormatter.unicodeWrap(str, TextDirectionHeuristicsCompat.ANYRTL_LTR);
        }

        return str;
    }

    public static CharSequence unicodeWrapFirstStrong(CharSequence str) {
        // Check if we are in locale direction RTL.
        if (isRtlLocale()) {
            // FIRSTSTRONG_LTR takes the direction from the first strongly directional character.
            return bidiFormatter.unicodeWrap(str, TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);
        }

        return str;
    }


    /**
     * Return the string based on the resource id passed
     */
    public static String getString3(@StringRes int id) {
        // Without an app context this returns "", not null.
        return getAppContext() != null ? getAppContext().getResources().getString(id) : "";
    }

    /**
     * Return the format string based on the resource id passed
     */
    public static String getFormattedString(@StringRes int id, Object... formatArgs) {
        try {
            // A format mismatch with formatArgs is caught and also gives "".
            return getAppContext() != null ? getAppContext().getResources().getString(id, formatArgs) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Check if the current locale is a right-to-left language
     */
    public static boolean isRtlLocale() {
        // Checks the directionality of the first character of the default locale's name in its own
        // display language. An Arabic-script name gives RTL.
        final byte directionality = Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Check if the current layout is a Right-to-Left layout
     */
    public static boolean isRtlLayout() {
        // Reads the configured layout direction, which can differ from isRtlLocale.
        Configuration configuration = getAppContext().getResources().getConfiguration();
        return configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

}
