/*
 * Returns the path of a "download" folder inside the app's private files directory; it only builds
 * the string and does not create the folder.
 */
package com.caldevio.sdk.util;

import android.content.Context;

import java.io.File;

public class DownloadDirUtil {

  public static String getDownloadPath(Context context) {
    String downloadDir = context.getFilesDir().getAbsolutePath()
        + File.separator + "download";
    return downloadDir;
  }
}
