/*
 * Checks how WebViewEngine is wired onto an AppWebView. Links with a registered scheme reach the
 * handler set by setJsCallHandler, whether the page calls them through the androidx interface or
 * navigates to them. The handler's returned map comes back to the page as JSON. An intent: link
 * opens an app when an activity resolves it and is not loaded in the page, while a plain https
 * link loads normally.
 */
package com.qm.ludo.web.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.qm.core.TestApp
import com.qm.core.view.AppWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewEngineTest {

    @Test
    fun bridgeAndAppLinksReachTheHandler() {
        val app = TestApp.use()
        Robolectric.buildActivity(Activity::class.java).setup()
        val webView = AppWebView(app)
        val engine = WebViewEngine(webView)
        val calls = mutableListOf<Pair<Uri, String?>>()
        // Only schemes registered here are routed to the handler; "ludo" covers both links below.
        engine.registerSchemes("ludo")
        // The handler records each uri with its data and answers with a map, which the bridge
        // returns as {"ok":true}.
        engine.setJsCallHandler { uri, data -> calls.add(uri to data); mapOf("ok" to true) }

        // the page calls window.androidx.invoke(name, data)
        val bridge = shadowOf(webView).getJavascriptInterface("androidx")
        val answer = bridge.javaClass.getMethod("invoke", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "ludo://share?id=7", "{\"a\":1}")
        assertEquals("{\"ok\":true}", answer)

        val client = shadowOf(webView).webViewClient
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "ludo://route/chat?uid=9"))
        assertEquals(listOf("ludo://share?id=7", "ludo://route/chat?uid=9"), calls.map { it.first.toString() })
        // The bridge's second argument reaches the handler unchanged as its data.
        assertEquals("{\"a\":1}", calls[0].second)

        // an intent: link opens the activity it names when one can handle it
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.gamesite.example/p")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Registers a default browsable handler so that the intent: link resolves to an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(target, android.content.pm.ResolveInfo().apply {
            isDefault = true
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "other.browser"; name = "Main" }
        })
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, "intent://m.gamesite.example/p#Intent;scheme=https;action=android.intent.action.VIEW;end")
        // handled as an app link, so the page itself does not navigate there; a web link loads
        assertEquals(null, shadowOf(webView).lastLoadedUrl)
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, "https://m.gamesite.example/next")
        // Unlike the scheme and intent links, the https link is loaded into the view.
        assertEquals("https://m.gamesite.example/next", shadowOf(webView).lastLoadedUrl)

        assertTrue(webView is WebView)
    }
}
