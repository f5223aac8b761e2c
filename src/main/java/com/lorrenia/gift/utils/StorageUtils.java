/*
 * Finds the app cache directory, trying in order the external cache when it is preferred and
 * mounted, then the internal cache, then a path built from the package name. Because of this
 * fallback chain, getCacheDir never returns null. getSubDirPath builds "<cache>/<name>/" on top of
 * it.
 */
package com.lorrenia.gift.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

@SuppressWarnings("ALL")
public class StorageUtils {

    private static final String TAG = "f";

    public static File getCacheDir(Context context, boolean preferSdCar) {
        File appCacheDir = null;
        if (preferSdCar && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            appCacheDir = getSdCardCacheDir(context);
        }

        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }

        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            Logger.debugWithTag(TAG, "Can't define system cache directory! use " + cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }

        return appCacheDir;
    }

    public static String getSubDirPath(Context context, String subDirName) {
        if (context == null) {
            // A null context yields an empty string rather than a path.
            return "";
        }
        return getCacheDirPath(context.getApplicationContext()) + File.separator + subDirName + File.separator;
    }

    /**
     * @param context
     * @return {@link File} SD cache dir or null if SDCard is unmounted
     */
    public static File getSdCardCacheDir(Context context) {
        File appCacheDir = null;
        appCacheDir = context.getExternalCacheDir();

        // A missing external directory that cannot be created is treated as unavailable, and null
        // is returned.
        if (appCacheDir != null && !appCacheDir.exists() && !appCacheDir.mkdirs()) {
            Logger.debugWithTag(TAG, "could not create SDCard cache");
            appCacheDir = null;
        }

        return appCacheDir;
    }

    public static String getCacheDirPath(Context context) {
        return getCacheDir(context, true).getAbsolutePath();
    }
}
