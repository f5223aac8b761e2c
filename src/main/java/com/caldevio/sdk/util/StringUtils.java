/*
 * Null-tolerant string helpers: blank and whitespace checks, parsing that falls back to 0, URL
 * encoding, code-point-safe substrings and compact K/M/B counts. formatCount and formatNumber both
 * delegate to formatNum, so a change there changes all three.
 */
package com.caldevio.sdk.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * String helpers for the SDK: emptiness checks, safe parsing, count formatting.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean containsSpace(String s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            if (Character.isWhitespace(s.charAt(i))) return true;
        }
        return false;
    }

    /** The number, or 0 when the text is not one. */
    public static long parseLong(String s) {
        if (s == null) return 0;
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42. Text beyond the long
            // range, such as "9223372036854775808", throws inside and yields 0.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String urlEncode(String s) {
        if (s == null) return "";
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Cuts by code points, so a surrogate pair (emoji) is never split. */
    public static String substringByCodePoints(String s, int start, int end) {
        if (s == null) return "";
        int count = s.codePointCount(0, s.length());
        // Both bounds are clamped into [0, count], and the end is raised to at least the start.
        // Out-of-range or reversed indexes therefore shorten the result instead of throwing: start
        // 5 and end 2 on a 3-code-point string give 3 and 3, an empty string.
        int from = Math.max(0, Math.min(start, count));
        int to = Math.max(from, Math.min(end, count));
        // offsetByCodePoints turns the code-point positions back into char indexes for substring.
        return s.substring(s.offsetByCodePoints(0, from), s.offsetByCodePoints(0, to));
    }

    /** 999 stays as is, 1500 becomes 1.5K, 2300000 becomes 2.3M. */
    public static String formatNum(Number number) {
        long n = number == null ? 0 : number.longValue();
        long abs = Math.abs(n);
        if (abs < 1000) return String.valueOf(n);
        String[] units = {"K", "M", "B"};
        double value = n;
        int unit = -1;
        // Divides by 1000 per step, going no higher than B, so 5e12 gives 5000B. The unit index
        // starts at -1 because the first division picks K.
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Math.floor cuts to one decimal instead of rounding, so 1999 gives 1.9K. For negatives
        // floor moves away from zero: -1550 gives -1.55, then -15.5 floored to -16, so -1.6K.
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        // A trailing .0 is dropped, so 2000 shows as 2K.
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + units[unit];
    }

    public static String formatCount(Number number) {
        return formatNum(number);
    }

    public static String formatNumber(Number number) {
        return formatNum(number);
    }
}
