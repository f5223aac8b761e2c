/*
 * Calls module "app"'s /openRoute with the application, a link and two null arguments, then checks
 * the activity it started. A web link opens WebActivity with the link in "extra_url". A path in
 * the route table opens its screen. A link handed back from that screen reaches the script as a
 * routerEvent and brings up PlayGameActivity. An empty intent_flag parameter still opens the
 * screen.
 */
package com.qm.game.ludo.c

import android.content.Intent
import app.info.AppUtils
import com.qm.core.router.ModuleRouter
import com.qm.game.luckludo.R
import com.qm.game.ludo.test.TestRouterActivity
import com.qm.ludo.web.WebActivity
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/** The module "app"'s /openRoute: web links, the route table and links handed back to the script. */
@RunWith(StartRunner::class)
class AppRouteModuleTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fails unless the route call returns true. Returns the next activity intent the application
     * started, or null if none.
     */
    private fun open(url: String): Intent? {
        assertEquals(true, ModuleRouter.call("app", "/openRoute", app, url, null, null))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun linksOpenTheWebPageTheirScreenOrGoBackToTheScript() {
        // An authorization token is saved before routing, as both tests do.
        AppUtils.TokenUtils.saveAuthorization("token-1")
        val web = open("https://web.game.example/help")!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://web.game.example/help", web.getStringExtra("extra_url"))

        // the test router screen from the route table; its button hands ld://settings to the script
        val routed = open("/test_router")!!
        assertEquals(TestRouterActivity::class.java.name, routed.component!!.className)
        // Built from the routed intent, so the screen receives the same extras the route put
        // there.
        val screen = Robolectric.buildActivity(TestRouterActivity::class.java, routed).setup().get()
        screen.findViewById<android.view.View>(R.id.btn_test).performClick()
        // The routerEvent is evaluated off the test thread, so the shared list is polled under its
        // lock for up to 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (synchronized(Cocos2dxJavascriptJavaBridge.evaluated) {
                Cocos2dxJavascriptJavaBridge.evaluated.none { it.startsWith("routerEvent(") && it.contains("ld://settings") }
            }) {
            assertTrue("no routerEvent", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // Handing the link to the script also starts the game activity.
        assertEquals(PlayGameActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRouteWithAnEmptyIntentFlagStillOpensItsScreen() {
        AppUtils.TokenUtils.saveAuthorization("token-1")
        // "intent_flag=" with no value must not stop the route from opening its screen.
        assertEquals(TestRouterActivity::class.java.name, open("/test_router?intent_flag=")!!.component!!.className)
    }
}
