/*
 * Singleton default handler: the first getInstance call captures the then-current default, init
 * stores the context and installs this object, and each crash is logged and saved by saveCrashInfo
 * before the captured handler runs. saveCrashInfo is static so DefaultExceptionHandler can reuse
 * it.
 */
package com.melveza.scm.login.view;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常处理：程序崩溃时把异常堆栈写到 files/crash/ 下的文件并打日志，再交给原来的处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	private static CrashHandler instance;
	private Context mContext;
	// 单例创建时的默认处理器（系统的），再次 init 时不会换成本应用自己的处理器
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private CrashHandler() {
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// mContext is set by init, which is also what installs this handler.
		saveCrashInfo(mContext, ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	public Thread.UncaughtExceptionHandler getDefaultHandler() {
		return mDefaultHandler;
	}

	/**
	 * 记录崩溃：打日志，并把堆栈写到 files/crash/crash-时间.log
	 * @return 写成的文件，写不成时为 null
	 */
	public static File saveCrashInfo(Context context, Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		String trace = writer.toString();
		Log.e(TAG, trace);

		File dir = new File(context.getFilesDir(), "crash");
		// The mkdirs result is not checked; if the folder is missing, FileWriter throws and null
		// is returned.
		dir.mkdirs();
		// Milliseconds keep names distinct for crashes within one second; Locale.US keeps the
		// digits ASCII.
		String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
		File file = new File(dir, "crash-" + time + ".log");
		try {
			FileWriter out = new FileWriter(file);
			out.write(trace);
			out.close();
			return file;
		} catch (IOException e) {
			Log.e(TAG, "崩溃日志写入失败", e);
			return null;
		}
	}
}
