package com.caldevio.sdk.log

import com.caldevio.sdk.SdkTestEnv
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileLoggerTest {

    @Test
    fun infoLinesGoToTodaysLogFileAndDebugLinesStayOutInRelease() {
        val app = SdkTestEnv.init()
        FileLogger.init(app)
        FileLogger.setEnabled(true)
        FileLogger.open("ktv")
        SdkTestEnv.waitFor { FileLogger.opened.get().takeIf { it } }
        val file = FileLogger.getLogFile("ktv")!!
        Thread.sleep(200) // the appender is installed at the end of the open thread

        FileLogger.info("Gateway", "joined room %d", 880001)
        FileLogger.debug("Gateway", "heartbeat")
        val text = SdkTestEnv.waitFor { file.takeIf(File::isFile)?.readText()?.takeIf { it.contains("joined room 880001") } }
        assertTrue(file.path, file.parentFile!!.name == "log" && file.name.startsWith("ktv_"))
        assertFalse(text.contains("heartbeat"))
    }
}
