/*
 * Static helpers for push setup: getLogText reads the saved log string from the default shared
 * preferences, and getMetaValue looks up a String meta-data entry in this app's manifest.
 */
package com.melveza.scm.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Push helpers: the kept push log text and the manifest's meta-data.
 */
public class Utils {
	/**
	 * Public, static and mutable, so every caller in the process shares it.
	 */
	public static String logStringCache = "";

	//取出保存的推送日志
	public static String getLogText(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("log_text", "");
	}

	/**
	 * Reads a String meta-data value of the application from the manifest; null when it is not
	 * there.
	 */
	public static String getMetaValue(Context context, String metaKey) {
		String metaValue = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			if (metaData != null) {
				metaValue = metaData.getString(metaKey);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return metaValue;
	}
}
