/*
 * Wraps Mars xlog file logging behind static methods that share one set of static state. init must
 * run first: it stores the application context and sets initialized, and until then every other
 * entry point only warns. open starts a background thread that picks the log directory and deletes
 * today's file if it is too large. That thread then opens Xlog and installs it as MarsLog's
 * implementation. debug and info send messages to logcat in debug mode while xlog is not open, and
 * to MarsLog only when setEnabled(true) was called and a log directory is known. close shuts the
 * appender and clears opened, so a later open can run again.
 */
package com.caldevio.sdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalbetec.log2.XLogHelper;
import com.ms.mars.xlog.MarsLog;
import com.ms.mars.xlog.Xlog;
import com.caldevio.sdk.CaldeVioSdk;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileLogger {
    /**
     * Set by open and used as the file name prefix both for Xlog and for the size check in
     * deleteOversizedLog.
     */
    public static String logPrefix = "";
    /**
     * Checked by canWrite and false by default, so nothing reaches the file until setEnabled(true)
     * is called.
     */
    private static boolean   enabled        = false;
    private static boolean   initialized    = false;
    /**
     * Set true by the compareAndSet in the open thread and false by close; debug and info use it
     * to choose between logcat and MarsLog.
     */
    public static AtomicBoolean opened = new AtomicBoolean(false);
    private static String    logDir         = "";

    private static Context appContext;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes; today's file is deleted when it grows past this.
     */
    private static long maxLogFileSize = 10 * 1024 * 1024;
    /**
     * 2 * 24 * 60 * 60 = 172800, two days counted in seconds, passed to Xlog.setMaxAliveTime.
     */
    private static long maxAliveTime =  2 * 24 * 60 * 60;

    static void trimOldLogs() {
        deleteOversizedLog();
    }

    /**
     * Only today's dated file is checked, and it is deleted whole rather than truncated; for
     * example an 11 MB file exceeds 10485760 bytes and is removed.
     */
    private static void deleteOversizedLog(){
        try {
            // getLogFile returns null while logDir is still empty, so nothing is deleted before
            // open has set the directory; a failure to create the directory throws and is caught
            // below.
            File logFile = getLogFile(logPrefix);
            if (logFile != null) {
                long fileSize = getFileSize(logFile);
                if (fileSize > maxLogFileSize) {
                    logFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block clears opened even when appenderClose throws, so open is not blocked
     * afterwards.
     */
    public static void close() {
        if (!initialized) {
            warn("xlog so file is not init");
            return;
        }
        try {
            MarsLog.appenderClose();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            opened.set(false);
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        if (!initialized) {
            warn("xlog so file is not init");
            return;
        }
        // Before open has finished, messages go only to logcat, only in debug mode, and without
        // applying args to msg.
        if (!opened.get()) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                Log.d(tag, msg);
            }
            return;
        }
        try {
            // canWrite returns false unless logging is enabled, and it may fill logDir lazily on
            // the first write.
            if (canWrite()) {
                MarsLog.d(tag, msg, args);
            }
        } catch (Exception e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory failure drops the message after asking for a garbage collection, so
            // logging never propagates the error to the caller.
            System.gc();
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        } catch (Error e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses FileInputStream.available() as the size, which for a regular local file is its
     * remaining byte count; a missing file gives 0.
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        }
        return size;
    }

    /**
     * Xlog's cache directory lives under internal storage and is separate from the log directory
     * below.
     */
    private static String getXlogCacheDir() {
        return appContext.getFilesDir().getAbsolutePath() + "/xlog/";
    }

    /**
     * Resolved once and kept in logDir: the app's external files directory is preferred, and
     * internal storage is used when getExternalFilesDir returns null, for example when external
     * storage is unavailable.
     */
    private static String getLogDir() {
        if(TextUtils.isEmpty(logDir)){
            File external = appContext.getExternalFilesDir("");
            if(external != null){
                logDir = external.getAbsolutePath()+"/log/";
            }else{
                logDir = appContext.getFilesDir().getAbsolutePath()+"/log/";
            }
        }
        return logDir;
    }

    /**
     * Returns null until logDir is set; otherwise it builds the path of today's file, creating the
     * directory if needed.
     */
    public static File getLogFile(String prefix) throws Exception {
        if (!TextUtils.isEmpty(logDir)) {
            return new File(LogFileNames.buildLogPath(logDir, prefix));
        } else {
            return null;
        }
    }

    public static void info(String tag, String msg, Object... args) {
        if (!initialized) {
            warn("xlog so file is not init");
            return;
        }
        if (!opened.get()) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                Log.i(tag, msg);
            }
            return;
        }

        try {
            if (canWrite()) {
                MarsLog.i(tag, msg, args);
            }
        } catch (Exception e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        } catch (Error e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the application context rather than the given one, so the static reference does not
     * keep an Activity alive.
     */
    public static void init(Context context){
        initialized = true;
        appContext = context.getApplicationContext();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static void warn(String info) {
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            Log.w("xlog", info);
        }
    }

    /**
     * Does nothing when the XLogHelper flag reports that it is already initialized. The outside
     * check can let two calls through, but the compareAndSet inside the thread lets only one of
     * them run the setup.
     */
    public static void open(final String prefix) {
        if (!initialized) {
            warn("xlog so file is not init");
            return;
        }
        if (!opened.get() && !XLogHelper.initialized.get()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (opened.compareAndSet(false, true)) {
                            logPrefix = prefix;
                            logDir = getLogDir();
                            // Trimming runs before Xlog is opened, so an oversized file is removed
                            // before new entries are appended to it.
                            trimOldLogs();
                            String cacheDir = getXlogCacheDir();

                            // Both branches pass the same directories, prefix and key; they differ
                            // only in the level argument (1 in debug, 2 otherwise) and in whether
                            // console output is on.
                            try {
                                Xlog.setMaxAliveTime(maxAliveTime);
                                if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                                    Xlog.open(false, 1, 0 /* Syncmode:0(async) 1(sync) */,
                                            cacheDir,
                                            logDir, logPrefix,
                                            "7e696e640083088827fe5cf770660a1e3af08e9bc84fa1aa8e859b4f2e4aad4c5bbd9fba06a88708418f54e57ee9430702a1bae6e3f9c33a2902bd25e2faea47");
                                    Xlog.setConsoleLogOpen(true);
                                } else {
                                    Xlog.open(false, 2, 0/*Syncmode:0(async) 1(sync)*/,
                                            cacheDir,
                                            logDir, logPrefix,
                                            "7e696e640083088827fe5cf770660a1e3af08e9bc84fa1aa8e859b4f2e4aad4c5bbd9fba06a88708418f54e57ee9430702a1bae6e3f9c33a2902bd25e2faea47");
                                    Xlog.setConsoleLogOpen(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (Error e) {
                                e.printStackTrace();
                            }

                            // This runs even if Xlog.open failed, because the inner catch swallows
                            // that failure.
                            MarsLog.setLogImp(new Xlog());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                }
            }, "FileLog-Thread").start();

        } else {
            warn("xlog is already open");
        }
    }

    /**
     * Returns false while disabled; otherwise it tries once more to resolve an empty logDir and
     * returns true only for a non-empty directory. Resolving the directory needs init to have
     * stored the context.
     */
    private static boolean canWrite() {
        if (!enabled) {
            return false;
        }
        if (TextUtils.isEmpty(logDir)) {
            return !TextUtils.isEmpty(logDir = getLogDir());
        }
        return true;
    }

    public static void setEnabled(boolean en) {
        enabled = en;
    }
}
