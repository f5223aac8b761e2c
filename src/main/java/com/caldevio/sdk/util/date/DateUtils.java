/*
 * Formats and parses dates with SimpleDateFormat in Locale.US. Every call builds its own
 * formatter, so calls on different threads share no formatter state.
 */
package com.caldevio.sdk.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DateStyle.YYYY_MM_DD.getPattern(), Locale.US).format(date);
    }

    public static Date parseDate(String text, DateStyle style) throws ParseException {
        return new SimpleDateFormat(style.getPattern(), Locale.US).parse(text);
    }

    /** Milliseconds left as mm:ss, rounded up to the second; never below 00:00. */
    public static String formatCountdown(long millis) {
        // Adding 999 before dividing rounds up: 1001 ms shows 00:02 and 0 shows 00:00. Negatives
        // clamp to 0. Minutes are not capped at 59, so 3600000 ms gives 60:00.
        long seconds = Math.max(0, (millis + 999) / 1000);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
