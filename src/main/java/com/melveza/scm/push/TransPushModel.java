/*
 * Bean of five String fields describing a device's push registration. It has setters but no
 * getters, so nothing in this class gives the values back; they can only be read through
 * reflection, as a field-based JSON encoder does.
 */
package com.melveza.scm.push;

/**
 * The push binding reported to the server (PostBaiduPushInfo) as JSON.
 */
public class TransPushModel {
	private String user_id;
	private String rank_name;
	private String baidu_user_id;
	private String baidu_channel_id;
	private String device_type;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setRank_name(String rank_name) {
		this.rank_name = rank_name;
	}

	public void setBaidu_user_id(String baidu_user_id) {
		this.baidu_user_id = baidu_user_id;
	}

	public void setBaidu_channel_id(String baidu_channel_id) {
		this.baidu_channel_id = baidu_channel_id;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}
}
