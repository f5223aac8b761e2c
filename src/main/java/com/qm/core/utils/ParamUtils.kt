/*
 * Shows short toasts on the main thread and writes parameters to the debug log.
 */
package com.qm.core.utils

import android.widget.Toast
import com.qm.core.AppContext
import com.qm.core.Logger

object ParamUtils {

    @JvmStatic
    fun showToast(message: String?) {
        // Null and empty messages show nothing; the toast is always built on the main thread, even
        // when called from another thread.
        if (!message.isNullOrEmpty()) {
            ThreadUtils.getExecutor().execute { Toast.makeText(AppContext.getApplication(), message, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(resId: Int) {
        showToast(ResourceUtils.getString4(resId))
    }

    @JvmStatic
    fun showMessage(message: String?) {
        showToast(message)
    }

    @JvmStatic
    fun logParam(param: String?) {
        // A null parameter is logged as the text "null".
        Logger.debugTag("Param", param.toString())
    }
}
