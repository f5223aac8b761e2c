/*
 * Named SimpleDateFormat patterns; each constant carries its pattern text.
 */
package com.caldevio.sdk.util.date;

public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd");

    private final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
