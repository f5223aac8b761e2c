/*
 * Turns a string into a long, returning 0 whenever Long.valueOf throws, as with null or "12a".
 */
package com.lorrenia.gift.utils;

public class NumberParser {

  public static long parseLong(String numStr) {
    long result = 0L;
    try {
      result = Long.valueOf(numStr);
    } catch (Exception e) {
      result = 0L;
    }
    return result;
  }
}
