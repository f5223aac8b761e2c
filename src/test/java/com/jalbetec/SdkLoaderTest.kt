/*
 * Checks that setting the SDK context starts native logging, so a formatted Spdlog line lands in
 * the file ShadowSpdlog reports, inside a directory named "ams".
 */
package com.jalbetec

import com.jalbetec.log.Spdlog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.natives.ShadowSpdlog

@RunWith(RobolectricTestRunner::class)
class SdkLoaderTest {

    @Test
    fun appStartLoadsTheMediaLibraryAndNativeLogLinesReachTheLogFile() {
        SdkLoader.setSDKContext(RuntimeEnvironment.getApplication())
        Spdlog.logInfo("SdkLoaderTest", "line %d", 7)
        val file = ShadowSpdlog.logFile()
        assertTrue(file.path, file.parentFile.name == "ams" && file.readText().contains("SdkLoaderTest: line 7"))
    }
}
