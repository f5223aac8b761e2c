/*
 * Registers a ModuleProvider twice with ModuleRouter and calls it by module name and path. A
 * module is initialized only once however often it is registered. An unknown module yields null.
 */
package com.qm.core.router

import android.net.Uri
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
        /**
         * Only "/getUserToken" has an answer; any other path returns null.
         */
        override fun route(uri: Uri, vararg params: Any?): Any? = if (uri.path == "/getUserToken") "token-1" else null
    }

    @Test
    fun aModuleIsInitializedOnceAndAnswersItsPaths() {
        // An unregistered module name gives null rather than an exception.
        assertNull(ModuleRouter.call("nobody", "/getUserToken"))
        // The nanoTime suffix keeps this name distinct from modules registered earlier in the same
        // process.
        val other = Module("router-test-${System.nanoTime()}")
        ModuleRouter.register(other)
        ModuleRouter.register(other)
        // The second register of the same object did not call initialize again.
        assertEquals(1, other.initialized)
        assertEquals("token-1", ModuleRouter.call(other.getModuleName(), "/getUserToken"))
    }
}
