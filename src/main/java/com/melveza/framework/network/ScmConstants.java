/*
 * Shared constants: integer request codes that tell returning results apart, broadcast names, a
 * date pattern, and the preferences file name and keys that AppConfig reads and writes.
 */
package com.melveza.framework.network;

public interface ScmConstants {                                             //常量
	
	/**
	 * Request codes must stay distinct among those handled by the same receiver, or one result
	 * would be mistaken for another.
	 */
	public static final int SELECT_PICTURE = 1;                             // 上传图片请求码
	public static final int CAMERA_REQUEST_CODE = 2;                        // 照相请求码
	public static final int ATT_ACTION_SELECT_TYPT = 18;                    // 选择考勤类别请求码
	public static final int SALES_ASSISTANT_SELECT_MIX = 4368;				// 综合查询条件 code
	public static final String CUISHOUID="F8B28925DF9186CAE0407C703D6D6EFB";
	
	public static final int CUSTOMER_NAME_PHONE = 101;								// 客户名称、电话 code
	public static final int MORE_ABOUT_TEL = 4100;									// 更多通讯录 code
	public static final int NOTICE_DOWNLOAD = 4372;									// 下载更新 code
	public static final String FIRST_LOGIN = "FIRST_LOGIN";							// 是否第一次登陆
	
	public static final int NOTICE_DOWNLOAD_FILE = 4373;							// 下载更新 code
	public static final java.lang.String BROADCAST_DISAPPEAR_SIGN_WORKLOG = "DISAPPEAR_SIGN_BROADCASTRECEIVER";// 去签到 验证的地方  消息名称
	public static final java.lang.String BROADCAST_DISAPPEAR_SIGN_DOWNLOADAPP = "DISAPPEAR_SIGN_BROADCASTRECEIVER_DOWNLOADAPP";//去下载APP  验证的地方 消息名称
	/**
	 * Name of the preferences file every AppConfig method opens; changing it leaves previously
	 * saved values behind in the old file.
	 */
	public static final java.lang.String MINGZHI_SOFT_SAM = "mingzhi_soft_sam";     // share_prefs
	
	/**
	 * Used as preference keys by AppConfig, so changing their text makes stored login data
	 * unreachable.
	 */
	public static final java.lang.String USERNAME = "USERNAME";
	public static final java.lang.String PASSWORD = "PASSWORD";
	public static final java.lang.String APP_ID = "YOUR_WECHAT_APP_ID";                             //朋友圈分享id
	public static final java.lang.String yyyyMMddHHmmss = "yyyyMMddHHmmss";
}
