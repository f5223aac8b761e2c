/*
 * Checks the debug overlay over the game and the web page engine behind it. One test creates the
 * debug file, opens the game, taps the debug button and waits for a console message sent through
 * AppDelegate to reach the page's script. The other checks the page settings, and checks that the
 * androidx bridge answers for the bundled asset page but not for another site.
 */
package org.cocos2dx.debug

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import com.qm.core.view.AppWebView
import com.teldevel.libcocoscreator2dx.tsinterface.AppDelegate
import org.cocos2dx.PlayGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StartRunner
import java.io.File

/** Job 19: a file named debug in external files lays the debug page over the game; it shows the script's console. */
@RunWith(StartRunner::class)
class WebViewFragmentTest {

    /**
     * A depth-first search in child order. The view itself is tested before its children, the
     * first match is returned, and null comes back if nothing matches. By default test accepts any
     * view of the type.
     */
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    @Test
    fun debugFileAddsTheOverlayThatShowsTheScriptsConsole() {
        val app = RuntimeEnvironment.getApplication()
        // Creating the parent directories first lets createNewFile succeed when the external files
        // directory does not exist yet.
        File(app.getExternalFilesDir(null), "debug").apply { parentFile!!.mkdirs() }.createNewFile()
        val game = Robolectric.buildActivity(PlayGameActivity::class.java).setup().get()
        assertTrue(PlayGameActivity.isDebug())

        val root = game.window.decorView
        val toggle = find(root, Button::class.java) { it.text == "debug" }!!
        toggle.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("hide", toggle.text)
        val page = find(root, WebView::class.java)!!
        assertEquals(View.VISIBLE, (page.parent as View).visibility)
        assertEquals("file:///android_asset/debug/debug.html", shadowOf(page).lastLoadedUrl)

        AppDelegate.receivedFromH5("""{"callbackId":3,"messageId":"console","data":{"log":"hello"}}""")
        // Polls for up to 30 seconds, idling the main looper each round so posted work runs. The
        // loop ends once the last evaluated script contains the logged text.
        val end = System.currentTimeMillis() + 30_000
        while (shadowOf(page).lastEvaluatedJavascript?.contains("hello") != true) {
            assertTrue("console not shown: ${shadowOf(page).lastEvaluatedJavascript}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("onConsoleReceivedCallback"))
    }

    @Test
    fun onlyTheAppsOwnPagesReachTheBridgeAndNoPageReadsFilesOrLoadsMixedContent() {
        val page = AppWebView(RuntimeEnvironment.getApplication())
        WebViewEngine(page).setOnJsCall { _, _ -> "done" }
        assertFalse(page.settings.allowFileAccessFromFileURLs || page.settings.allowUniversalAccessFromFileURLs)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.settings.mixedContentMode)

        // the page calls window.androidx.invoke(name, data)
        val bridge = shadowOf(page).getJavascriptInterface("androidx")
        // Reflection calls invoke the way the page would. Setting isAccessible allows the call
        // even if the bridge class is not public.
        val invoke = bridge.javaClass.getMethod("invoke", String::class.java, String::class.java).apply { isAccessible = true }
        shadowOf(page).webViewClient.onPageStarted(page, "file:///android_asset/debug/debug.html", null)
        assertEquals("done", invoke.invoke(bridge, "app://log", "{}"))
        // Once loading starts on another site, the same call yields null, so the handler is not
        // reached.
        shadowOf(page).webViewClient.onPageStarted(page, "https://elsewhere.example/", null)
        assertEquals(null, invoke.invoke(bridge, "app://log", "{}"))
    }
}
