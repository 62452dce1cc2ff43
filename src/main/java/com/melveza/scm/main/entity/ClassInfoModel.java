/*
 * Pairs a class id with a display name, plus a local check flag used by pickers for their
 * selection.
 */
package com.melveza.scm.main.entity;

/**
 * A class id and name. SelectMixModeDialog also lists other choices (terms, weekdays, gender) as
 * ClassInfoModel; check is the picker's selection state and is not part of the reply.
 */
public class ClassInfoModel {
	private String class_id;
	private String class_name;
	/**
	 * Defaults to false and is set only by the picker, never taken from the reply.
	 */
	private boolean check;
	
	public String getClass_id() {
		return class_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
}
