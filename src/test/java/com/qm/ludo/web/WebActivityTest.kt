/*
 * Checks WebActivity opened through WebActivity.start. It must load the given URL in a WebView
 * found under barFrame, show the given title, and set a user agent beginning with luckludo and the
 * version. It must also write cookies for token, user id and app id. A guest login through
 * BridgeRig comes first, to give a signed-in user whose id the cookies must carry. Finally the
 * page's androidx bridge is called with a link, which must start a new WebActivity with that URL
 * in extra_url.
 */
package com.qm.ludo.web

import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import app.info.AppUtils
import app.info.ViewIds
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

@RunWith(StartRunner::class)
class WebActivityTest {

    @Test
    fun pageLoadsWithTitleUserAgentCookiesAndItsBridge() {
        val app = RuntimeEnvironment.getApplication()
        BridgeRig.start()
        // A type 0 login message sent to the game bridge; the answer's data holds the user_id the
        // cookies are checked against.
        val uid = BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""").getJSONObject("data").getLong("user_id")
        WebActivity.start(app, "Help", "https://boardgame.example/help")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        // Depth-first search that returns the first WebView under v, or null when there is none.
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val webView = find(screen.findViewById(ViewIds.barFrame))!!
        assertEquals("https://boardgame.example/help", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.userAgentString, webView.settings.userAgentString.startsWith("luckludo/1.4.8/Android/"))
        assertEquals("Help", screen.findViewById<TextView>(ViewIds.titleText).text.toString())
        // The cookies are read for a host other than that of the loaded page.
        val cookies = CookieManager.getInstance().getCookie("https://m.gamesite.example")
        assertTrue(cookies, cookies.contains("X-User-Token=${AppUtils.TokenUtils.getAuthorization()}") && cookies.contains("X-User-UserID=$uid") && cookies.contains("X-User-AppID=ludo"))

        // the page asks the app to open a link: it opens in a new browser screen
        val bridge = shadowOf(webView).getJavascriptInterface("androidx")
        // invoke is found by reflection on the registered interface object and made accessible;
        // the null second argument is the call's data.
        bridge.javaClass.getMethod("invoke", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "https://boardgame.example/rules", null)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertEquals("https://boardgame.example/rules", next.getStringExtra("extra_url"))
    }
}
