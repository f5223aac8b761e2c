// Stand-in for the Mars xlog appender (com.ms.mars.xlog, native, not available): writes each line as plain text,
// unencrypted, to <logDir>/<prefix>_<yyyyMMdd>.xlog, and echoes to logcat while the console is open.
package com.ms.mars.xlog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    static final int LEVEL_DEBUG = 1;
    static final int LEVEL_INFO = 2;

    private static long maxAliveTimeSec = 10 * 24 * 60 * 60;
    private static boolean consoleOpen;
    private static int level = LEVEL_DEBUG;
    private static String logDir;
    private static String prefix;

    public static void setMaxAliveTime(long seconds) {
        maxAliveTimeSec = seconds;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    /**
     * Opens the appender on logDir and removes its log files older than the max alive time. The
     * cache dir, the mode (async or sync) and the public key are taken and not used.
     */
    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                                         String prefix, String pubKey) {
        // isLoadLib is ignored too; the real appender loads its native library when it is true.
        Xlog.level = level;
        Xlog.logDir = logDir;
        Xlog.prefix = prefix;
        File[] files = new File(logDir).listFiles();
        long oldest = System.currentTimeMillis() - maxAliveTimeSec * 1000;
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".xlog") && file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
    }

    static synchronized void close() {
        logDir = null;
    }

    synchronized void write(int lineLevel, String tag, String msg) {
        if (consoleOpen) {
            Log.println(lineLevel >= LEVEL_INFO ? Log.INFO : Log.DEBUG, tag, msg);
        }
        if (logDir == null || lineLevel < level) {
            return;
        }
        Date now = new Date();
        File file = new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, true)) {
            out.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                    + (lineLevel >= LEVEL_INFO ? " I/" : " D/") + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("Xlog", "write failed: " + e);
        }
    }
}
