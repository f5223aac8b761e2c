/*
 * Logging goes through a native spdlog-backed library behind a static facade. init must run first:
 * it loads the native library, turns console output off, collects device and package details and a
 * log directory, and hands them to the native side once. Until then logInfo and logVerbose drop
 * their messages and only write an error to Logcat. The initialized flag and the cached directory
 * are static, so state is shared process-wide.
 */
package com.jalbetec.log;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.jalbetec.util.NativeLoader;
import com.jalbetec.util.StreamContext;

import java.io.File;

public class Spdlog {


    /**
     * Set before any other init step, so a repeated init call does nothing even if a later step
     * throws.
     */
    private static boolean initialized = false;
    /**
     * Application context, so no Activity is retained; getLogDirectory relies on it being set.
     */
    private static Context appContext;
    private static String packageName = "";
    private static String versionName = "";
    /**
     * Cached log directory; stays empty when free space is too low, so each later lookup retries.
     */
    private static String cacheDir    = "";

    private static native void nativeInitSpdlog(int deviceSdk, String deviceOSVersion,
                                               String deviceManufacturer, String deviceBrand,
                                               String deviceModel, String deviceFingerPrint,
                                               String packageName, String appVersion, String path
    );

    private static native void nativeDeInitSpdlog();


    public static native void nativeSetConsoleLogOpen(boolean logeEnable);

    public static native void nativeLOGD(String tag, String str);

    public static native void nativeLOGI(String tag, String str);

    public static native void nativeLOGVD(String tag, String str);

    public static native void nativeLOGVI(String tag, String str);

    public static native void nativeLOGAD(String tag, String str);

    public static native void nativeLOGAI(String tag, String str);

    public static native void nativeResetAVLogLastTime();


    // 获取剩余存储空间
    private static long getFreeDiskSpace(String path) {

        // An empty path yields 0, which getLogDirectory treats as too little space.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        long availableSpace = 0;
        try {
            File file = new File(path);
            availableSpace = file.getFreeSpace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to StatFs when File reports nothing or failed.
        if (availableSpace <= 0) {
            try {
                StatFs stat = new StatFs(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    availableSpace = stat.getAvailableBytes();
                } else {
                    // Both factors are cast to long before multiplying; 4096-byte blocks times
                    // 1,000,000 blocks is 4,096,000,000, past the int range.
                    availableSpace = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return availableSpace;
    }

    // 获取 Log 的路径
    private static String getLogDirectory() {
        // Prefers the app's external files directory and uses internal storage only when it is
        // unavailable.
        if (TextUtils.isEmpty(cacheDir)) {
            File files = appContext.getExternalFilesDir("");
            if (files != null) {
                cacheDir = files.getAbsolutePath();
            } else {
                cacheDir = appContext.getFilesDir().getAbsolutePath();
            }

            if (!TextUtils.isEmpty(cacheDir)) {
                long freeSpace = getFreeDiskSpace(cacheDir);
                // Needs more than 250 MiB (262,144,000 bytes) free; otherwise the path becomes
                // empty and reaches the native side as "".
                if (freeSpace > 250 * 1024 * 1024) {
                    cacheDir += "/ams";
                } else {
                    cacheDir = "";
                }
            }
        }
        return cacheDir;
    }

    // 初始化 库
    public static void init(Context context) {
        if (initialized == false) {
            initialized = true;
            appContext = context.getApplicationContext();
            // The native library must be loaded before any native method below is called.
            NativeLoader.loadNativeLibrary();

            Spdlog.setConsoleLogOpen(false);

            // The assignment happens inside the test; empty values become "unknown".
            if (TextUtils.isEmpty(packageName = context.getPackageName())) {
                packageName = "unknown";
            }
            if (TextUtils.isEmpty(versionName = StreamContext.getInstance().getDeviceId())) {
                versionName = "unknown";
            }

            Spdlog.initNative(Build.VERSION.SDK_INT, Build.VERSION.RELEASE,
                    Build.MANUFACTURER, Build.BRAND,
                    Build.MODEL, Build.FINGERPRINT,
                    packageName, versionName,
                    getLogDirectory());
        }
    }

    private static void initNative(int deviceSdk, String deviceOSVersion,
                                   String deviceManufacturer, String deviceBrand,
                                   String deviceModel, String deviceFingerPrint,
                                   String packageName, String appVersion, String path) {
        if (TextUtils.isEmpty(deviceOSVersion)) {
            deviceOSVersion = "unknown";
        }

        if (TextUtils.isEmpty(deviceManufacturer)) {
            deviceManufacturer = "unknown";
        }

        if (TextUtils.isEmpty(deviceBrand)) {
            deviceBrand = "unknown";
        }

        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = "unknown";
        }

        if (TextUtils.isEmpty(deviceFingerPrint)) {
            deviceFingerPrint = "unknown";
        }

        if (TextUtils.isEmpty(packageName)) {
            packageName = "unknown";
        }

        if (TextUtils.isEmpty(appVersion)) {
            appVersion = "unknown";
        }


        // Every string except path has been replaced with "unknown" when empty, so only path can
        // be passed as "".
        Spdlog.nativeInitSpdlog(deviceSdk, deviceOSVersion, deviceManufacturer, deviceBrand,
                deviceModel, deviceFingerPrint, packageName, appVersion, path);
    }


    public static void setConsoleLogOpen(boolean logeEnable) {
        Spdlog.nativeSetConsoleLogOpen(logeEnable);
    }


    public static void logInfo(String tag, String format, Object... args) {
        if (initialized == false) {
            Log.e("Spdlog", "Spdlog is not init!");
            return;
        }

        // Formats only when arguments are given, so a '%' in an argument-less message passes
        // through untouched; logInfo("T", "%d ms", 5) sends "5 ms".
        if (args != null && args.length != 0) {
            format = String.format(format, args);
        }

        // A null message is sent as an empty string.
        String msg = format == null ? "" : format;

        Spdlog.nativeLOGI(tag, msg);
    }


    public static void logVerbose(String tag, String format, Object... args) {
        if (initialized == false) {
            Log.e("Spdlog", "Spdlog is not init!");
            return;
        }

        if (args != null && args.length != 0) {
            format = String.format(format, args);
        }

        String msg = format == null ? "" : format;

        // Same handling as logInfo, but sent to the native verbose-info entry point.
        Spdlog.nativeLOGVI(tag, msg);
    }
}
