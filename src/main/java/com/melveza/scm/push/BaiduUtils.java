/*
 * Groups static helpers for push: setBind stores a boolean in the default shared preferences,
 * getTagsList parses a tag string, and five public static fields hold values for other classes to
 * read.
 */
package com.melveza.scm.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Baidu push helpers. The statics carry the last clicked notification to the screen it opens.
 */
public class BaiduUtils {
	public static String Message_type;
	public static String Message_id;
	public static int id;
	public static String title;
	public static String content;

	//绑定标志，保存在默认SharedPreferences
	public static void setBind(Context context, boolean flag) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		// commit writes the change before returning.
		editor.putBoolean("bind_flag", flag);
		editor.commit();
	}

	/**
	 * Splits a comma-separated tag list, trimming each tag and dropping empty ones.
	 */
	public static List<String> getTagsList(String originalText) {
		List<String> tags = new ArrayList<String>();
		// Example: " a, ,b ," gives ["a", "b"]; a null originalText throws NullPointerException.
		for (String tag : originalText.split(",")) {
			tag = tag.trim();
			if (tag.length() > 0) {
				tags.add(tag);
			}
		}
		return tags;
	}
}
