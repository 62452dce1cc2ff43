/*
 * Hands every uncaught exception to CrashHandler.saveCrashInfo, then to the handler CrashHandler
 * captured; if that is null the exception stops here.
 */
package com.melveza.scm.im;

import android.content.Context;

import com.melveza.scm.login.view.CrashHandler;

/**
 * 替换 CrashHandler 的全局异常处理：同样记录崩溃（CrashHandler.saveCrashInfo），再交给系统默认的处理器。
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

	private Context mContext;

	public DefaultExceptionHandler(Context context) {
		mContext = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		CrashHandler.saveCrashInfo(mContext, ex);
		// Using the captured handler, not the current default, avoids calling back into this
		// object when it is itself the default.
		Thread.UncaughtExceptionHandler handler = CrashHandler.getInstance().getDefaultHandler();
		if (handler != null) {
			handler.uncaughtException(thread, ex);
		}
	}
}
