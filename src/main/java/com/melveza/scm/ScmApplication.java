/*
 * Sets up the app process when it starts. On creation it gives the context to AppConfig, installs
 * the crash handler, initializes the RongIM chat SDK with its event and context helpers, and
 * configures the shared ImageLoader. Its public static fields hold session data shared across
 * screens, such as the user, token, lists and flags.
 */
package com.melveza.scm;

import com.baidu.frontia.FrontiaApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melveza.framework.utils.AppConfig;
import com.melveza.scm.im.DefaultExceptionHandler;
import com.melveza.scm.im.DemoContext;
import com.melveza.scm.im.GroupInvitationNotification;
import com.melveza.scm.im.RongCloudEvent;
import com.melveza.scm.login.entity.TokenModel;
import com.melveza.scm.login.entity.Users;
import com.melveza.scm.login.view.CrashHandler;
import com.melveza.scm.main.entity.ComunityModel;
import com.melveza.scm.main.entity.GroupModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.AnnotationNotFoundException;

import java.util.ArrayList;
import java.util.List;

public class ScmApplication extends FrontiaApplication{
	/**
	 * These static fields live as long as the process and are not saved, so they come back as null
	 * or zero whenever the process is recreated; readers must expect null until something assigns
	 * them.
	 */
	public static Users user;
	public static TokenModel modelToken;
	public static List<Users> users;
	public static ArrayList<ComunityModel> comunityModels;
	public static String classId;//待签到班级
	
	public static int count=0;
	
	public static int position=0;
	
	public static boolean isUpdate;//判断是否更新
	
	public static int tsflag =0;//判断是否有提醒
	public static int tsaflag=0;
	//发布作业存储图片地址
	public static String imagePath;
	
	//首页课程和衣食住行
	public static ArrayList<GroupModel> coursList;
	/**
	 * 帮助app 进行程序初始化操作
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.setContext(this);
		//异常适配器
		CrashHandler crashHandler = CrashHandler.getInstance();
		//异常初始化
		crashHandler.init(this);
		// IM setup runs after the crash handler, so the default uncaught-exception handler set at
		// the end of initIm replaces any default handler set earlier.
		initIm();
		initImageLoadCofig();
	}
	
	/**
	 * 图片缓冲框架初始化
	 */
	private void initImageLoadCofig() {
		// Five loader threads run at priority 4 (NORM_PRIORITY 5 minus 1), below normal threads,
		// and the memory cache is capped at 1,500,000 bytes.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.memoryCacheSize(1500000)
				.denyCacheImageMultipleSizesInMemory()//内存中不缓存同一图片的多种尺寸
				.build();
		ImageLoader.getInstance().init(configuration);
	}
	/**
	 * IM 融云 初始化工作
	 */
	private void initIm() {
			/**
			 * IMKit SDK调用第一步 初始化
			 */
			RongIM.init(this);
			/**
			 * 融云SDK事件监听处理。
			 */
			RongCloudEvent.init(this);

			/**
			 * 全局信息提供者（用户信息和群组信息）。
			 */
			DemoContext.init(this);
			
			/**
			 * 注册自定义的消息，通知类型 Message
			 */
			try {
				// If registration throws, the stack trace is printed and setup continues without
				// the custom notification type.
				RongIM.registerMessageType(GroupInvitationNotification.class);
			} catch (AnnotationNotFoundException e) {
				e.printStackTrace();
			}
			
			 Thread.setDefaultUncaughtExceptionHandler(
					 new DefaultExceptionHandler(this));
	}
}
