/*
 * Login reply bean whose field names must match the reply keys, including the mixed styles:
 * real_name and school_id use underscores while schoolName and communicationId do not. Every id is
 * a String, and class_ids holds ClassInfoModel entries.
 */
package com.melveza.scm.login.entity;

import com.melveza.scm.main.entity.ClassInfoModel;

import java.util.List;

/**
 * The logged-in user as the login reply carries it. class_ids lists the classes the user may pick
 * from; class_id is the single class of a parent account.
 */
public class Users {
	/**
	 * Text, not a number, so comparisons with other ids use equals.
	 */
	private String id;
	private String real_name;
	private String photo;
	private String rank_name;
	private String school_id;
	private String schoolName;
	private String class_id;
	/**
	 * Null when the reply has no class_ids key, since nothing sets a default.
	 */
	private List<ClassInfoModel> class_ids;
	private String communicationId;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public String getRank_name() {
		return rank_name;
	}
	public void setRank_name(String rank_name) {
		this.rank_name = rank_name;
	}
	public String getSchool_id() {
		return school_id;
	}
	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getClass_id() {
		return class_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public List<ClassInfoModel> getClass_ids() {
		return class_ids;
	}
	public void setClass_ids(List<ClassInfoModel> class_ids) {
		this.class_ids = class_ids;
	}
	public String getCommunicationId() {
		return communicationId;
	}
	public void setCommunicationId(String communicationId) {
		this.communicationId = communicationId;
	}
}
