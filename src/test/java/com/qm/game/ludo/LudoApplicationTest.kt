/*
 * After StartRunner starts the manifest's LudoApplication, checks what its start set up. It binds
 * AppContext and AppInfoHolder to the application and installs RxErrorHandler as RxJava's error
 * handler. It registers module "app" with ModuleRouter and hands the host and version to the
 * CaldeVioSdk config. The install referrer reaches CommonStore once the main looper runs.
 */
package com.qm.game.ludo

import android.os.Looper
import app.info.AppInfoHolder
import com.caldevio.sdk.CaldeVioSdk
import com.qm.core.AppContext
import com.qm.core.data.CommonStore
import com.qm.core.router.ModuleRouter
import com.qm.game.ludo.device.RxErrorHandler
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/** Job 1: the manifest's application starts as on a device, in its main process. */
@RunWith(StartRunner::class)
class LudoApplicationTest {

    @Test
    fun startSetsUpAppInfoRouterReferrerAndTheRoomSdk() {
        val app = RuntimeEnvironment.getApplication()
        // StartRunner builds the manifest's application class, so the Application is a
        // LudoApplication.
        assertTrue(app is LudoApplication)
        assertSame(app, AppContext.getApplication())
        // The application is itself the AppInfo that AppInfoHolder returns.
        assertSame(app, AppInfoHolder.getInfo())
        assertTrue(RxJavaPlugins.getErrorHandler() is RxErrorHandler)
        // the module "app" answers the other parts
        val agent = ModuleRouter.call("app", "/getWebUserAgent") as String
        // The agent is passed as the failure message so a mismatch shows the actual string.
        assertTrue(agent, agent.startsWith("luckludo/1.4.8/Android/"))
        // the room SDK got the app's info
        assertEquals("https://api.game.example", CaldeVioSdk.config.baseUrl)
        assertEquals(36, CaldeVioSdk.config.versionCode)
        // the store answers the install referrer once the main thread runs
        shadowOf(Looper.getMainLooper()).idle()
        // Read only after the idle above; before that the referrer has not yet been stored.
        assertEquals("utm_source=google-play&utm_medium=organic", CommonStore.installReferrer)
    }
}
