package com.qm.core.router

import android.net.Uri
import com.qm.core.router2.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleRouterTest {

    private class Module(private val name: String) : ModuleProvider {
        var initialized = 0
        override fun getModuleName() = name
        override fun initialize() { initialized++ }
        override fun route(uri: Uri, vararg params: Any?): Any? = when (uri.path) {
            "/getUserToken" -> "token-1"
            "/getCurrentUserId" -> 42L
            "/getValueFromCommonSharedPreferences" -> "${params[0]}=${params[1]}"
            else -> null
        }
    }

    @Test
    fun registeredModuleAnswersTheAppServicePaths() {
        assertNull(ModuleRouter.call("nobody", "/getUserToken"))
        val other = Module("router-test-${System.nanoTime()}")
        ModuleRouter.register(other)
        ModuleRouter.register(other)
        assertEquals(1, other.initialized)
        assertEquals("token-1", ModuleRouter.call(other.getModuleName(), "/getUserToken"))

        ModuleRouter.register(Module("app"))
        assertEquals("token-1", AppService.getUserToken())
        assertEquals(42L, AppService.getCurrentUserId())
        assertEquals("Storage_Key_DefaultLanguage=en", AppService.getCommonPreference("Storage_Key_DefaultLanguage", "en"))
        assertEquals(false, AppService.isNotificationEnabled(android.app.Activity()))
    }
}
