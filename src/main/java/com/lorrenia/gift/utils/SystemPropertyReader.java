/*
 * Reads integer system properties by reflectively calling the platform's SystemProperties.getInt,
 * finding that method once and reusing it.
 */
package com.lorrenia.gift.utils;

import java.lang.reflect.Method;

public class SystemPropertyReader {

  private static volatile Method getIntMethod = null;

  /**
   * 获取系统属性
   *
   * @param key 属性key
   * @param defValue 默认值
   */
  public static int getInt(String key, int defValue) {
    int value = defValue;
    try {
      // Double-checked locking on the volatile field performs the reflective lookup once, even
      // with concurrent callers.
      if (getIntMethod == null) {
        synchronized (SystemPropertyReader.class) {
          if (getIntMethod == null) {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            getIntMethod = SystemProperties.getDeclaredMethod("getInt", String.class, int.class);
          }
        }
      }
      // The receiver is null because getInt is static. Any failure, including the class being
      // absent, leaves defValue as the result.
      value = (Integer) getIntMethod.invoke(null, key, defValue);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return value;
  }
}
