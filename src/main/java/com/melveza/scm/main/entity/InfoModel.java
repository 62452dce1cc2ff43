/*
 * Carries a student's profile as eight String fields, including height, weight and birthday, so
 * any parsing or formatting belongs to the screens that use them.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;

/**
 * A student's personal information, passed to MainEditInfoActivity in an Intent.
 */
public class InfoModel implements Serializable {
	/**
	 * Every field is a String, which is Serializable, so the whole object can be written into an
	 * Intent extra with no custom serialization code.
	 */
	private String real_name;
	private String gender;
	private String birthday;
	private String class_name;
	private String mobile;
	private String height;
	private String weight;
	private String nation;
	
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getNation() {
		return nation;
	}
	public void setNation(String nation) {
		this.nation = nation;
	}
}
