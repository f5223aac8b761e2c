package com.lorrenia.gateway.util;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Debug log utility for gateway module. Logging does nothing in this build.
 */
public final class DebugLog {

    public static AtomicBoolean enabled = new AtomicBoolean(false);

    public static void log(String tag, String format, Object... args) {
    }

    public static boolean isEnabled() {
        // Returns false whatever the enabled flag holds.
        return false;
    }
}
