package com.caldevio.sdk.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A wrapper class for the Android's official yet tricky FileProvider APIs
 */
public class FileUriUtils {

    // The FileProvider authority is derived from the host app's package name.
    public static String getFileProviderAuthority(@NonNull Context context) {
        // getUriForFile only accepts an authority that equals one declared for a FileProvider.
        return context.getPackageName() + ".caldevio.sdk.fileprovider";
    }


    /**
     * Get the URI from the file passed.
     * If the SDK version is 7.0(24) or higher then it will return the provider URI.
     * Otherwise it will return the file URI.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getProviderFileUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Get the file provider uri from the user's app.
     * It is recommended to use the method getFileUri(Context context,File file) instead of calling this.
     */
    public static Uri getProviderFileUri(Context context, File file){
        Uri uri = null;
        try{
            // getUriForFile throws when the file lies outside the provider's configured paths.
            // That failure is swallowed here and gives null.
            uri = FileProvider.getUriForFile(context,
                    FileUriUtils.getFileProviderAuthority(context), file);
        }catch (Exception e){
            e.printStackTrace();
        }

        return uri;
    }
}
