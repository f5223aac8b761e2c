/*
 * Loads the native media library and decides from a path's extension alone whether that library
 * can decode the file.
 */
package com.lorrenia.starmaker.utils;

import com.jalbetec.util.NativeLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AudioUtils {
    /**
     * File types the media library decodes.
     */
    private static final List<String> SUPPORTED_FORMATS = Arrays.asList("mp3", "m4a", "aac", "wav");

    /**
     * Loads the media library (the same one NativeLoader loads), once per process.
     */
    public static void loadMediaCoreLibraryOnce() throws UnsatisfiedLinkError {
        NativeLoader.loadNativeLibrary();
    }

    public static boolean isAudioFormatSupported(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // Only the text after the last dot counts, lower-cased in a fixed locale, and it must
        // match exactly: "song.MP3" passes, while "song" with no dot and "song.mp3.zip" fail.
        return dot >= 0 && SUPPORTED_FORMATS.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }
}
