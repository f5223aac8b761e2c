/*
 * Sets cookies in the shared WebView cookie store and persists them, using the older sync manager
 * before API 21 and flush afterwards. The sync manager is created once, when the object is first
 * used.
 */
package com.qm.ludo.web

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.qm.core.Core

object WebCookieManager {
    private val mCookieManager: CookieManager by lazy { CookieManager.getInstance()}

    init {
        val app = Core.getApplication();
        CookieSyncManager.createInstance(app.applicationContext);
    }


    fun flush2() {
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync()
        } else {
            getCookieManager().flush()
        }
    }

    // params 按 key, value 成对排列
    fun setCookies(url: String, vararg params : Any?) {
        // Reads params two at a time: for example, (url, "a", 1, "b", 2) sets a=1; and b=2;, then
        // flushes once.
        for (i in 0 until params.size step(2)) {
            getCookieManager().setCookie(url, "${params[i]}=${params[i+1]};")
        }
        flush2();
    }

    private fun getCookieManager(): CookieManager {
        return mCookieManager;
    }
}
