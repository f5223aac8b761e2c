/*
 * Static front end over the MarsLog appender. A static block tries to load the wrapper library and
 * records whether it worked. debug and info return early unless that load succeeded and the public
 * initialized flag has been set by a caller; they then write only once init has enabled logging
 * and a log directory has been resolved. Throwables from MarsLog are dropped, and an
 * OutOfMemoryError triggers a garbage-collection request instead.
 */
package com.jalbetec.log2;

import android.content.Context;
import android.text.TextUtils;

import com.ms.mars.xlog.MarsLog;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class XLogHelper {
    private static Context appContext = null;

    private static boolean xlogLoaded = false;

    static {
        try {
            // Catching Error also covers UnsatisfiedLinkError, so a missing library leaves logging
            // off rather than failing class loading.
            System.loadLibrary("marsxlogwrapper");
            xlogLoaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            xlogLoaded = false;
        } catch (Error error) {
            error.printStackTrace();
            xlogLoaded = false;
        }
    }

    private static void reportInitError(String error) {
    }

    private static boolean logEnabled = false;
    private static String logDir = "";
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void close() {
        if (!xlogLoaded) {
            reportInitError("xlog so file is not init");
            return;
        }
        try {
            // Clears initialized in finally, so logging stops even if closing the appender throws.
            MarsLog.appenderClose();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        } finally {
            initialized.set(false);
        }
    }

    public static void debug(String tag, String format, Object... args) {
        if (!xlogLoaded) {
            reportInitError("xlog so file is not init");
            return;
        }
        if (!initialized.get()) {
            return;
        }
        try {
            if (isEnabled()) {
                MarsLog.d(tag, format, args);
            }
        } catch (Exception ex) {
            // ignored
        } catch (OutOfMemoryError error) {
            // Requests garbage collection and drops this message.
            System.gc();
        } catch (Error error) {
            // ignored
        }
    }

    /**
     * Reached only through isEnabled after init, so appContext is already set; the result is
     * cached in logDir.
     */
    private static String getLogDir() {
        if (TextUtils.isEmpty(logDir)) {
            // getExternalFilesDir returns null when external storage is unavailable, so the
            // internal files directory is used instead; both gain a "/log/" suffix.
            File ff = appContext.getExternalFilesDir("");
            if (ff != null) {
                logDir = ff.getAbsolutePath() + "/log/";
            } else {
                logDir = appContext.getFilesDir().getAbsolutePath() + "/log/";
            }
        }

        return logDir;
    }

    public static void info(String tag, String format, Object... args) {
        if (!xlogLoaded) {
            reportInitError("xlog so file is not init");
            return;
        }
        if (!initialized.get()) {
            return;
        }
        try {
            if (isEnabled()) {
                MarsLog.i(tag, format, args);
            }
        } catch (Exception ex) {
            // ignored
        } catch (OutOfMemoryError error) {
            System.gc();
        } catch (Error error) {
            // ignored
        }
    }

    /**
     * Keeps the application context, not the caller's, and turns logging on; it does not set
     * initialized.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        logEnabled = true;
    }

    private static boolean isEnabled() {
        if (!logEnabled) {
            return false;
        }

        // The directory is resolved on the first check after init and cached, so later checks skip
        // this branch.
        if (TextUtils.isEmpty(logDir)) {
            logDir = getLogDir();
            return !TextUtils.isEmpty(logDir);
        }

        return true;
    }

}
