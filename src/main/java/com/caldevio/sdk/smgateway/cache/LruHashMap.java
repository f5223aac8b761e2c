/*
 * A LinkedHashMap that keeps its entries in access order and caps them by count.
 */
package com.caldevio.sdk.smgateway.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its least recently used entry past maxSize entries.
 */
public class LruHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruHashMap(int maxSize) {
        // The true argument orders entries by access, so reading an entry protects it. Example
        // with maxSize 2: put a, put b, read a, then put c drops b.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
