/*
 * Keeps a single recorder that turns click, show and receive events into one formatted log line
 * through Logger.log, but only while the SDK config reports debug mode. Each public record method
 * fixes the event type string ("click", "show", "receive") and hands everything to
 * recordLogInner2, which does the actual check and formatting.
 */
package com.caldevio.sdk.log;

import com.caldevio.sdk.CaldeVioSdk;

import java.util.Map;

public class EventRecorder {
    // Reads the SDK config once when the class is loaded.
    static {
        CaldeVioSdk.INSTANCE.getConfig().isDebug();
    }

    private static EventRecorder instance;

    private EventRecorder() {
    }

    /**
     * Creates the one instance lazily; the second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static EventRecorder getInstance() {
        if (instance == null) {
            synchronized (EventRecorder.class) {
                if (instance == null) {
                    instance = new EventRecorder();
                }
            }
        }
        return instance;
    }

    public void recordClick(String pageId, String objectCode, String source, Map<String, Object> extra) {
        recordLogInner2(pageId, "click", objectCode, source, extra);
    }

    /**
     * With debug off this method does nothing, so in release builds no record call has any effect.
     */
    public void recordLogInner2(String page, String type, String obj, String source, Map<String, Object> extra) {
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            Logger.log(String.format("recordLogInner(page=%s, type=%s, obj=%s, source=%s, params=%s)", page, type, obj, source, (extra != null ? extra.toString() : "null")));
        }
    }

    public void recordReceive(String page, String obj, String source, Map<String, Object> extra) {
        recordLogInner2(page, "receive", obj, source, extra);
    }

    public void recordShow(String page, String obj, String source, Map<String, Object> extra) {
        recordLogInner2(page, "show", obj, source, extra);
    }
}
