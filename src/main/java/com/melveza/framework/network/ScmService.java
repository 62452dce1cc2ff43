/*
 * Service and method names used in requests. They are kept as string constants so every caller
 * shares one spelling. The string value is what counts, not the field name: GET_FRIEND holds
 * FriendList and FOOD holds food_for_android. GET_CLASSROOM and CLASS_ROOM share a comment but
 * hold different strings.
 */
package com.melveza.framework.network;

public interface ScmService {									// 取得服务名，方法名字接口
	
	public static final String LOGINMETHOD = "login";
	
	public static final String GET_INFOMATION = "get_infomation";									
	public static final String GET_MESSAGE = "get_message";
	
	public static final String UPLOAD_PHOTO = "upload_photo";

	public static final String USER_INFO = "user_info";
	public static final String GET_FRIEND = "FriendList";

	public static final String POST_MESSAGE = "post_message";
	
	public static final String GET_CLASSROOM = "get_classroom";							 //教室保洁
	public static final String GET_HOLIDAY = "get_holiday";									//休息日 	
	
	public static final String SCHOOL = "school";
	public static final String COURSE = "course";
	
	public static final String CLASS_ROOM = "class_room";									 //教室保洁
	public static final String FOOD = "food_for_android";									//菜谱服务
	
	public static final String HEALTH = "health";											//健康
	public static final String NEWS_LIST = "news_list";
	
	public static final String ASSESSMENT = "assessment";										//测评、评语
	public static final String KNOWLEDGE = "knowledge";										//知识交流

	
}
