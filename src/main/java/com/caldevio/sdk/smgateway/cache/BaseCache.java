/*
 * Wraps Android's LruCache so callers can pass null keys or values without errors, while
 * subclasses set each value's cost. Once the summed costs pass the constructor's limit, the least
 * recently used entries are evicted.
 */
package com.caldevio.sdk.smgateway.cache;

import android.util.LruCache;

/**
 * Least-recently-used cache bounded by the summed cost of its values; each subclass prices its
 * values through getCost.
 */
public class BaseCache<K, V> {
    /**
     * At the default cost of 1 per value, this limit allows 20480 entries.
     */
    private static final int DEFAULT_MAX_COST = 20 * 1024;

    private final LruCache<K, V> cache;

    public BaseCache() {
        this(DEFAULT_MAX_COST);
    }

    public BaseCache(int maxCost) {
        cache = new LruCache<K, V>(maxCost) {
            @Override
            protected int sizeOf(K key, V value) {
                return getCost(value);
            }
        };
    }

    protected int getCost(V value) {
        return 1;
    }

    public V get(K key) {
        return key == null ? null : cache.get(key);
    }

    /**
     * Returns the value this key held before, or null.
     */
    public V put(K key, V value) {
        if (key == null || value == null) return null;
        return cache.put(key, value);
    }

    public boolean contains(K key) {
        // This goes through get, so a check also marks the entry as most recently used.
        return key != null && cache.get(key) != null;
    }

    public void clear() {
        cache.evictAll();
    }
}
