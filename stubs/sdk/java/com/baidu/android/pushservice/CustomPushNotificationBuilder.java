// Stand-in for Baidu push's com.baidu.android.pushservice.CustomPushNotificationBuilder (the SDK is
// served by no registry). It keeps the notification layout and look the app gives it;
// PushManager.setNotificationBuilder keeps the builder. The stand-in posts no notifications.
package com.baidu.android.pushservice;

import android.content.Context;

public class CustomPushNotificationBuilder {
	private Context context;
	private int layoutId;
	private int layoutIconId;
	private int layoutTitleId;
	private int layoutTextId;
	private int notificationFlags;
	private int notificationDefaults;
	private int statusbarIcon;
	private int layoutDrawable;

	public CustomPushNotificationBuilder(Context context, int layoutId,
			int layoutIconId, int layoutTitleId, int layoutTextId) {
		this.context = context;
		this.layoutId = layoutId;
		this.layoutIconId = layoutIconId;
		this.layoutTitleId = layoutTitleId;
		this.layoutTextId = layoutTextId;
	}

	public void setNotificationFlags(int flags) {
		notificationFlags = flags;
	}

	public void setNotificationDefaults(int defaults) {
		notificationDefaults = defaults;
	}

	public void setStatusbarIcon(int icon) {
		statusbarIcon = icon;
	}

	public void setLayoutDrawable(int drawable) {
		layoutDrawable = drawable;
	}
}
