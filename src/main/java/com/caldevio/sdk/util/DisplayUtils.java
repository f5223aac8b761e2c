/*
 * Gathers screen, OS-version and status-bar helpers. The light and dark status-bar calls both go
 * through setLightStatusBar, which toggles one system UI flag. The MIUI variant sets a vendor
 * window flag by reflection instead. isOtherAppOnTop scans the running processes to tell whether
 * this app is in the foreground.
 */
package com.caldevio.sdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Screen and status-bar helpers.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth() {
        return App.INSTANCE.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMiui() {
        // A non-empty MIUI version property is taken as the sign of MIUI.
        return !TextUtils.isEmpty(SystemPropertyUtils.getProperty("ro.miui.ui.version.name"));
    }

    /** Dark status-bar icons (for a light background). */
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light status-bar icons (for a dark background). */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // The light-status-bar flag exists from Android M on, so older versions and a null
        // activity are left untouched.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, and all other UI flags are kept. Example: with
        // fullscreen flags already set, light mode ORs the bit in and dark mode masks it out, and
        // fullscreen stays on in both cases.
        vis = light ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(vis);
    }

    /** MIUI's own dark-icon flag; ignored where the system does not have it. */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing flag as the mask limits the change
            // to this one bit, which is set for dark and cleared otherwise.
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
        } catch (Exception ignored) {
        }
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isOtherAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // Without a process list, the app is treated as being in the background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.startsWith(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }
}
