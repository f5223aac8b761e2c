/*
 * Converts dp to pixels, reads colors, drawables and strings from the app's resources, widens a
 * view's touch target and reports right-to-left direction. Each resource method reaches the app
 * through getAppContext, which reads App.INSTANCE. When that is null, or the lookup throws, the
 * method returns a fallback instead: 0, black, a transparent drawable or an empty string.
 */
package com.lorrenia.gift.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.text.BidiFormatter;

import java.util.Locale;

public class DisplayUtils {

  static {
    // Creates a BidiFormatter for the default locale when the class loads; the returned instance
    // is not kept.
    BidiFormatter.getInstance(Locale.getDefault());
  }

  public static int dpToPx(float dp) {

    Context context = getAppContext();
    if (context == null) {
      return 0;
    }

    // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28. When no app context exists yet, the result is 0.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int intDpToPx(int dp) {
    Context context = getAppContext();
    if (context == null) {
      return 0;
    }

    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static void expandTouchArea(final View v, int top, int bottom, int left, int right) {
    ((View) v.getParent()).post(
        () -> {
          Rect r = new Rect();
          v.setEnabled(true);
          v.getHitRect(r);

          // Top and left are subtracted while bottom and right are added, so positive values grow
          // every side outward. For example, a top of 100 with top = 20 becomes 80.
          r.top -= top;
          r.bottom += bottom;
          r.left -= left;
          r.right += right;

          TouchDelegate td = new TouchDelegate(r, v);
          // A parent holds a single TouchDelegate, so expanding a second child of the same parent
          // replaces the first child's delegate.
          if (View.class.isInstance(v.getParent())) {
            ((View) v.getParent()).setTouchDelegate(td);
          }
        });
  }

  private static Context getAppContext() {
    return App.INSTANCE;
  }

  public static int getColor4(@ColorRes int id) {
    // An id of -1 is treated as "no color" and returns black without touching resources.
    if (id == -1) {
      return Color.BLACK;
    }

    try {
      return getAppContext() != null
          ? getAppContext().getResources().getColor(id)
          : Color.BLACK;
    } catch (Exception e) {
      e.printStackTrace();
      return Color.BLACK;
    }
  }

  @SuppressWarnings("deprecation")
  public static Drawable getDrawable4(@DrawableRes int id) {
    try {
      return getAppContext() != null
          ? getAppContext().getResources().getDrawable(id)
          : new ColorDrawable(0);
    } catch (Exception e) {
      e.printStackTrace();
      return new ColorDrawable(0);
    }
  }

  public static String getString5(@StringRes int id) {
    return getAppContext() != null ? getAppContext().getResources().getString(id) : "";
  }

  public static String getStringFormat(@StringRes int id, Object... formatArgs) {
    try {
      return getAppContext() != null
          ? getAppContext().getResources().getString(id, formatArgs)
          : "";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public static boolean isRtl() {
    boolean isRTL = false;
    try {
      // Judges direction from the first character of the locale's display name. A name starting
      // with an Arabic letter yields RIGHT_TO_LEFT_ARABIC and true. An empty name throws on
      // charAt, which is caught, giving false.
      final int dir = Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0));
      isRTL = dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT
          || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return isRTL;
  }

  public static boolean isLayoutRtl() {
    // Unlike isRtl, this reads the layout direction from the resource configuration.
    Configuration config = getAppContext().getResources().getConfiguration();
    return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
