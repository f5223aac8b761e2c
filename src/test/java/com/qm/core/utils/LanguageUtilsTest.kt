package com.qm.core.utils

import android.net.Uri
import com.qm.core.TestApp
import com.qm.core.compat.PreferenceStore
import com.qm.core.data.CommonStore
import com.qm.core.router.ModuleProvider
import com.qm.core.router.ModuleRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {

    @Test
    fun storedLanguageAndCountryWrapTheContext() {
        val app = TestApp.use()
        val common = mapOf("Storage_Key_DefaultLanguage" to "ar", "Storage_Key_DefaultCountry" to "EG")
        ModuleRouter.register(object : ModuleProvider {
            override fun getModuleName() = "app"
            override fun initialize() {}
            override fun route(uri: Uri, vararg params: Any?): Any? =
                if (uri.path == "/getValueFromCommonSharedPreferences") common[params[0]] ?: params[1] else null
        })

        val wrapped = LanguageUtils.getInstance().wrapContext(app)
        assertEquals("ar", wrapped.resources.configuration.locales[0].language)
        assertEquals("EG", LanguageUtils.getInstance().getCountry(app))

        PreferenceStore.getDefault().put("Authorization", "token-9")
        assertEquals("token-9", PreferenceStore.getDefault().getString("Authorization"))
        assertFalse(CommonStore.isDeveloper)
        CommonStore.isDeveloper = true
        CommonStore.installReferrer = "utm_source=test"
        assertTrue(CommonStore.isDeveloper)
        assertEquals("utm_source=test", CommonStore.installReferrer)
    }
}
