// Stand-in for Baidu push's com.baidu.android.pushservice.CustomPushNotificationBuilder (the SDK is
// served by no registry): the notification layout and look the app gives the push service. The
// stand-in posts no notifications, so none of it is used.
package com.baidu.android.pushservice;

import android.content.Context;

public class CustomPushNotificationBuilder {

	public CustomPushNotificationBuilder(Context context, int layoutId,
			int layoutIconId, int layoutTitleId, int layoutTextId) {
	}

	public void setNotificationFlags(int flags) {
	}

	public void setNotificationDefaults(int defaults) {
	}

	public void setStatusbarIcon(int icon) {
	}

	public void setLayoutDrawable(int drawable) {
	}
}
