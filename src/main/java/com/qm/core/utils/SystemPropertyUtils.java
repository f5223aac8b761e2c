/*
 * Reads Android system properties by calling SystemProperties.get(String, String) through
 * reflection. The Method is looked up once and cached, and getProperty is getPropertyWithDefault
 * with an empty default.
 */
package com.qm.core.utils;

import java.lang.reflect.Method;

/**
 * 通过反射读取 android.os.SystemProperties
 */

public class SystemPropertyUtils {

    /**
     * volatile, so the double-checked lookup below makes the Method visible to other threads only
     * once it is fully set.
     */
    private static volatile Method getMethod = null;

    public static String getProperty(String property) {
        return getPropertyWithDefault(property, "");
    }

    /**
     * 读取失败时返回 defaultValue
     */
    public static String getPropertyWithDefault(String property, String defaultValue) {
        String value = defaultValue;
        try {
            if (getMethod == null) {
                synchronized (SystemPropertyUtils.class) {
                        if (getMethod == null) {
                            Class c = Class.forName("android.os.SystemProperties");
                            getMethod = c.getDeclaredMethod("get", String.class, String.class);
                        }

                }
            }
            // get is static, so invoke receives null as the receiver. The default is passed
            // through, so a missing property also returns it. Any failure, including the class
            // lookup, is printed and leaves value at defaultValue.
            value = (String) getMethod.invoke(null, property, defaultValue);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return value;
    }
}
