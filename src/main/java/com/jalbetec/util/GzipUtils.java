/*
 * Compresses a string's UTF-8 bytes with GZIP and returns them as an ISO-8859-1 string, which maps
 * each byte to one char so the bytes survive the conversion.
 */
package com.jalbetec.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP压缩工具类
 */
public class GzipUtils {

    /**
     * 对字符串进行GZIP压缩，结果按ISO-8859-1转为字符串
     */
    public static String gzipCompress(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(str.getBytes("UTF-8"));
                gzip.flush();
                gzip.close();
                return out.toString("ISO-8859-1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null or empty input, or any failure, gives an empty string.
        return "";
    }
}
