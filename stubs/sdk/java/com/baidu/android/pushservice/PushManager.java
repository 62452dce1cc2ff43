// Stand-in for Baidu push's com.baidu.android.pushservice.PushManager (the SDK is served by no
// registry). No push server is reached: the device's binding (user id, channel id) and its tags
// are kept in this stand-in's SharedPreferences, and every call answers the app
// as a broadcast to the app's own package that FrontiaPushMessageReceiver turns into
// its callback. Pushed messages and notification clicks come from outside the app: whoever plays
// the server sends ACTION_MESSAGE or ACTION_NOTIFICATION_CLICK with the extras below.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PushManager {
	/** Answer to a PushManager call; EXTRA_METHOD tells which. */
	public static final String ACTION_RECEIVE = "stub.push.RECEIVE";
	/** A pass-through message: EXTRA_MESSAGE, EXTRA_CUSTOM_CONTENT. */
	public static final String ACTION_MESSAGE = "stub.push.MESSAGE";
	/** A clicked notification: EXTRA_NOTIFICATION_TITLE, EXTRA_NOTIFICATION_CONTENT, EXTRA_CUSTOM_CONTENT. */
	public static final String ACTION_NOTIFICATION_CLICK = "stub.push.NOTIFICATION_CLICK";

	// ACTION_RECEIVE extras
	public static final String EXTRA_METHOD = "method";
	public static final String METHOD_BIND = "bind";
	public static final String METHOD_SET_TAGS = "set_tags";
	public static final String METHOD_DEL_TAGS = "del_tags";
	public static final String METHOD_LIST_TAGS = "list_tags";
	/** int, 0 on success */
	public static final String EXTRA_ERROR_CODE = "error_code";
	public static final String EXTRA_REQUEST_ID = "request_id";
	/** bind: String */
	public static final String EXTRA_APP_ID = "app_id";
	public static final String EXTRA_USER_ID = "user_id";
	public static final String EXTRA_CHANNEL_ID = "channel_id";
	/** set/del tags: ArrayList<String> */
	public static final String EXTRA_SUCCESS_TAGS = "success_tags";
	public static final String EXTRA_FAIL_TAGS = "fail_tags";
	/** list tags: ArrayList<String> */
	public static final String EXTRA_TAGS = "tags";

	// ACTION_MESSAGE and ACTION_NOTIFICATION_CLICK extras (Strings)
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";
	public static final String EXTRA_NOTIFICATION_CONTENT = "notification_content";
	public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

	/** startWork without an API key */
	public static final int ERROR_INVALID_PARAMS = 1;
	/** a tag call before any successful bind */
	public static final int ERROR_NOT_BOUND = 2;

	private static final String PREFS = "baidu_pushservice";
	private static final String KEY_USER_ID = "user_id";
	private static final String KEY_CHANNEL_ID = "channel_id";
	private static final String KEY_TAGS = "tags";

	private static final Random RANDOM = new Random();

	/**
	 * Binds the device with the API key (loginType 0). The first bind makes the device's user id
	 * and channel id; later binds answer with the same ones. The stand-in has no app registry, so
	 * the app id it answers with is the API key.
	 */
	public static void startWork(Context context, int loginType, String apiKey) {
		Intent answer = answer(context, METHOD_BIND);
		if (TextUtils.isEmpty(apiKey)) {
			answer.putExtra(EXTRA_ERROR_CODE, ERROR_INVALID_PARAMS);
		} else {
			SharedPreferences sp = prefs(context);
			if (!sp.contains(KEY_CHANNEL_ID)) {
				sp.edit().putString(KEY_USER_ID, newId()).putString(KEY_CHANNEL_ID, newId()).commit();
			}
			answer.putExtra(EXTRA_APP_ID, apiKey);
			answer.putExtra(EXTRA_USER_ID, sp.getString(KEY_USER_ID, null));
			answer.putExtra(EXTRA_CHANNEL_ID, sp.getString(KEY_CHANNEL_ID, null));
		}
		context.sendBroadcast(answer);
	}

	/** Answers with the tags the device has. */
	public static void listTags(Context context) {
		Intent answer = answer(context, METHOD_LIST_TAGS);
		if (isBound(context)) {
			answer.putStringArrayListExtra(EXTRA_TAGS, getTags(context));
		} else {
			answer.putExtra(EXTRA_ERROR_CODE, ERROR_NOT_BOUND);
			answer.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<String>());
		}
		context.sendBroadcast(answer);
	}

	/** Adds the tags to the device's; all succeed once the device is bound. */
	public static void setTags(Context context, List<String> tags) {
		Intent answer = answer(context, METHOD_SET_TAGS);
		ArrayList<String> success = new ArrayList<String>();
		ArrayList<String> fail = new ArrayList<String>();
		if (isBound(context)) {
			ArrayList<String> kept = getTags(context);
			for (String tag : tags) {
				if (!kept.contains(tag)) {
					kept.add(tag);
				}
				success.add(tag);
			}
			putTags(context, kept);
		} else {
			answer.putExtra(EXTRA_ERROR_CODE, ERROR_NOT_BOUND);
			fail.addAll(tags);
		}
		answer.putStringArrayListExtra(EXTRA_SUCCESS_TAGS, success);
		answer.putStringArrayListExtra(EXTRA_FAIL_TAGS, fail);
		context.sendBroadcast(answer);
	}

	/** Removes the tags from the device's; a tag the device does not have fails. */
	public static void delTags(Context context, List<String> tags) {
		Intent answer = answer(context, METHOD_DEL_TAGS);
		ArrayList<String> success = new ArrayList<String>();
		ArrayList<String> fail = new ArrayList<String>();
		if (isBound(context)) {
			ArrayList<String> kept = getTags(context);
			for (String tag : tags) {
				if (kept.remove(tag)) {
					success.add(tag);
				} else {
					fail.add(tag);
				}
			}
			putTags(context, kept);
		} else {
			answer.putExtra(EXTRA_ERROR_CODE, ERROR_NOT_BOUND);
			fail.addAll(tags);
		}
		answer.putStringArrayListExtra(EXTRA_SUCCESS_TAGS, success);
		answer.putStringArrayListExtra(EXTRA_FAIL_TAGS, fail);
		context.sendBroadcast(answer);
	}

	/** The builder for notifications of this id: unused, the stand-in shows none. */
	public static void setNotificationBuilder(Context context, int id,
			CustomPushNotificationBuilder builder) {
	}

	/** The device's tags as kept, in the order they were set (read-back for tests). */
	public static ArrayList<String> getTags(Context context) {
		ArrayList<String> tags = new ArrayList<String>();
		try {
			JSONArray array = new JSONArray(prefs(context).getString(KEY_TAGS, "[]"));
			for (int i = 0; i < array.length(); i++) {
				tags.add(array.getString(i));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return tags;
	}

	private static void putTags(Context context, List<String> tags) {
		prefs(context).edit().putString(KEY_TAGS, new JSONArray(tags).toString()).commit();
	}

	private static boolean isBound(Context context) {
		return prefs(context).contains(KEY_CHANNEL_ID);
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private static Intent answer(Context context, String method) {
		Intent answer = new Intent(ACTION_RECEIVE);
		answer.setPackage(context.getPackageName());
		answer.putExtra(EXTRA_METHOD, method);
		answer.putExtra(EXTRA_ERROR_CODE, 0);
		answer.putExtra(EXTRA_REQUEST_ID, newId());
		return answer;
	}

	private static String newId() {
		return Long.toString(RANDOM.nextLong() & Long.MAX_VALUE);
	}
}
