/*
 * Deletes the internal cache directory, and the external one when storage is mounted and that
 * directory exists. Within each directory, children are removed before their parent, since a
 * directory can only be deleted once it is empty.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.os.Environment
import java.io.File

object CacheCleaner {
    /**
     * Returns false at the first child that fails to delete, leaving the later entries in place.
     */
    private fun deleteRecursively(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            for (i in dir.list()) {
                val success = deleteRecursively(File(dir, i))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && context.externalCacheDir != null) {
            deleteRecursively(context.externalCacheDir)
        }
    }
}
