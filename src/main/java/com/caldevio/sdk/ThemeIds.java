/*
 * Names five style resource ids, keeping each resource's own spelling and casing, so
 * LoadingDialogTheme and full_screen_dialog sit side by side.
 */
package com.caldevio.sdk;

/** Themes read by the SDK, from R. */
public final class ThemeIds {
    public static final int LoadingDialogTheme = R.style.LoadingDialogTheme;
    public static final int bottomSheetDialog = R.style.bottomSheetDialog;
    public static final int full_screen_dialog = R.style.full_screen_dialog;
    public static final int progress_dialog = R.style.progress_dialog;
    public static final int stFullScreenDialogTheme = R.style.stFullScreenDialogTheme;
}
