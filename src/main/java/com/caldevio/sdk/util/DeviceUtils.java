/*
 * Reads the screen width and the window's translucency, and can switch a translucent activity to
 * opaque through reflection. The width comes from the Application's display metrics, so no
 * Activity is needed for it.
 */
package com.caldevio.sdk.util;

import android.app.Activity;
import android.content.res.TypedArray;

import java.lang.reflect.Method;

/**
 * Window and screen facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getScreenWidth() {
        return App.INSTANCE.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the activity's theme makes its window translucent. */
    public static boolean isTranslucent(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        try {
            // The attribute reads as false when the theme does not set it. Recycling in finally
            // gives back the TypedArray even if the read throws.
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /** Makes a translucent activity opaque (Activity#convertFromTranslucent, a hidden API). */
    public static void convertFromTranslucent(Activity activity) {
        // Any failure, such as the method not being found, leaves the activity unchanged and
        // raises no error.
        try {
            Method m = Activity.class.getDeclaredMethod("convertFromTranslucent");
            m.setAccessible(true);
            m.invoke(activity);
        } catch (Exception ignored) {
        }
    }
}
