/*
 * Static pass-throughs to Toast.makeText; each returns the toast without showing it, so callers
 * still call show(), and the private constructor leaves no instances.
 */
package com.caldevio.sdk.util.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/** Plain system toasts, built from text or from a string resource. */
public final class SystemToast {
    private SystemToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeTextRes(Context context, @StringRes int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
