/*
 * Wraps one shared Gson instance so that JSON conversion never throws to the caller. Failures are
 * printed and come back as null, or as an empty list for arrays. toList splits an array into its
 * elements and converts each one through fromJson.
 */
package com.cyvidex.bluetooth_printer.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    private final static Gson GSON = new Gson();

    /**
     * Returns null both when conversion throws and when Gson itself yields null, so callers cannot
     * tell the two cases apart.
     */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        T t = null;
        try {
            t = GSON.fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> String toJson(T src) {
        String json = null;
        try {
            json = GSON.toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Parses a JSON array, skipping elements that fail to convert.
     */
    public static  <T> List<T> toList(String json, Class<T> cls) {
        try {
            List<T> arrayList = new ArrayList<>();
            // Throws if the text is not a JSON array; the catch below then returns an empty list.
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                String jsonStr = jsonArray.get(i).toString();
                T t = fromJson(jsonStr, cls);
                if (t != null) {
                    arrayList.add(t);
                }
            }
            return arrayList;
        } catch (Exception e) {
                e.printStackTrace();
        }
        return new ArrayList<T>();
    }

}
