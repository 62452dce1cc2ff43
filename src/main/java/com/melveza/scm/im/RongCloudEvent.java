/*
 * init registers a new instance as the RongIM receive listener; each message is only written to
 * the debug log under TAG with its sender and content.
 */
package com.melveza.scm.im;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云SDK事件监听处理：收到消息时记录日志（未读数由 RongIM 计，MainActivity 定时读取）。
 */
public class RongCloudEvent implements RongIMClient.OnReceiveMessageListener {

	private static final String TAG = "RongCloudEvent";

	public static void init(Context context) {
		RongIM.getInstance().setOnReceiveMessageListener(new RongCloudEvent());
	}

	@Override
	public void onReceived(String fromUserId, String content) {
		Log.d(TAG, "收到 " + fromUserId + " 的消息：" + content);
	}
}
