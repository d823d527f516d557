/*
 * Converts objects to and from JSON with Gson, formatting dates as yyyy-MM-dd HH:mm:ss in both
 * directions so the output of bean2gson parses back.
 */
package com.xt.hb.data.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class GsonUtil {

	private static final Gson bean2Gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create(); // 用于bean转json
	private static final Gson gson2Bean = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create(); // 用于json转成bean

	public static String bean2gson(Object obj) {
		if (obj != null) {
			return bean2Gson.toJson(obj);
		} else {
			// A null object yields an empty string rather than the text null.
			return "";
		}
	}

	public static <T> T gson2Bean(String gson, Class<T> clazz) {
		if (gson != null) {
			System.out.println(gson);
			try {
				return gson2Bean.fromJson(gson, clazz);
			} catch (Exception e) {
				e.printStackTrace();
				// Parse errors are printed and turned into null, the same result as null input.
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Takes a TypeToken so generic targets such as a List of beans keep their element type.
	 */
	public static <T> T gson2Bean(String gson, TypeToken<T> typeToken) {
		if (gson != null) {

			try {
				return gson2Bean.fromJson(gson, typeToken.getType());
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}
}
