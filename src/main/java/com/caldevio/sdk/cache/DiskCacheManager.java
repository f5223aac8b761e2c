/*
 * Stores string values on disk per user through a DiskLruCache held by one lazily created shared
 * instance. setUserId records the id and opens a cache in a directory named by the MD5 hex of that
 * id. getString, put and remove open the cache on first use with the stored id, which is
 * "anonymousId" until setUserId is called. put writes non-empty values and deletes the key for
 * empty or null ones. Each entry holds one value file, and the cache is versioned by the app
 * version code.
 */
package com.caldevio.sdk.cache;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.jalbetec.util.DeviceInfo2;
import com.caldevio.sdk.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 磁盘缓存
 */
@RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
public final class DiskCacheManager {

    /**
     * Total size cap passed to DiskLruCache: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static int maxSize = 10 * 1024 * 1024;
    private String userId = "anonymousId";
    /**
     * Stays null until openCache succeeds; each public method checks it and, while it is null,
     * opens the cache with the current userId.
     */
    private DiskLruCache diskCache = null;
    private static DiskCacheManager instance;

    private DiskCacheManager() {

    }

    /**
     * Masks each byte with 0xFF so negative bytes map to 0..255, then left-pads single digits:
     * byte -1 gives "ff" and byte 10 gives "0a". A 16-byte MD5 digest becomes 32 characters.
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        // External cache is tried when storage is mounted or built in. A null result, or the
        // ArrayIndexOutOfBoundsException caught below, falls back to the internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = null;
            try {
                cacheDir = context.getExternalCacheDir();
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger.debug("getDiskCacheDir()", e.toString());
            }
            if (cacheDir != null) {
                cachePath = cacheDir.getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // Hashing the name lets any user id serve as a single directory name and gives each id its
        // own cache folder.
        return new File(cachePath + File.separator + md5(uniqueName));
    }

    public static synchronized DiskCacheManager getInstance() {
        if (null == instance) {
            instance = new DiskCacheManager();
        }
        return instance;
    }

    private String md5(String string) {
        String key;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes());
            key = bytesToHex(messageDigest.digest()); //转为16进制
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the decimal String.hashCode is used instead, so directory
            // names can then collide between ids.
            key = String.valueOf(string.hashCode());
        }
        return key;
    }

    private DiskLruCache openCache(Context context, String uid) {
        try {
            File f = getDiskCacheDir(context, uid);
            if (!f.exists()) {
                f.mkdirs();
            }
            // DiskLruCache discards stored entries when the version passed here differs from the
            // one on disk, so an app update empties the cache. On IOException the field keeps its
            // previous value, and that value is what gets returned.
            diskCache = DiskLruCache.open(f, DeviceInfo2.getVersionCode(), 1, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return diskCache;
    }

    private boolean writeString(Context context, String key, String value) {
        if (context == null) {
            throw new IllegalArgumentException("the context is null.");
        }
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("the key is null.");
        }
        BufferedOutputStream bos = null;
        boolean result = false;
        try {
            if (diskCache == null) {
                setUserId(context, userId);
            }
            if (diskCache != null) {
                // edit returns null while another edit of the same key is open; in that case
                // nothing is written and false is returned.
                DiskLruCache.Editor editor = diskCache.edit(key);
                if (editor != null) {
                    File f = editor.getFile(0);
                    // The buffer is exactly as large as the data, so the single write goes
                    // straight to the file and the bytes reach it before commit, even though the
                    // stream is closed later. A zero buffer size would throw, which put avoids by
                    // passing only non-empty values.
                    bos = new BufferedOutputStream(new FileOutputStream(f), value.getBytes().length);
                    bos.write(value.getBytes());
                    editor.commit();
                    result = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 获取value
     */
    public String getString(Context context, String key) {
        // Returns null when the key is absent or the cache cannot be opened. The
        // IllegalArgumentExceptions below are not caught by the IOException handler and reach the
        // caller.
        String value = null;
        try {
            if (context == null) {
                throw new IllegalArgumentException("the context is null.");
            }
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("the key is null.");
            }
            if (diskCache == null) {
                setUserId(context, userId);
            }
            if (diskCache != null) {
                DiskLruCache.Value snapshot = diskCache.get(key);
                if (snapshot != null) {
                    value = snapshot.getString(0);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    public void setUserId(Context context, String id) {
        if (context == null) {
            throw new IllegalArgumentException("the context is null.");
        }
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("the uId Args is null.");
        }
        // Switching ids points all later reads and writes at that id's directory; an empty id
        // throws before anything changes.
        this.userId = id;
        openCache(context, id);
    }

    /**
     * remove key
     */
    public boolean remove(Context context, String key) {
        // Returns false in every case, so put also reports false for an empty value whether or not
        // a key was deleted.
        try {
            if (context == null) {
                throw new IllegalArgumentException("the context is null.");
            }
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("the key is null.");
            }
            if (diskCache == null) {
                setUserId(context, userId);
            } else {
                diskCache.remove(key);
            }
            if (diskCache != null) {
                diskCache.remove(key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * store value
     */
    public boolean put(Context context, String key, String value) {
        // A null or empty value deletes the key instead of storing an empty entry.
        if (!TextUtils.isEmpty(value)) {
            return writeString(context, key, value);
        } else {
            return remove(context, key);
        }
    }
}
