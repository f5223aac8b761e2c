package com.caldevio.sdk.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.caldevio.sdk.CaldeVioSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {

    static {
        // Loading this class reads the SDK config. The returned value is not kept.
        CaldeVioSdk.INSTANCE.getConfig().isDebug();
    }

    public static File getAppFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static boolean ensureDirExists(File f) {
        // Also returns true when f exists as a regular file.
        return f.exists() || f.mkdirs();
    }

    @Nullable
    public static String readTextFile(File file) {
        // A missing file and a read failure both return null, so callers can't tell them apart.
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader;
        try {
            // With no charset given, the platform default charset decodes the file.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
        } catch (FileNotFoundException e) {
            return null;
        }
        StringBuilder contents = new StringBuilder();
        String tmp;
        try {
            while ((tmp = reader.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so "a\nb" comes out
                // as "ab".
                contents.append(tmp);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            reader.close();
        } catch (IOException e) {
            // A failure to close discards text that was already read.
            return null;
        }
        return contents.toString();
    }

    @Nullable
    public static String readTextFileFromPath(String filepath) {
        return readTextFile(new File(filepath));
    }

    public static String stripFileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Only the last dot counts: "a.tar.gz" gives "a.tar" and ".bashrc" gives "".
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex == -1) {
            return fileName; // no extension
        }
        return fileName.substring(0, dotIndex);
    }

    /**
     * Convenience method to construct a Uri for a File.
     *
     * @param file File to convert to Uri.
     * @return Uri value.
     */
    @Nullable
    public static Uri fileToUri(File file) {
        // Returns null for a null file or a file that does not exist yet.
        return (file != null && file.exists()) ? Uri.fromFile(file) : null;
    }

    /**
     * Convenience method to construct a Uri for a filepath.
     *
     * @param filepath pathname
     * @return Uri value.
     */
    @Nullable
    public static Uri pathToUri(String filepath) {
        return fileToUri(new File(filepath));
    }

    /** A file name made from a URL: every character outside letters, digits, '.', '-' and '_' becomes '_'. */
    public static String toFileName(String url) {
        return url == null ? null : url.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
