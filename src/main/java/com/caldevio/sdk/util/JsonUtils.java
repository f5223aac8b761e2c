/*
 * Wraps Gson so that parse and serialize failures return null instead of throwing. Most methods
 * share one GSON instance built with serializeSpecialFloatingPointValues, so NaN and infinite
 * doubles are written out rather than rejected. fromJson2 builds a default Gson on each call
 * instead, and returns null early for empty input or a null class. fromJsonList parses the array
 * into JsonObjects first, then converts each element on its own.
 */
package com.caldevio.sdk.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.caldevio.sdk.log.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .create();

    private static final JsonParser jsonParser = new JsonParser();

    private static final Type jsonObjectListType;

    static {
        new TypeToken<Map<String, ?>>() {
        }.getType();
        // fromJsonList reuses this, so the generic list type is built only once.
        jsonObjectListType = new TypeToken<List<JsonObject>>() {
        }.getType();
    }


    public static <T> T fromJson2(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("JSON utils parse error : ", json);
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonWithGson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Nullable
    public static String toJson(Object obj) {
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static JsonObject parseJsonObject(String json) {
        try {
            return jsonParser.parse(json).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        try {
            // For empty or "null" input, fromJson gives null, the loop throws, and the catch
            // returns null.
            List<JsonObject> jsonObjects = GSON.fromJson(json, jsonObjectListType);
            ArrayList<T> list = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                // Each element is serialized and parsed again with the shared Gson. An element
                // that fails to convert adds null to the list rather than failing the whole call.
                list.add(fromJsonWithGson(jsonObject.toString(), clazz));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static HashMap<String, Long> fromJsonLongMap(String json) {
        try {
            java.lang.reflect.Type mapType = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            return GSON.fromJson(json, mapType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
