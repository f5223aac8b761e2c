/*
 * Stores a language and a country through the bridge's setStorageSync. LanguageUtils then reads
 * them back: wrapContext applies the language to a wrapped context's configuration, and getCountry
 * returns the country. It also round-trips a value through the default PreferenceStore and two
 * CommonStore properties.
 */
package com.qm.core.utils

import com.qm.core.compat.PreferenceStore
import com.qm.core.data.CommonStore
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.StartRunner

@RunWith(StartRunner::class)
class LanguageUtilsTest {

    @Test
    fun storedLanguageAndCountryWrapTheContext() {
        val app = RuntimeEnvironment.getApplication()
        // the game stored the user's language and country
        BridgeRig.call("""{"callbackId":1,"messageId":"setStorageSync","data":{"key":"Storage_Key_DefaultLanguage","value":"ar"}}""")
        BridgeRig.call("""{"callbackId":2,"messageId":"setStorageSync","data":{"key":"Storage_Key_DefaultCountry","value":"EG"}}""")

        // The wrapped context carries the stored language as its first locale; the Application
        // itself is not changed.
        val wrapped = LanguageUtils.getInstance().wrapContext(app)
        assertEquals("ar", wrapped.resources.configuration.locales[0].language)
        // The country comes from its own storage key, separate from the language.
        assertEquals("EG", LanguageUtils.getInstance().getCountry(app))

        PreferenceStore.getDefault().put("Authorization", "token-9")
        assertEquals("token-9", PreferenceStore.getDefault().getString("Authorization"))
        // isDeveloper starts false at app start, then reads back the value just set.
        assertFalse(CommonStore.isDeveloper)
        CommonStore.isDeveloper = true
        CommonStore.installReferrer = "utm_source=test"
        assertTrue(CommonStore.isDeveloper)
        assertEquals("utm_source=test", CommonStore.installReferrer)
    }
}
