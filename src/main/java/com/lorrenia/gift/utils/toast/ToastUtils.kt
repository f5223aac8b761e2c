/*
 * Shows short or long toasts from a string resource or text, using the App.INSTANCE context. When
 * NotchUtils.isAndroidNougatMr1() is true, the platform Toast.makeText is shown directly.
 * Otherwise a CustomToast is built, passed to ToastHooker.hookToastForApi21, and then shown
 * through showQuietly.
 */
@file:JvmName("ToastUtils")

package com.lorrenia.gift.utils.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.lorrenia.gift.utils.App
import com.lorrenia.gift.utils.NotchUtils

// Toast 统一管理

private val isToastAllowed: Boolean
    get() {
        // This is evaluated on every access, not cached.
        return NotchUtils.isAndroidNougatMr1()
    }

/**
 * Any exception from show() is swallowed, so the custom path never throws on display. The platform
 * path calls show() without this guard.
 */
private fun showQuietly(toast: Toast) {
    try {
        toast.show()
    } catch (e: Exception) {
        // 忽略显示时抛出的异常
    }

}

/**
 * 显示短时吐司
 */
fun showShortRes(@StringRes id: Int) {
    if (isToastAllowed) {
        Toast.makeText(App.INSTANCE, id, Toast.LENGTH_SHORT).show()
    } else {
        val toast = CustomToast.create(App.INSTANCE, id, Toast.LENGTH_SHORT)
        ToastHooker.hookToastForApi21(toast)
        showQuietly(toast)
    }
}

/**
 * 显示短时吐司
 */
fun showShort(msg: String?) {
    // A null message shows nothing.
    if (msg != null) {
        if (isToastAllowed) {
            Toast.makeText(App.INSTANCE, msg, Toast.LENGTH_SHORT).show()
        } else {
            val toast = CustomToast.makeToast(App.INSTANCE, msg, Toast.LENGTH_SHORT)
            ToastHooker.hookToastForApi21(toast)
            showQuietly(toast)
        }
    }
}

/**
 * 显示长时吐司
 */
fun showLongRes(@StringRes id: Int) {
    if (isToastAllowed) {
        Toast.makeText(App.INSTANCE, id, Toast.LENGTH_LONG).show()
    } else {
        val toast = CustomToast.create(App.INSTANCE, id, Toast.LENGTH_LONG)
        ToastHooker.hookToastForApi21(toast)
        showQuietly(toast)
    }
}

/**
 * 显示长时吐司
 */
fun showLong(msg: String) {
    if (isToastAllowed) {
        Toast.makeText(App.INSTANCE, msg, Toast.LENGTH_LONG).show()
    } else {
        val toast = CustomToast.makeToast(App.INSTANCE, msg, Toast.LENGTH_LONG)
        ToastHooker.hookToastForApi21(toast)
        showQuietly(toast)
    }
}
