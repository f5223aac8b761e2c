/*
 * Carries one message exchanged with the TS side: a callback number, a message id and a payload of
 * any type. The payload can be read as a JSONObject or as a string, and the whole bean can be
 * written back out as JSON. JSONObject and JSONArray payloads are handled with org.json, and
 * anything else goes through the shared Gson.
 */
package com.teldevel.libcocoscreator2dx.tsinterface.bean;

import com.qm.core.AndroidExtendsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 和ts交互参数封装
 */
public class TsParamBean {
    @SuppressWarnings("WeakerAccess")
    public int callbackId;

    /**
     * messageId 用于 h5 js识别当前这个回调是哪里传过来的
     */
    @SuppressWarnings("WeakerAccess")
    public String messageId;

    /**
     * 用于传递参数，可以为json对象，也可以为Array
     */
    @SuppressWarnings("WeakerAccess")
    public Object data;

    /**
     * Returns the same JSONObject instance, null for a JSONArray, and otherwise parses
     * getStringData. Null data gives "", which fails to parse, so the result is null. A String
     * payload such as {"a":1} is quoted by Gson first, so it also yields null. A map serialises to
     * an object and parses.
     */
    public JSONObject getJsonObjData() {
        try {
            if (data != null) {
                if (data instanceof JSONObject) {
                    return (JSONObject) data;
                } else if (data instanceof JSONArray) {
                    return null;
                }
            }
            return new JSONObject(getStringData());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For example, data 5 gives "5", a JSONObject gives its compact JSON text and null gives "".
     */
    public String getStringData() {
        if (data != null) {
            if (!(data instanceof JSONObject) && !(data instanceof JSONArray))
                return AndroidExtendsKt.getGson().toJson(data);
            return data.toString();
        }
        return "";
    }

    public String toJSONString() {
        // Built by hand so a JSONObject or JSONArray payload is embedded as nested JSON. put with
        // a null messageId removes that key, so it is left out. On a JSONException the code falls
        // through to the Gson form below.
        if (data instanceof JSONObject || (data instanceof JSONArray)) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("callbackId", callbackId);
                obj.put("messageId", messageId);
                obj.put("data", data);
                return obj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return AndroidExtendsKt.getGson().toJson(this);
    }
}
