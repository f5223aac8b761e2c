/*
 * Checks FileLogger's asynchronous start and its level filter. open runs on a thread that sets
 * opened, makes the log folder and installs the appender. The test therefore keeps writing lines
 * until one shows up in the file that getLogFile returns.
 */
package com.caldevio.sdk.log

import com.caldevio.sdk.SdkTestEnv
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileLoggerTest {

    @Test
    fun infoLinesGoToTodaysLogFileAndDebugLinesStayOutInRelease() {
        val app = SdkTestEnv.init()
        FileLogger.init(app)
        FileLogger.setEnabled(true)
        FileLogger.open("ktv")
        SdkTestEnv.waitFor { FileLogger.opened.get().takeIf { it } }
        // the open thread goes on to make the log folder and install the appender; lines before that are dropped
        val file = SdkTestEnv.waitFor {
            FileLogger.info("Gateway", "joined room %d", 880001)
            FileLogger.debug("Gateway", "heartbeat")
            // the open thread makes the folder too: a call in between finds it made and says so; the next one goes on
            runCatching { FileLogger.getLogFile("ktv") }.getOrNull()?.takeIf { it.isFile && it.readText().contains("joined room 880001") }
        }
        val text = file.readText()
        // The path is the failure message; the file sits in a folder named log and its name starts
        // with the name passed to open.
        assertTrue(file.path, file.parentFile!!.name == "log" && file.name.startsWith("ktv_"))
        // Debug lines were written on every try as well, yet none reached the file.
        assertFalse(text.contains("heartbeat"))
    }
}
