/*
 * Gives the SDK tests one way to start the SDK and one way to wait for results. Tests call init
 * first, then use waitFor to poll state that background threads or posted main-thread messages
 * fill in later.
 */
package com.caldevio.sdk

import android.app.Application
import android.os.Looper
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.util.App
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The SDK as the host starts it at launch: backend stand-in up, then CaldeVioSdk.init. Robolectric gives every
 * test a new Application, so each test starts as a new process would: App holds this test's Application and
 * the SDK's once-only init runs again.
 */
object SdkTestEnv {
    const val BASE_URL = "https://api.game.example"
    /**
     * The default user, with an empty token; tests that switch users switch back to this one.
     */
    val user = BasicUserInfo("501", "Mia", "https://cdn.game.example/mia.png", "ludo", "")

    /** Starts the SDK as a host would, with this env's config. */
    fun init(): Application {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        // Set before CaldeVioSdk.init, so App already points at this test's Application when init
        // runs.
        App.INSTANCE = app
        // Clears the private isInit flag by reflection, so the once-only init runs again for this
        // Application.
        CaldeVioSdk::class.java.getDeclaredField("isInit").apply { isAccessible = true }.setBoolean(CaldeVioSdk, false)
        CaldeVioSdk.init(app, MultiSdkConfig.Builder().apply {
            appName("ludo")
            baseUrl(BASE_URL)
            country("US")
            languageCode("en")
            basicUserInfo(user)
        }.build())
        return app
    }

    /** Runs the main looper until [value] gives something (or fails after 30 s). */
    fun <T> waitFor(value: () -> T?): T {
        // 1500 tries with a 20 ms sleep each give about 30 s. Each try first runs all due
        // main-looper tasks, so callbacks posted by other threads are delivered before value is
        // read.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
