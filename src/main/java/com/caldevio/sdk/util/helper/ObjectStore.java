/*
 * Process-wide singleton map from key to object, backed by ConcurrentHashMap so that threads can
 * write concurrently.
 */
package com.caldevio.sdk.util.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Process-wide objects kept by key. */
public final class ObjectStore {
    private static final ObjectStore INSTANCE = new ObjectStore();
    private final Map<String, Object> objects = new ConcurrentHashMap<>();

    public static ObjectStore getInstance() {
        return INSTANCE;
    }

    public void putObject(String key, Object value) {
        // ConcurrentHashMap rejects null values, so a null value removes the key instead.
        if (value == null) objects.remove(key);
        else objects.put(key, value);
    }
}
