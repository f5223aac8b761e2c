/*
 * Level-filtered logging front end. The setters fill global options, and every public call funnels
 * through one private method. That method prints to logcat only when console output is on and the
 * call's level reaches the threshold.
 */
package com.lorrenia.imsdk.internal

import android.util.Log
import java.io.File

/**
 * 日志. Writes to logcat when console logging is on; the file options are kept for the file writer.
 */
object IMLog {
    private var consoleLog = false
    private var fileLog = false
    private var saveLog = false
    /**
     * Holds an android.util.Log priority constant; the default VERBOSE lets every call through
     * once console logging is enabled.
     */
    private var logLevel = Log.VERBOSE
    private var logFileCount = 2
    private var logBufferSize = 20
    private var logPrefix = "imsdk"
    private var logDir: File? = null

    fun setConsoleLog(value: Boolean) { consoleLog = value }
    fun setFileLog(value: Boolean) { fileLog = value }
    fun setSaveLog(value: Boolean) { saveLog = value }
    fun setLogLevel(value: Int) { logLevel = value }
    fun setLogFileCount(value: Int) { logFileCount = value }
    fun setLogBufferSize(value: Int) { logBufferSize = value }
    fun setLogPrefix(value: String) { logPrefix = value }
    fun setLogDir(value: File) { logDir = value }

    private fun println(level: Int, tag: String, msg: String?) {
        // Example: with logLevel set to Log.WARN, info (INFO, 4) is dropped while warn (5) and
        // error (6) print; a null msg prints as an empty line.
        if (consoleLog && level >= logLevel) Log.println(level, tag, msg ?: "")
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = println(Log.DEBUG, tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = println(Log.INFO, tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String?) = println(Log.WARN, tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String?, t: Throwable? = null) =
        println(Log.ERROR, tag, if (t == null) msg else "$msg\n${Log.getStackTraceString(t)}")

    @JvmStatic
    fun logThrowable(tag: String, msg: String?, t: Throwable) = error(tag, msg, t)
}
