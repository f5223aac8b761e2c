/*
 * Gson wrappers that turn every serialization failure into a null result after printing the stack
 * trace.
 */
package com.lorrenia.gift.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * serializeSpecialFloatingPointValues lets NaN and Infinity be written instead of making
     * toJson throw.
     */
    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    static {
        new JsonParser();
        new TypeToken<Map<String, ?>>() {
        }.getType();
        new TypeToken<List<JsonObject>>() {
        }.getType();
    }

    /**
     * Returns null for malformed JSON or for a type mismatch.
     */
    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        T t;
        try {
            t = GSON.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }

    public static String toJson(Object object) {
        String jsonStr = null;
        try {
            jsonStr = GSON.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

}
