/*
 * Reads screen dimensions of the default display through the app's WindowManager. Height is
 * measured on every call and is 0 when no WindowManager is returned. Width is cached once it is
 * positive, so later changes such as rotation are not reflected.
 */
package com.lorrenia.gift.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

  private static int cachedWidth;

  /**
   * 获取屏幕高度
   */
  public static int getScreenHeight() {
    WindowManager wm = (WindowManager) App.INSTANCE.
            getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    if (wm != null) {
      wm.getDefaultDisplay().getMetrics(dm);
    }
    return dm.heightPixels;
  }

  public static int getScreenWidth() {
    // cachedWidth starts at 0, so the first call queries the display, and a result of 0 is queried
    // again on the next call.
    if (cachedWidth <= 0) {
      WindowManager wm =
              (WindowManager) App.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
      //noinspection deprecation
      cachedWidth = wm.getDefaultDisplay().getWidth();
    }
    return cachedWidth;
  }
}
