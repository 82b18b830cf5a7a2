/*
 * Wraps one shared Gson instance for converting JSON to objects and back; fromJson and toJson
 * print errors and return null, while fromJson2 and toJson2 let exceptions reach the caller.
 */
package com.cyvidex.core.utils;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * Gson instances are thread-safe, so all calls share this one.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson2(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> String toJson(T src) {
        try {
            return GSON.toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> String toJson2(T src) {
        return GSON.toJson(src);
    }
}
