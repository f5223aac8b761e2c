/*
 * Holds one shared Gson instance. getGson and gson return the same object, and Gson can be shared
 * across threads.
 */
package com.caldevio.sdk.util;

import com.google.gson.Gson;

/**
 * The one Gson instance the SDK's network layer shares.
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }
}
