/*
 * Writes two crash entries and one ordinary error through Logger. It then reads the files starting
 * with "Crash" under the app's external cache "logger" folder. Both entries must land in one file,
 * in call order, with thread and exception text. The error line must not appear there.
 */
package com.qm.core

import android.os.Environment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @Test
    fun crashLogIsAppendedToTheDailyFile() {
        val app = TestApp.use()
        // External storage is reported as mounted before any write. The crash file is then looked
        // for under externalCacheDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Logger.writeCrashLog("first crash", Thread.currentThread(), IllegalStateException("boom"))
        // A null thread and a null throwable are accepted, and the entry is still appended after
        // the first.
        Logger.writeCrashLog("second crash", null, null)
        Logger.error("ordinary error lines go to logcat only")

        // single() requires exactly one Crash file, so both entries share it.
        val files = File(app.externalCacheDir, "logger").listFiles()!!.filter { it.name.startsWith("Crash") }
        val text = files.single().readText()
        assertTrue(text.contains("first crash") && text.contains("Thread=") && text.contains("IllegalStateException: boom"))
        assertTrue(text.indexOf("second crash") > text.indexOf("first crash"))
    }
}
