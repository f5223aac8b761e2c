/*
 * File system helpers used for local asset handling. They cover recursive deletion, existence
 * checks, building a nested file path while creating its parent directories, and reading a text
 * file into one string. unzip extracts an archive into a directory. It creates each output file
 * through createFileWithParents and rejects any entry whose canonical path leaves the target
 * directory, checked with isWithinDirectory.
 */
package com.lorrenia.gift.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Tools for file system
 */
public class FileUtils {

    /**
     * The return value reflects only the final delete of the given path, because results for the
     * children are ignored. A path that is neither a file nor a directory, for example one that
     * does not exist, returns false.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }
        if (fileOrDirectory.isDirectory()) {
            // If directory is empty, recursively invoking would return null.
            // When it happen, just delete it.
            File[] children = fileOrDirectory.listFiles();
            if (children == null || children.length == 0) {
                return fileOrDirectory.delete();
            }

            for (File child : children) {
                deleteRecursively(child);
            }
            return fileOrDirectory.delete();
        }

        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param fileFullPath
     * @return boolean
     */
    public static boolean isPathExists(String fileFullPath) {

        return !TextUtils.isEmpty(fileFullPath) && fileExists(new File(fileFullPath));
    }

    /**
     * 只判断文件是否存在
     *
     * @param file
     * @return boolean
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 判断路径是否为文件
     *
     * @param fileFullPath
     * @return boolean
     */
    public static boolean isRegularFile(String fileFullPath) {
        if (TextUtils.isEmpty(fileFullPath)) {
            return false;
        }

        File file = new File(fileFullPath);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /**
     * The parent is joined by plain string concatenation, so nested paths expect a parent ending
     * in '/'. Example: parent "/a/" and relativePath "b/c.txt" create "/a/b/" and return
     * "/a/b/c.txt". A relativePath with no '/' is joined with an added "/".
     */
    public static File createFileWithParents(String parent, String relativePath) {
        String[] paths = relativePath.split("/");
        String realParentPath = parent;
        if (paths.length > 1) {
            for (int i = 0; i < paths.length - 1; i++) {
                // Each loop pass extends the path by one segment and creates it if missing,
                // leaving the last segment as the file name.
                realParentPath += paths[i] + "/";
                File parentFile = new File(realParentPath);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
            return new File(realParentPath, paths[paths.length - 1]);
        } else {
            return new File(realParentPath + "/" + relativePath);
        }
    }

    /**
     * Returns null when the file is missing or cannot be read.
     */
    @Nullable
    public static String readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        String str = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            // readLine strips line terminators and nothing is appended between lines, so a file
            // holding "a\nb" reads as "ab".
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            br.close();
        } catch (IOException e) {
            return null;
        }
        return sb.toString();
    }

    @Nullable
    public static String readFileByPath(String path) {
        return readFile(new File(path));
    }

    /**
     * Returns true only if every entry was extracted. Any exception stops extraction, deletes the
     * input archive and returns false, so files already written stay in outPath.
     */
    public static boolean unzip(File zipFile, String outPath) {
        ZipEntry zipEntry = null;
        try {
            File file = new File(outPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            ZipFile zipFile1 = new ZipFile(zipFile);
            final Enumeration<? extends ZipEntry> entries = zipFile1.entries();
            byte[] buf = new byte[1024];
            while (entries.hasMoreElements()) {
                zipEntry = (ZipEntry) entries.nextElement();
                if (zipEntry.isDirectory()) {
                    // outPath is concatenated directly with the entry name, so it is expected to
                    // end with a separator.
                    String entryName = outPath + zipEntry.getName();
                    // The entry path is re-encoded: its characters become ISO-8859-1 bytes, and
                    // those bytes are decoded as GB2312 before the directory is created.
                    entryName = new String(entryName.getBytes("8859_1"), "GB2312");
                    File tempFile = new File(entryName);
                    if (!isWithinDirectory(file, tempFile)) {
                        throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                    }
                    if (!tempFile.exists()) {
                        tempFile.mkdir();
                    }
                    continue;
                }
                // Checked before any bytes are written, so an entry such as "../x" aborts the
                // whole extraction.
                if (!isWithinDirectory(file, new File(outPath, zipEntry.getName()))) {
                    throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                }
                OutputStream os = new BufferedOutputStream(new FileOutputStream(FileUtils
                        .createFileWithParents(outPath, zipEntry.getName())));
                InputStream is = new BufferedInputStream(zipFile1.getInputStream(zipEntry));
                int readLen = 0;
                // Copies in 1024-byte chunks until read returns -1.
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
                is.close();
                os.close();
            }
            zipFile1.close();
        } catch (Exception e) {
            e.printStackTrace();
            zipFile.delete();
            return false;
        }
        return true;
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the comparison. The separator
     * appended to the prefix keeps "/out" from accepting a sibling such as "/outside/x".
     */
    private static boolean isWithinDirectory(File dir, File target) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return targetPath.equals(dirPath) || targetPath.startsWith(prefix);
    }
}
