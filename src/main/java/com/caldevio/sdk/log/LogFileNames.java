/*
 * Builds dated xlog file names and full paths inside a log directory, creating the directory on
 * demand.
 */
package com.caldevio.sdk.log;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class LogFileNames {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    static String separator = "_";
    static String extension = ".xlog";

    /**
     * Produces prefix, separator and today's yyyyMMdd; for example the prefix "app" gives "app_"
     * followed by eight date digits.
     */
    static String buildDatedName(String prefix) {
        return String.format(prefix + "%s%s", separator,
                dateFormat.format(new Date()));
    }

    /**
     * Builds the dated log file path inside logDir, creating the directory if needed.
     */
    static String buildLogPath(String logDir, String prefix) throws Exception{
        if (TextUtils.isEmpty(logDir)) {
            throw new IllegalArgumentException("log dir is null");
        }
        if (!ensureDirPath(logDir)) {
            throw new RuntimeException("create log dir fail");
        }
        // Plain concatenation, so logDir must end with a path separator; getLogDir supplies the
        // trailing "/", giving for example ".../log/app_<date>.xlog".
        return logDir + buildDatedName(prefix) + extension;
    }

    private static boolean ensureFileDir(File destination) {
        // True when the path already exists or mkdirs succeeds.
        return destination.exists() || destination.mkdirs();
    }

    private static boolean ensureDirPath(String dir) {
        return ensureFileDir(new File(dir));
    }
}
