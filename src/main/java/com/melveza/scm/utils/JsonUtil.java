/*
 * Lazily creates one shared Gson; synchronized stops two threads both creating it.
 */
package com.melveza.scm.utils;

import com.google.gson.Gson;

/**
 * 全应用共用一个 Gson
 */
public class JsonUtil {

	private static Gson gson;

	public static synchronized Gson getGsonInstance() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}
}
