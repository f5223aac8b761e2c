package com.lorrenia.gift.utils.toast

import android.widget.Toast

/**
 * Toast 对象回调
 */
interface ToastCallback {
    // 处理传入的 Toast 对象
    fun onToastReady(toast: Toast)
}
