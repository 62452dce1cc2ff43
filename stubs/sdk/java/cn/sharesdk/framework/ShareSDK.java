// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (the SDK is served by no registry). The
// stand-in reaches no share platforms: OnekeyShare hands its content to Android's own share
// chooser, so there is nothing to set up.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
