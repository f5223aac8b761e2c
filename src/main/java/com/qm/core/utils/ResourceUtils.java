/*
 * Resource helpers that all read through the application context from
 * AppContext.getApplication2(). When that context is null, each returns a fixed fallback: 0 for dp
 * conversions, black for colors, -1 for dimensions, a transparent drawable, or an empty string.
 * Only the color, drawable and formatted-string lookups catch exceptions; the dimension and plain
 * string lookups let a missing resource throw. isRtl and wrapForBidi decide text direction from
 * the default locale.
 */
package com.qm.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.qm.core.AppContext;

import java.util.Locale;

public class ResourceUtils {

    /**
     * Built once with the default locale when the class loads, so a later change of the default
     * locale does not reach it.
     */
    private static final BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.getDefault());

    public static int dp2px(final float dpValue) {

        Context app = getAppContext();
        if (app == null) {
            return 0;
        }
        final float scale = app.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the value: 10.3 dp at density 1.5 is 15.45 + 0.5 =
        // 15.95, giving 15. A negative value is truncated toward zero instead, so -10.3 dp gives
        // -14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2pxInt(final int dpValue) {

        Context app = getAppContext();
        if (app == null) {
            return 0;
        }
        final float scale = app.getResources().getDisplayMetrics().density;
        // Same rounding for a whole dp value: 3 dp at density 2.75 is 8.25 + 0.5 = 8.75, giving 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getColor3(@ColorRes int id) {
        // -1 is answered with black without any lookup.
        if (id == -1) {
            return Color.BLACK;
        }
        int t = Color.BLACK;
        try {
            // An unknown id is caught here and also yields black.
            t = getAppContext() != null ? getAppContext().getResources().getColor(id) : t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;

    }

    private static Context getAppContext() {
        return AppContext.getApplication2();
    }

    public static float getDimension3(@DimenRes int id) {
        float t = -1;
        // Returns -1 when there is no context; an unknown id is not caught.
        t = getAppContext() != null ? getAppContext().getResources().getDimension(id) : t;
        return t;
    }

    public static int getDimensionPixelSize3(@DimenRes int id) {


        int t = -1;
        t = getAppContext() != null ? getAppContext().getResources().getDimensionPixelSize(id) : t;
        return t;
    }

    public static Drawable getDrawable3(@DrawableRes int id) {
        // The transparent drawable is returned both when there is no context and when the lookup
        // throws.
        Drawable t = new ColorDrawable(Color.TRANSPARENT);

        try {
            t = getAppContext() != null ? getAppContext().getResources().getDrawable(id) : t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static LayoutInflater getLayoutInflater() {
        Context app = getAppContext();
        // Whatever getAppContext returns, null included, goes straight to LayoutInflater.from.
        return LayoutInflater.from(app);
    }

    public static CharSequence wrapForBidi(CharSequence text) {
        // The ANYRTL_LTR heuristic is applied only when isRtl() holds; otherwise the same text
        // comes back unchanged.
        if (isRtl()) {
            return bidiFormatter.unicodeWrap(text, TextDirectionHeuristicsCompat.ANYRTL_LTR);
        }
        return text;
    }

    public static String getString4(@StringRes int id) {
        String t = "";
        t = getAppContext() != null ? getAppContext().getResources().getString(id) : t;
        return t;
    }

    public static String getFormattedString(@StringRes int id, Object... args) {
        String t = "";
        try {
            // A formatting failure, such as arguments that do not match the format, is caught and
            // yields "".
            t = getAppContext() != null ? getAppContext().getResources().getString(id, args) : t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }


    /**
     * 当前默认语言是否为从右到左书写
     */
    public static boolean isRtl() {
        // Judges by the first character of the default locale's display name: an Arabic locale's
        // name starts with an Arabic letter, giving RIGHT_TO_LEFT_ARABIC, while "English (United
        // States)" starts with a left-to-right letter.
        byte directionality = Character.getDirectionality(java.util.Locale.getDefault().getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
