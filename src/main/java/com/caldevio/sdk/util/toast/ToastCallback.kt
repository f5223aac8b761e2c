/*
 * Interface for a callback that receives a Toast through accept.
 */
package com.caldevio.sdk.util.toast

import android.widget.Toast

interface ToastCallback {

    fun accept(toast:Toast)
}
