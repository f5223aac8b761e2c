/*
 * Wraps the shared Gson so that failures and null input come back as null rather than as
 * exceptions or the text "null".
 */
package com.teldevel.libcocoscreator2dx.util;

import com.qm.core.AndroidExtendsKt;

public class JsonUtil {
    public static <T> T fromJson3(String json, Class<T> classOfT) throws RuntimeException {
        try {
            // Gson yields null for null or empty input. A syntax error surfaces as a
            // RuntimeException, which is caught so the method returns null instead of throwing.
            return AndroidExtendsKt.getGson().fromJson(json, classOfT);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson2(Object src) {
        return src == null ? null : AndroidExtendsKt.getGson().toJson(src);
    }
}
