package com.qm.ludo.web

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import app.info.ViewIds
import com.qm.core.TestApp
import com.qm.core.router.ModuleProvider
import com.qm.core.router.ModuleRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun pageLoadsWithTitleUserAgentCookiesAndItsBridge() {
        val app = TestApp.use()
        ModuleRouter.register(object : ModuleProvider {
            override fun getModuleName() = "app"
            override fun initialize() {}
            override fun route(uri: Uri, vararg params: Any?): Any? = when (uri.path) {
                "/getWebUserAgent" -> "luckludo/1.4.8/Android"
                "/getUserToken" -> "t-9"
                "/getCurrentUserId" -> 9L
                else -> params.getOrNull(1)
            }
        })
        WebActivity.start(app, "Help", "https://boardgame.example/help")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val webView = find(screen.findViewById(ViewIds.barFrame))!!
        assertEquals("https://boardgame.example/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("luckludo/1.4.8/Android", webView.settings.userAgentString)
        assertEquals("Help", screen.findViewById<TextView>(ViewIds.titleText).text.toString())
        val cookies = CookieManager.getInstance().getCookie("https://m.gamesite.example")
        assertTrue(cookies, cookies.contains("X-User-Token=t-9") && cookies.contains("X-User-UserID=9") && cookies.contains("X-User-AppID=ludo"))

        // the page asks the app to open a link: it opens in a new browser screen
        val bridge = shadowOf(webView).getJavascriptInterface("androidx")
        bridge.javaClass.getMethod("invoke", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "https://boardgame.example/rules", null)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertEquals("https://boardgame.example/rules", next.getStringExtra("extra_url"))
    }
}
