/*
 * Converts objects to JSON text and back, with both directions sharing one static Gson instance.
 */
package com.privadex.tools.utils;

import com.google.gson.Gson;

/**
 * json 转换工具类
 */
public class JsonUtils {
    private static Gson gson = new Gson();

    public static String object2JsonString(Object o) {
        return gson.toJson(o);
    }


    /**
     * Generic type arguments cannot be passed through claz, so collections parse with untyped
     * elements.
     */
    public static <T> T json2Object(String content, Class<T> claz) {
        return gson.fromJson(content, claz);
    }

}
