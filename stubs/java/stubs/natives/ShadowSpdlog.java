// Stand-in for the spdlog part of the native library libMediaStreamCore (not available): the native methods of
// com.jalbetec.log.Spdlog, bound by Robolectric (robolectric.properties). Lines go to <path>/spdlog.log and, while
// the console is open, to logcat.
package stubs.natives;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Implements(className = "com.jalbetec.log.Spdlog", isInAndroidSdk = false)
public class ShadowSpdlog {
    private static boolean consoleOpen;
    private static File logFile;

    @Implementation
    protected static void nativeInitSpdlog(int deviceSdk, String deviceOSVersion, String deviceManufacturer,
                                           String deviceBrand, String deviceModel, String deviceFingerPrint,
                                           String packageName, String appVersion, String path) {
        logFile = path == null || path.isEmpty() ? null : new File(path, "spdlog.log");
        write("I", "Spdlog", "init sdk=" + deviceSdk + " os=" + deviceOSVersion + " device=" + deviceManufacturer
                + "/" + deviceBrand + "/" + deviceModel + " app=" + packageName + " " + appVersion);
    }

    /** The file lines go to, or null when init gave no directory. */
    public static File logFile() {
        return logFile;
    }

    @Implementation
    protected static void nativeSetConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    @Implementation
    protected static void nativeLOGI(String tag, String msg) {
        write("I", tag, msg);
    }

    @Implementation
    protected static void nativeLOGVI(String tag, String msg) {
        write("V", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (consoleOpen) {
            Log.i(tag, msg);
        }
        if (logFile == null) {
            return;
        }
        logFile.getParentFile().mkdirs();
        try (Writer out = new FileWriter(logFile, true)) {
            out.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("Spdlog", "write failed: " + e);
        }
    }
}
