/*
 * getInstance returns null until init runs; each init replaces the instance, dropping any current
 * user.
 */
package com.melveza.scm.im;

import android.content.Context;

/**
 * IM 的全局信息：保存当前登录的用户。
 */
public class DemoContext {

	private static DemoContext mDemoContext;
	private User mCurrentUser;

	private DemoContext() {
	}

	public static void init(Context context) {
		mDemoContext = new DemoContext();
	}

	public static DemoContext getInstance() {
		return mDemoContext;
	}

	public void setCurrentUser(User user) {
		mCurrentUser = user;
	}
}
