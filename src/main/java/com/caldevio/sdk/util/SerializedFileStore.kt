/*
 * Stores a List in a file in the folder from FileUtils.getAppFilesDir using Java object
 * serialization, and reads it back. readList checks that the file exists before opening it and
 * returns the stored object only if it is a List. writeList creates the file if needed and
 * overwrites it. Failures are printed and returned as null or false instead of being thrown.
 */
package com.caldevio.sdk.util

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SerializedFileStore {
    /**
     * Returns null when the folder lookup or file creation throws; an existing file is returned
     * unchanged.
     */
    private fun createFileIfAbsent(context: Context?, fileName: String): File? {
        var file: File? = null
        try {
            val folder = FileUtils.getAppFilesDir(context)
            file = File(folder, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        }
        return file
    }

    private fun fileExists(context: Context?, fileName: String): Boolean {
        val folder = FileUtils.getAppFilesDir(context)
        val storeFile = File(folder, fileName)
        return storeFile.exists()
    }

    fun deleteFile(context: Context?, fileName: String): Boolean {
        val storeFile = context?.getFileStreamPath(fileName)
        storeFile?.delete()
        // Returns true in every case, including a null context or a failed delete, so the result
        // cannot confirm that the file was removed.
        return true
    }

    fun readList(context: Context?, fileName: String): List<*>? {
        // Checking first means a read never creates an empty file as a side effect.
        if (!fileExists(context, fileName)) return null

        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            val file = createFileIfAbsent(context, fileName)
            if (file == null) {
                return null
            }
            fis = FileInputStream(file)
            ois = ObjectInputStream(fis)
            val data = ois.readObject()
            return if (data is List<*>) {
                data
            } else null
        } catch (e: Throwable) {
            e.printStackTrace()
            // Deleting the incompatible file makes the next read return null at the existence
            // check, and the next write start fresh.
            if (e is InvalidClassException) {
                // wrong class format.
                deleteFile(context, fileName)
            }
            return null
        }finally {
            // Both streams are closed on their own because ObjectInputStream's constructor reads a
            // header; for an empty file it throws EOFException, and then only fis has to be
            // closed.
            try {
                ois?.close()
            } catch (e: Exception) {
            }
            try {
                fis?.close()
            } catch (e: Exception) {
            }
        }
    }

    fun <T> writeList(context: Context?, list: List<T>?, fileName: String): Boolean {
        var oos: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            val file = createFileIfAbsent(context, fileName)
            if (file == null) {
                return false
            }
            fos = FileOutputStream(file)
            oos = ObjectOutputStream(fos)
            // A null list is written as a null reference, which readList later returns as null
            // because null is not a List.
            oos.writeObject(list)
            oos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // The object stream is closed first so its buffered bytes reach fos before fos closes.
            if (oos != null) {
                try {
                    oos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return true
    }

}
