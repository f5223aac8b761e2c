/*
 * Reads Android system properties through reflection on android.os.SystemProperties. Each Method
 * found is cached in a volatile field behind double-checked locking, so the lookup runs once per
 * method. Any failure is printed and the caller's default is returned.
 */
package com.caldevio.sdk.util;

import java.lang.reflect.Method;

public class SystemPropertyUtils {

    private static volatile Method getMethod;
    private static volatile Method getIntMethod;

    public static String getProperty(String key) {
        return getPropertyOrDefault(key, "");
    }

    public static String getPropertyOrDefault(String key, String def) {
        try {
            if (getMethod == null) {
                synchronized (SystemPropertyUtils.class) {
                    if (getMethod == null) {
                        getMethod = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class, String.class);
                    }
                }
            }
            // The default is also passed to the platform call, so it comes back both when the
            // property is unset and when reflection fails. getProperty uses an empty string.
            def = (String) getMethod.invoke(null, key, def);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

    public static int getIntProperty(String key, int def) {
        try {
            if (getIntMethod == null) {
                synchronized (SystemPropertyUtils.class) {
                    if (getIntMethod == null) {
                        getIntMethod = Class.forName("android.os.SystemProperties").getDeclaredMethod("getInt", String.class, int.class);
                    }
                }
            }
            def = (Integer) getIntMethod.invoke(null, key, def);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

}
