/*
 * Shows short or long toasts from a resource or text, using App.INSTANCE as context. When
 * DeviceInfo2.isNougat() is true it shows a SystemToast; otherwise it builds a CustomToast, passes
 * it to ToastHooker.hookToast, then shows it through showSafely.
 */
package com.caldevio.sdk.util.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.jalbetec.util.DeviceInfo2
import com.caldevio.sdk.util.App

object ToastUtils {

/**
 * Any exception from show is swallowed, so a failing toast cannot crash the caller.
 */
private fun showSafely(toast: Toast) {
    try {
        toast.show()
    } catch (e: Exception) {
        // failures while showing a toast are ignored
    }
}

@JvmStatic
fun showShortRes(@StringRes resId: Int) {
    if (DeviceInfo2.isNougat()) {
        SystemToast.makeTextRes(App.INSTANCE, resId, Toast.LENGTH_SHORT).show()
    } else {
        val toast = CustomToast.makeFromRes(App.INSTANCE, resId, Toast.LENGTH_SHORT)
        ToastHooker.hookToast(toast)
        showSafely(toast)
    }
}

@JvmStatic
fun showShort(msg: String?) {
    // A null message shows nothing; showLong takes only a non-null String.
    if (msg == null) return
    if (DeviceInfo2.isNougat()) {
        SystemToast.makeText(App.INSTANCE, msg,Toast.LENGTH_SHORT).show()
    } else {
        val toast = CustomToast.makeFromText(App.INSTANCE, msg, Toast.LENGTH_SHORT)
        ToastHooker.hookToast(toast)
        showSafely(toast)
    }
}

@JvmStatic
fun showLongRes(@StringRes resId: Int) {
    if (DeviceInfo2.isNougat()) {
        SystemToast.makeTextRes(App.INSTANCE, resId, Toast.LENGTH_LONG).show()
    } else {
        val toast = CustomToast.makeFromRes(App.INSTANCE, resId, Toast.LENGTH_LONG)
        ToastHooker.hookToast(toast)
        showSafely(toast)
    }
}

@JvmStatic
fun showLong(msg: String) {
    if (DeviceInfo2.isNougat()) {
        SystemToast.makeText(App.INSTANCE, msg,Toast.LENGTH_LONG).show()
    } else {
        val toast = CustomToast.makeFromText(App.INSTANCE, msg, Toast.LENGTH_LONG)
        ToastHooker.hookToast(toast)
        showSafely(toast)
    }
}
}
